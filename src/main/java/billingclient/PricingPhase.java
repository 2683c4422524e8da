package billingclient;

/** Stands for Play Billing's ProductDetails.PricingPhase. */
public final class PricingPhase {
    public long priceAmount;
}
