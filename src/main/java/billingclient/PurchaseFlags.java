package billingclient;

/** Stands for Play Billing's BillingFlowParams.SubscriptionUpdateParams (and its builder). */
public final class PurchaseFlags {
    public boolean enabled;
    public String oldPurchaseToken;
    public String originalTransactionId;
    public int replacementMode;
}
