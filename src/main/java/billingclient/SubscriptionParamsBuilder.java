/*
 * build throws IllegalArgumentException for a null or empty product list; otherwise it puts the
 * same list and update flags into a new BillingFlowParams.
 */
package billingclient;

import java.util.ArrayList;

/** Stands for Play Billing's BillingFlowParams.Builder. */
public final class SubscriptionParamsBuilder {
    public PurchaseFlags updateParams = new PurchaseFlags();
    public ArrayList productDetailsParamsList;

    public BillingFlowParams build() {
        if (productDetailsParamsList == null || productDetailsParamsList.isEmpty()) {
            throw new IllegalArgumentException("Details of the products must be provided.");
        }
        // skuDetailsList is not set here, so the built params keep its empty default.
        BillingFlowParams params = new BillingFlowParams();
        params.productDetailsParamsList = productDetailsParamsList;
        params.updateParams = updateParams;
        return params;
    }
}
