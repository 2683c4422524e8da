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

    /** The one-time purchase offer; subscriptions have none. */
    public SubscriptionOffer oneTimeOffer() {
        return null;
    }
}
