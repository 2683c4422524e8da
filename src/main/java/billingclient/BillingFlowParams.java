/*
 * Plain holder of purchase-flow inputs; both lists start empty and updateParams starts as a new
 * PurchaseFlags, so none of them is null by default.
 */
package billingclient;

import java.util.ArrayList;
import java.util.List;

/** Stands for Play Billing's BillingFlowParams. */
public final class BillingFlowParams {
    public List skuDetailsList = new ArrayList();
    public List productDetailsParamsList = new ArrayList();
    public PurchaseFlags updateParams = new PurchaseFlags();
    public String accountId;
    public String profileId;
    public boolean customFlow;
    public boolean offerPersonalized;
}
