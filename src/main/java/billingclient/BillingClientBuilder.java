/*
 * Holds the context given at construction; the listener and pending-purchase settings are assigned
 * afterwards and start null.
 */
package billingclient;

import android.content.Context;

/** Stands for Play Billing's BillingClient.Builder. */
public final class BillingClientBuilder {
    public final Context context;
    public PurchasesUpdateListener listener;
    public PendingPurchasesParams pendingPurchasesParams;

    public BillingClientBuilder(Context context) {
        this.context = context;
    }
}
