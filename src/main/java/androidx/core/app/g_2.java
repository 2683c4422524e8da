package androidx.core.app;

import billingclient.BillingResult;

import app.ads.ConsentGatheringCompleteListener;

import com.android.billingclient.api.Purchase;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.torvavel.journal.core.billing.BillingClientWrapper;

import java.util.List;

/**
 * A lambda group (new g_2(target, caseId)); case 7: the owned purchases go to the wrapper's purchases handler.
 * Case 5: a consent info update failure goes to the ConsentGatheringCompleteListener.
 */
public final class g_2 implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final Object target;
    public final int caseId;

    public g_2(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    public void i(BillingResult result, List<Purchase> purchases) {
        ((BillingClientWrapper) target).acknowledgePurchases(result, purchases);
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        ((ConsentGatheringCompleteListener) target).onConsentGatheringComplete(error);
    }
}
