package billingclient;

/** Builds the billing log lines (operation, reason and result) that BillingClient logs. */
public final class BillingEvents {
    private BillingEvents() {
    }

    public static String failure(int reason, int operation, BillingResult result) {
        return "Operation " + operation + " failed (reason " + reason + "): " + result.responseCode + " " + result.debugMessage;
    }

    public static String success(int operation) {
        return "Operation " + operation + " succeeded";
    }
}
