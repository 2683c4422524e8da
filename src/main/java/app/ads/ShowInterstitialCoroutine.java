/*
 * Runs the display step of InterstitialAdManager.show as a two-argument coroutine lambda. create
 * builds a fresh instance bound to a continuation. invoke runs that instance's body directly with
 * Unit. invokeSuspend shows the manager's current ad on the captured activity and logs a shown
 * event.
 */
package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import coroutines.ArityLambdaImpl;

import functions.Callback2;

import common.CoroutineUtils;

import shared.Checks;

import text.Strings;

public final class ShowInterstitialCoroutine extends ArityLambdaImpl implements Callback2 {
    public final InterstitialAdManager this$0;
    public final Activity $activity;
    public final String $tag;

    public ShowInterstitialCoroutine(InterstitialAdManager interstitialAdManager, Activity activity, String str, Continuation continuation) {
        // Arity 2 matches the two-argument invoke(obj, obj2) of Callback2.
        super(2, continuation);
        this.this$0 = interstitialAdManager;
        this.$activity = activity;
        this.$tag = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Activity activity = this.$activity;
        String str = this.$tag;
        return new ShowInterstitialCoroutine(this.this$0, activity, str, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowInterstitialCoroutine showInterstitialCoroutine = (ShowInterstitialCoroutine) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        showInterstitialCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        // The ad is read when the coroutine runs, not when it was launched. If it is null by then,
        // nothing is shown, but the shown event is still logged; for example, tag "save" gives
        // "save_int_shown".
        InterstitialAd interstitialAd = this.this$0.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.show(this.$activity);
        }
        Checks.logEvent(this.$activity, Strings.concat(new StringBuilder(), this.$tag, "_int_shown"), null, 0L, 6);
        return Unit.INSTANCE;
    }
}
