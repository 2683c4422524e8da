/*
 * Starts loading an interstitial, app-open or rewarded ad when invoked, or reports a denial when
 * the given config turns ads off. Each instance holds one config, its manager, an AdHost, a
 * lifecycle owner and three optional callbacks, and invoke picks the ad kind from variant. Loaders
 * are kept in the AdHost's per-kind ConcurrentHashMap keyed by the manager's name(), so a repeat
 * request for the same name reuses its loader instead of building a new one. Results reach the
 * callbacks through LiveData bound to the lifecycle owner: onLoaded and onDenied are wrapped in
 * AdResultCallback and onFailed in CallbackInvoker.
 */
package ads;

import com.hm.admanagerx.AdConfig;
import com.hm.admanagerx.InterAdLoaderX;
import com.hm.admanagerx.RewardedAdLoaderX;

import androidx.lifecycle.LifecycleOwner;
import naming.AdEventNameBuilder;
import kotlin.Unit;
import app.journal.support.CallbackInvoker;
import na.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public final class AdLoadHandler implements Function1 {
    // 0 = interstitial, 1 = app open, 2 = rewarded
    public final int variant;
    /**
     * Config whose isAdShow() gates every branch; only that flag is read from it here, while the
     * log text takes the ad type from adConfigManager.adConfig instead.
     */
    public final AdConfig adConfig;
    /**
     * Optional: a null value is skipped on the disabled path, and on the loading path it is also
     * handed to the loader as its third callback.
     */
    public final Function0 onDenied;
    public final AdConfigManager adConfigManager;
    /**
     * Supplies the context for new loaders and owns the three loader maps that outlive each
     * invocation.
     */
    public final AdHost loaderManager;
    /**
     * Every LiveData wrapper built for the callbacks is bound to this owner.
     */
    public final LifecycleOwner lifecycleOwner;
    public final Function0 onLoaded;
    /**
     * Wrapped in CallbackInvoker rather than AdResultCallback, unlike the other two callbacks.
     */
    public final Function1 onFailed;

    /**
     * The trailing int sets variant: 0 and 1 select the interstitial and app-open branches, and
     * any other value falls to the rewarded branch.
     */
    public AdLoadHandler(AdConfig adConfig, Function0 action, AdConfigManager adConfigManager, AdHost adHost, LifecycleOwner lifecycleOwner, Function0 action2, Function1 function1, int i) {
        this.variant = i;
        this.adConfig = adConfig;
        this.onDenied = action;
        this.adConfigManager = adConfigManager;
        this.loaderManager = adHost;
        this.lifecycleOwner = lifecycleOwner;
        this.onLoaded = action2;
        this.onFailed = function1;
    }

    /**
     * Each branch casts the argument to Unit, so any other type fails with ClassCastException, and
     * each branch returns Unit. All branches follow one pattern: if ads are off, call onDenied and
     * log; otherwise fetch or create the cached loader and start loadAd.
     */
    @Override // td.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        AdsDisabledDenial adsDisabledDenial = AdsDisabledDenial.INSTANCE;
        Function0 action = this.onDenied;
        Function0 action2 = this.onLoaded;
        Function1 function1 = this.onFailed;
        int i = this.variant;
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        AdHost adHost = this.loaderManager;
        AdConfigManager adConfigManager = this.adConfigManager;
        AdConfig adConfig = this.adConfig;
        switch (i) {
            case 0: {
                Unit it = (Unit) obj;
                Intrinsics.checkNotNullParameter(adConfig, "$adConfig");
                Intrinsics.checkNotNullParameter(adConfigManager, "$adConfigManager");
                Intrinsics.checkNotNullParameter(adHost, "this$0");
                Intrinsics.checkNotNullParameter(lifecycleOwner, "$lifecycleOwner");
                Intrinsics.checkNotNullParameter(it, "it");

                // Disabled path: no loader is created or touched and the map is unchanged. The
                // only effects are onDenied and an error log tagged '-->'.
                if (!adConfig.isAdShow()) {
                    if (action != null) {
                        action.invoke();
                    }
                    // The message is the manager's name text from AdEventNameBuilder, then the ad
                    // type, a space and the AdsDisabledDenial message.
                    StringBuilder sb = new StringBuilder();
                    AdEventNameBuilder.appendName(adConfigManager, sb, '_');
                    StringBuilder sbAppend = sb.append(adConfigManager.adConfig.getAdType());
                    sbAppend.append(' ');
                    sbAppend.append(adsDisabledDenial);
                    String sbString = sbAppend.toString();
                    AdUtilsKt.logError(sbString, "-->");
                    return unit;
                }
                // Lookup is by name(), and a miss builds a fresh InterAdLoaderX from the host
                // context.
                ConcurrentHashMap concurrentHashMap = adHost.interstitialLoaders;
                String strName = adConfigManager.name();
                InterAdLoaderX interAdLoaderX = (InterAdLoaderX) concurrentHashMap.get(strName);
                if (interAdLoaderX == null) {
                    interAdLoaderX = new InterAdLoaderX(adHost.getContext());
                }
                // Codes 15 and 16 make AdResultCallback expect an InterstitialAd on the success
                // stream and a Unit on the third stream.
                interAdLoaderX.loadAd(adConfigManager, adConfig, AdUtilsKt.toLiveData(lifecycleOwner, new AdResultCallback(action2, 15)), AdUtilsKt.toLiveData(lifecycleOwner, new CallbackInvoker(6, function1)), AdUtilsKt.toLiveData(lifecycleOwner, new AdResultCallback(action, 16)));
                String strName2 = adConfigManager.name();
                // The loader is stored only after loadAd returns, so a newly built loader becomes
                // reusable for later requests under the same name.
                concurrentHashMap.put(strName2, interAdLoaderX);
                return unit;
            }
            case 1: {
                Unit it2 = (Unit) obj;
                Intrinsics.checkNotNullParameter(adConfig, "$adConfig");
                Intrinsics.checkNotNullParameter(adConfigManager, "$adConfigManager");
                Intrinsics.checkNotNullParameter(adHost, "this$0");
                Intrinsics.checkNotNullParameter(lifecycleOwner, "$lifecycleOwner");
                Intrinsics.checkNotNullParameter(it2, "it");

                if (!adConfig.isAdShow()) {
                    if (action != null) {
                        action.invoke();
                    }
                    StringBuilder sb2 = new StringBuilder();
                    AdEventNameBuilder.appendName(adConfigManager, sb2, '_');
                    StringBuilder sbAppend2 = sb2.append(adConfigManager.adConfig.getAdType());
                    sbAppend2.append(' ');
                    sbAppend2.append(adsDisabledDenial);
                    String sbString2 = sbAppend2.toString();
                    AdUtilsKt.logError(sbString2, "-->");
                    return unit;
                }
                // App-open loaders live in a separate map, so one name can have one loader of each
                // kind.
                ConcurrentHashMap concurrentHashMap2 = adHost.appOpenLoaders;
                String strName3 = adConfigManager.name();
                AppOpenAdManager appOpenAdManager = (AppOpenAdManager) concurrentHashMap2.get(strName3);
                AppOpenAdManager appOpenAdManager2 = appOpenAdManager;
                Objects.toString(appOpenAdManager2);

                if (appOpenAdManager2 == null) {
                    appOpenAdManager2 = new AppOpenAdManager(adHost.getContext());
                }
                AppOpenAdManager appOpenAdManager3 = appOpenAdManager2;
                String strName4 = adConfigManager.name();
                // Unlike the other two branches, the manager is stored before loadAd runs.
                concurrentHashMap2.put(strName4, appOpenAdManager3);
                String strName5 = adConfigManager.name();
                Objects.toString(concurrentHashMap2.get(strName5));
                // Codes 20 and 21 both expect Unit, so the success wrapper here receives no ad
                // object.
                appOpenAdManager3.loadAd(adConfigManager, adConfig, AdUtilsKt.toLiveData(lifecycleOwner, new AdResultCallback(action2, 20)), AdUtilsKt.toLiveData(lifecycleOwner, new CallbackInvoker(8, function1)), AdUtilsKt.toLiveData(lifecycleOwner, new AdResultCallback(action, 21)));
                return unit;
            }
            default: {
                Unit it3 = (Unit) obj;
                Intrinsics.checkNotNullParameter(adConfigManager, "$adConfigManager");
                Intrinsics.checkNotNullParameter(adConfig, "$adConfig");
                Intrinsics.checkNotNullParameter(adHost, "this$0");
                Intrinsics.checkNotNullParameter(lifecycleOwner, "$lifecycleOwner");
                Intrinsics.checkNotNullParameter(it3, "it");

                // This branch builds the log text by direct concatenation of name(), "_", the
                // type, a space and the denial message.
                AdConfig adConfig2 = adConfigManager.adConfig;
                adConfig2.getAdType();
                if (!adConfig.isAdShow()) {
                    if (action != null) {
                        action.invoke();
                    }
                    AdUtilsKt.logError(adConfigManager.name() + "_" + adConfig2.getAdType() + " " + adsDisabledDenial, "-->");
                    return unit;
                }
                ConcurrentHashMap concurrentHashMap3 = adHost.rewardedLoaders;
                String strName6 = adConfigManager.name();
                RewardedAdLoaderX rewardedAdLoaderX = (RewardedAdLoaderX) concurrentHashMap3.get(strName6);
                if (rewardedAdLoaderX == null) {
                    rewardedAdLoaderX = new RewardedAdLoaderX(adHost.getContext());
                }
                // Code 22 makes the success wrapper expect a RewardedAd, and code 23 expects Unit.
                rewardedAdLoaderX.loadAd(adConfigManager, adConfig, AdUtilsKt.toLiveData(lifecycleOwner, new AdResultCallback(action2, 22)), AdUtilsKt.toLiveData(lifecycleOwner, new CallbackInvoker(9, function1)), AdUtilsKt.toLiveData(lifecycleOwner, new AdResultCallback(action, 23)));
                String strName7 = adConfigManager.name();
                concurrentHashMap3.put(strName7, rewardedAdLoaderX);
                return unit;
            }
        }
    }

    /**
     * Rewarded-only constructor: variant is fixed at 2, and the parameters start with the manager
     * rather than the config.
     */
    public AdLoadHandler(AdConfigManager adConfigManager, AdConfig adConfig, Function0 action, AdHost adHost, LifecycleOwner lifecycleOwner, Function0 action2, Function1 function1) {
        this.variant = 2;
        this.adConfigManager = adConfigManager;
        this.adConfig = adConfig;
        this.onDenied = action;
        this.loaderManager = adHost;
        this.lifecycleOwner = lifecycleOwner;
        this.onLoaded = action2;
        this.onFailed = function1;
    }
}
