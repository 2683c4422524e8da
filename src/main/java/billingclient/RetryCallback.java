package billingclient;

import java.util.ArrayList;

/** Stands for Play Billing's ProductDetailsResponseListener (handleProductDetails = onProductDetailsResponse). */
public interface RetryCallback {
    void handleProductDetails(BillingResult result, ArrayList details);
}
