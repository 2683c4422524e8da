package billingclient;

import android.os.Bundle;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import params.ParamsBuilder;

/**
 * One billing request, run on the client's executor and handed on to the stand-in. Kind 0 queries
 * product details (first: QueryProductParams, second: RetryCallback), 1 queries purchases (product
 * type, androidx.core.app.g_2), 2 asks for a buy intent (product id, product type) and returns its
 * result bundle, 3 acknowledges a purchase (ParamsBuilder with the token, androidx.fragment.app.e_2).
 */
public final class BillingCallable implements Callable<Object> {
    public final BillingClient client;
    public final Object first;
    public final Object second;
    public final int kind;

    public BillingCallable(BillingClient client, Object first, Object second, int kind) {
        this.client = client;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 0: {
                RetryCallback listener = (RetryCallback) second;
                List<String> productIds = new ArrayList<>();
                String productType = null;
                for (Object product : ((QueryProductParams) first).productList.products) {
                    productIds.add(((ProductQuery) product).productId);
                    productType = ((ProductQuery) product).productType;
                }
                client.client.queryProductDetailsAsync(productIds, productType, (result, details) -> listener.handleProductDetails(new BillingResult(result), new ArrayList(details)));
                return null;
            }
            case 1: {
                androidx.core.app.g_2 callback = (androidx.core.app.g_2) second;
                client.client.queryPurchasesAsync((String) first, (result, purchases) -> callback.i(new BillingResult(result), (List<Purchase>) purchases));
                return null;
            }
            case 2: {
                // The stand-in has no store to show, so the buy intent comes back refused.
                com.android.billingclient.api.BillingResult result = client.client.launchBillingFlow(null);
                Bundle bundle = new Bundle();
                bundle.putInt("RESPONSE_CODE", result.getResponseCode());
                bundle.putString("DEBUG_MESSAGE", result.getDebugMessage());
                return bundle;
            }
            default: {
                androidx.fragment.app.e_2 listener = (androidx.fragment.app.e_2) second;
                client.client.acknowledgePurchase(((ParamsBuilder) first).value, result -> listener.a(new BillingResult(result)));
                return null;
            }
        }
    }
}
