package androidx.fragment.app;

import android.app.Activity;
import android.util.Log;

import app.ads.ConsentFormDismissListener;
import app.ads.ConsentGatheringCompleteListener;
import app.diary.style.RewardAdCallback;

import billingclient.BillingResult;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.torvavel.journal.core.ads.AdmobRewardAdLoader;

/**
 * A lambda group (new e_2(caseId, a, b)); case 5 is the acknowledge listener of a purchase
 * (a = the Purchase, b = the billing wrapper): a(result) logs the outcome. Case 4 is the consent
 * info success listener (a = the activity, b = the ConsentGatheringCompleteListener): the consent
 * form is shown if required. Case 3 is the earned-reward listener of the unlock-background rewarded
 * ad (a = the AdmobRewardAdLoader, b = the log label): the dialog records the reward.
 */
public final class e_2 implements ConsentInformation.OnConsentInfoUpdateSuccessListener, OnUserEarnedRewardListener {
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

    @Override
    public void onConsentInfoUpdateSuccess() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired((Activity) this.a, new ConsentFormDismissListener((ConsentGatheringCompleteListener) this.b));
    }

    @Override
    public void onUserEarnedReward(RewardItem reward) {
        RewardAdCallback rewardAdCallback = ((AdmobRewardAdLoader) this.a).rewardCallback;
        if (rewardAdCallback != null) {
            rewardAdCallback.fragment.rewardRequested = true;
        }
    }
}
