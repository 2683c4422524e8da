package billingclient;

import java.util.List;

import org.json.JSONObject;

/** Stands for Play Billing's ProductDetails. The stand-in store has none, so none is ever made. */
public final class SubscriptionPlan {
    public JSONObject json;
    public String productId;
    public String productType;
    public String detailsToken;
    public String serializedDocId;
    public List<SubscriptionOffer> subscriptionOffers;

    /** The first offer's first phase: the price the offer sells at; null without offers. */
    public PricingPhase getPricePerWeek() {
        return subscriptionOffers == null || subscriptionOffers.isEmpty() ? null : subscriptionOffers.get(0).pricingPhases.phaseList.get(0);
    }

    /** The first offer's last phase: the price after the offer ends; null without offers. */
    public PricingPhase getOriginalPricePerWeek() {
        if (subscriptionOffers == null || subscriptionOffers.isEmpty()) return null;
        List<PricingPhase> phases = subscriptionOffers.get(0).pricingPhases.phaseList;
        return phases.get(phases.size() - 1);
    }

    /** The one-time purchase offer; subscriptions have none. */
    public SubscriptionOffer oneTimeOffer() {
        return null;
    }
}
