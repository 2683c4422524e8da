// Stand-in for Play Billing's ProductDetailsResponseListener: receives the product details (none here).
package com.android.billingclient.api;

import java.util.List;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, List<?> productDetailsList);
}
