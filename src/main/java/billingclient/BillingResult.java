package billingclient;

/** Stands for Play Billing's BillingResult, read from the stand-in's result. */
public final class BillingResult {
    public final int responseCode;
    public final String debugMessage;

    public BillingResult(com.android.billingclient.api.BillingResult result) {
        this.responseCode = result.getResponseCode();
        this.debugMessage = result.getDebugMessage();
    }
}
