/*
 * Plain data for one offer; SubscriptionPlan reads the first and last entries of
 * pricingPhases.phaseList as the offer price and the later price.
 */
package billingclient;

import java.util.List;

/** Stands for Play Billing's ProductDetails.SubscriptionOfferDetails. */
public final class SubscriptionOffer {
    public String offerId;
    public String offerToken;
    public List<String> offerTags;
    public PricingPhases pricingPhases;

    /** Stands for ProductDetails.PricingPhases. */
    public static final class PricingPhases {
        public List<PricingPhase> phaseList;
    }
}
