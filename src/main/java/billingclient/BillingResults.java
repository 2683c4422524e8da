/*
 * Each constant is built once when the class loads and is then shared; the messages tell apart
 * results that carry the same response code.
 */
package billingclient;

import com.android.billingclient.api.BillingClient.BillingResponseCode;

/** The fixed results the billing client answers with when a call fails before reaching the store. */
public final class BillingResults {
    /**
     * OK carries an empty debug message.
     */
    public static final BillingResult OK = of(BillingResponseCode.OK, "");
    public static final BillingResult ERROR = of(BillingResponseCode.ERROR, "An internal error occurred.");
    public static final BillingResult SERVICE_DISCONNECTED = of(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
    public static final BillingResult SERVICE_TIMEOUT = of(BillingResponseCode.SERVICE_TIMEOUT, "Timeout communicating with service.");
    /**
     * These three share DEVELOPER_ERROR, so only debugMessage separates a missing listener, a bad
     * token and a bad product type.
     */
    public static final BillingResult LISTENER_MISSING = of(BillingResponseCode.DEVELOPER_ERROR, "Please provide a valid listener for purchases updates.");
    public static final BillingResult INVALID_PURCHASE_TOKEN = of(BillingResponseCode.DEVELOPER_ERROR, "Invalid purchase token.");
    public static final BillingResult INVALID_PRODUCT_TYPE = of(BillingResponseCode.DEVELOPER_ERROR, "Invalid product type.");
    /**
     * The FEATURE_NOT_SUPPORTED results match capability flags on BillingClient such as
     * subscriptionsSupported or acknowledgeSupported.
     */
    public static final BillingResult SUBSCRIPTIONS_UNSUPPORTED = of(BillingResponseCode.FEATURE_NOT_SUPPORTED, "Client does not support subscriptions.");
    public static final BillingResult EXTRA_PARAMS_UNSUPPORTED = of(BillingResponseCode.FEATURE_NOT_SUPPORTED, "Client does not support extra params.");
    public static final BillingResult MULTI_ITEM_UNSUPPORTED = of(BillingResponseCode.FEATURE_NOT_SUPPORTED, "Client does not support multi-item purchases.");
    public static final BillingResult PRODUCT_DETAILS_UNSUPPORTED = of(BillingResponseCode.FEATURE_NOT_SUPPORTED, "Client does not support ProductDetails.");
    public static final BillingResult OFFER_TOKEN_UNSUPPORTED = of(BillingResponseCode.FEATURE_NOT_SUPPORTED, "Client does not support offer tokens.");
    public static final BillingResult ACKNOWLEDGE_UNSUPPORTED = of(BillingResponseCode.FEATURE_NOT_SUPPORTED, "Client does not support acknowledging purchases.");

    /**
     * Only static members; no instance is made.
     */
    private BillingResults() {
    }

    /**
     * Builds a library BillingResult through BillingClient.result and wraps it, so the code and
     * message are read back through its getters.
     */
    public static BillingResult of(int responseCode, String debugMessage) {
        return new BillingResult(com.android.billingclient.api.BillingClient.result(responseCode, debugMessage));
    }
}
