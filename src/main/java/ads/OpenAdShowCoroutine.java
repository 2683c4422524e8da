/*
 * Coroutine body that decides whether to show an app-open ad by reading a showOpenAd flag from
 * TinyDB preferences, then sets the flag to true. A false flag therefore skips exactly one show:
 * the next run finds true unless something clears it again.
 */
package ads;

import android.app.Application;

import com.hm.admanagerx.utility.TinyDB;

public final class OpenAdShowCoroutine extends md.i_2 implements td.p_2 {
    public final AppOpenAdManager appOpenAdManager;

    public OpenAdShowCoroutine(AppOpenAdManager appOpenAdManager, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.appOpenAdManager = appOpenAdManager;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new OpenAdShowCoroutine(this.appOpenAdManager, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        OpenAdShowCoroutine openAdShowCoroutine = (OpenAdShowCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = gd.w_2.a;
        openAdShowCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ld.a_2 coroutineSingletons = ld.a_2.COROUTINE_SUSPENDED;
        common.CoroutineUtils.throwOnFailure(obj);
        AdUtilsKt.logError("ON_START", "-->");
        AppOpenAdManager appOpenAdManager = this.appOpenAdManager;
        Application application = appOpenAdManager.application;
        na.k_2.r(application, "<this>");
        // The flag reads as false when absent, so a run before it was ever written only logs and
        // does not show.
        if (new TinyDB(application).preferences.getBoolean("showOpenAd", false)) {
            // The activity and all six listeners are read from the manager's fields at this
            // moment, so they are whatever those fields hold when ON_START fires.
            appOpenAdManager.showAd(appOpenAdManager.currentActivity, appOpenAdManager.onShowListener, appOpenAdManager.onShowFailedListener, appOpenAdManager.onDismissListener, appOpenAdManager.onDeniedListener, appOpenAdManager.onImpressionListener, appOpenAdManager.onCompleteListener);
        } else {
            common.CoroutineUtils.log(AdUtilsKt.logError("else", "-->"));
        }
        Application application2 = appOpenAdManager.application;
        na.k_2.r(application2, "<this>");
        // Written on both paths, after the branch.
        new TinyDB(application2).putBoolean("showOpenAd", true);
        return gd.w_2.a;
    }
}
