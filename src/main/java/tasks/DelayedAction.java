/*
 * Answers a billing request that timed out: run logs a failure event through the client, then
 * calls the listener with SERVICE_TIMEOUT and empty data. The kind given at construction decides
 * which listener type the two Object fields are cast to.
 */
package tasks;

import java.util.ArrayList;

import billingclient.BillingClient;
import billingclient.BillingEvents;
import billingclient.BillingResult;
import billingclient.BillingResults;
import billingclient.RetryCallback;

import com.google.android.gms.internal.play_billing.zzai;

/**
 * A billing request's timeout action: it logs and hands the listener SERVICE_TIMEOUT. Kind 18: the
 * purchases query (androidx.core.app.g_2), 19: the product details query (RetryCallback), 21: the
 * acknowledge (androidx.fragment.app.e_2).
 */
public final class DelayedAction implements Runnable {
    public final Object client;
    public final Object listener;
    public final int kind;

    public DelayedAction(Object client, Object listener, int kind) {
        this.client = client;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        BillingResult timeout = BillingResults.SERVICE_TIMEOUT;
        // Kind also picks the event's second argument (9, 7 or 3); a listener whose type does not
        // match its kind throws ClassCastException.
        switch (kind) {
            case 18:
                ((BillingClient) client).logFailure(BillingEvents.failure(24, 9, timeout));
                ((androidx.core.app.g_2) listener).i(timeout, zzai.zzk());
                break;
            case 19:
                ((BillingClient) client).logFailure(BillingEvents.failure(24, 7, timeout));
                ((RetryCallback) listener).handleProductDetails(timeout, new ArrayList());
                break;
            // Every kind other than 18 and 19 ends here, not only 21.
            default:
                ((BillingClient) client).logFailure(BillingEvents.failure(24, 3, timeout));
                ((androidx.fragment.app.e_2) listener).a(timeout);
                break;
        }
    }
}
