/*
 * Holds the buy-intent request fields and, when called, runs a kind-2 BillingCallable for the same
 * client, so its result is that callable's bundle with RESPONSE_CODE and DEBUG_MESSAGE.
 */
package billingclient;

import android.os.Bundle;

import java.util.concurrent.Callable;

/** The buy-intent request with extra params; the stand-in answers it as the plain one. */
public final class PurchaseCallable implements Callable<Object> {
    public final BillingClient client;
    public final int requestType;
    public final String productId;
    public final String productType;
    public final BillingFlowParams params;
    public final Bundle extraParams;

    public PurchaseCallable(BillingClient client, int requestType, String productId, String productType, BillingFlowParams params, Bundle extraParams) {
        this.client = client;
        this.requestType = requestType;
        this.productId = productId;
        this.productType = productType;
        this.params = params;
        this.extraParams = extraParams;
    }

    @Override
    public Object call() {
        // productId and productType go in as first and second, the slots kind 2 uses for product
        // id and type.
        return new BillingCallable(client, productId, productType, 2).call();
    }
}
