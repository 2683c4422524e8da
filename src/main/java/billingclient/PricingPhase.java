package billingclient;

/** Stands for Play Billing's ProductDetails.PricingPhase. */
public final class PricingPhase {
    public String formattedPrice;
    public long priceAmount;
    public String priceCurrencyCode;
    public String billingPeriod;
}
