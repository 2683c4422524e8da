package androidx.fragment.app;

import android.util.Log;

import billingclient.BillingResult;

import com.android.billingclient.api.Purchase;

/**
 * A lambda group (new e_2(caseId, a, b)); case 5 is the acknowledge listener of a purchase
 * (a = the Purchase, b = the billing wrapper): a(result) logs the outcome.
 */
public final class e_2 {
    public final int caseId;
    public final Object a;
    public final Object b;

    public e_2(int caseId, Object a, Object b) {
        this.caseId = caseId;
        this.a = a;
        this.b = b;
    }

    public void a(BillingResult result) {
        Purchase purchase = (Purchase) this.a;
        Log.d("BillingClientWrapper", "acknowledge " + purchase.a() + ": " + result.responseCode + " " + result.debugMessage);
    }
}
