package billingclient;

/** Stands for Play Billing's PendingPurchasesParams. */
public final class PendingPurchasesParams {
    public boolean oneTimeProductsEnabled;
    public boolean prepaidPlansEnabled;
}
