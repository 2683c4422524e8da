/*
 * Validates and builds an offer pair: product details are always required, and a product of type
 * "subs" also needs an offer token, while other types may leave it null.
 */
package work;

import billingclient.OfferDetails;
import billingclient.SubscriptionPlan;

/** Stands for Play Billing's BillingFlowParams.ProductDetailsParams.Builder. */
public final class ProductOfferBuilder {
    public SubscriptionPlan productDetails;
    public String offerToken;

    public OfferDetails build() {
        if (productDetails == null) {
            throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
        }
        if ("subs".equals(productDetails.productType) && offerToken == null) {
            throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
        }
        return new OfferDetails(productDetails, offerToken);
    }
}
