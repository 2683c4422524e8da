package billingclient;

/** Stands for Play Billing's BillingFlowParams.ProductDetailsParams: the product and the offer to buy. */
public final class OfferDetails {
    public final SubscriptionPlan productDetails;
    public final String offerToken;

    public OfferDetails(SubscriptionPlan productDetails, String offerToken) {
        this.productDetails = productDetails;
        this.offerToken = offerToken;
    }
}
