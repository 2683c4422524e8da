/*
 * Loads app open ads for the application and tracks which activity is in front. Construction
 * registers the instance for activity lifecycle callbacks and adds an AppLifecycleObserver to the
 * process lifecycle. The start and resume callbacks keep currentActivity up to date, and loadAd
 * reads it so it can skip loading while a SplashScreen is in front. loadAd issues no new request
 * while the static isLoadingAd flag is set, and hands each result to an AppOpenAdLoadCallback
 * bound to this manager. isAdAvailable decides whether a loaded ad is still fresh enough to keep.
 */
package app.ads;

import ads.AdConfigManager;
import ads.AdUtilsKt;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.config.Config2;
import app.journal.support.CommonUtilsKt;

import com.torvavel.journal.core.helper.RemoteAdDetails;
import com.torvavel.journal.core.helper.RemoteAdSettings;
import com.torvavel.journal.core.utility.PreferenceUtils;
import com.torvavel.journal.ui.MainActivity;
import com.torvavel.journal.ui.splash.SplashScreen;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import na.k_2;
import observer.AppLifecycleObserver;
import wa.AdStateHolder;

import java.util.Date;
import java.util.Objects;

/**
 * Internal class to manage app open ads.
 */
public final class AppOpenAdManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    /**
     * Keep track of the application context.
     */
    public final Application application;
    public final FirebaseRemoteConfig remoteConfig;
    public PreferenceUtils preferenceUtils;

    /**
     * The most recently started or resumed activity.
     */
    public Activity currentActivity;

    /**
     * These flags, like appOpenAd and isLoadingAd, are static, so every manager instance shares
     * them; isAdLoaded and loadTime belong to one instance.
     */
    public static boolean isShowingAd = false;
    public boolean isAdLoaded = false;
    public static boolean isFirstLaunch = true;
    public static boolean appOpenAllowed = true;

    /**
     * Constructor for AppOpenAdManager.
     *
     * @param myApplication The application context.
     */
    public AppOpenAdManager(Application myApplication, FirebaseRemoteConfig remoteConfig) {
        this.application = myApplication;
        this.remoteConfig = remoteConfig;
        AppLifecycleObserver lifecycleObserver = new AppLifecycleObserver(this, 2);
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
    }


    public static AppOpenAd appOpenAd = null;
    public long loadTime = 0;
    public static boolean isLoadingAd = false;
    public AppOpenAdLoadCallback loadCallback;

    /**
     * Checks whether an ad is loaded and is less than four hours old.
     */
    public final boolean isAdAvailable() {
        // This is the ad's age in milliseconds, and 4 hours is 14,400,000 ms. An ad loaded 3 h 59
        // min ago passes and one loaded exactly 4 h ago fails, because the test is strict. With
        // loadTime still 0, the age is the whole epoch time, so the check fails.
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (appOpenAd != null) && (dateDifference < (numMilliSecondsPerHour * 4));
    }

    public final void loadAd() {
        RemoteAdSettings remoteAdSettings = (RemoteAdSettings) new AdStateHolder().parse(remoteConfig.getString(Config2.firstString));
        if (remoteAdSettings != null) {
            RemoteAdDetails open_app = remoteAdSettings.getOpen_app();
            if (open_app != null) {
                open_app.getShow();
            }
        }
        boolean hello = AdConfigManager.APP_LEVEL_OPEN_AD.adConfig.isAdShow();
        boolean premium = AdUtilsKt.isPremium(this.application);
        Objects.toString(this.currentActivity);
        // Nothing below runs unless the APP_LEVEL_OPEN_AD config allows the ad.
        if (hello) {
            if (isLoadingAd) {
                return;
            }
            // No request is made while a SplashScreen is current, while a still-fresh ad is held,
            // or without a network. With currentActivity null the instanceof test is false, so
            // loading can still go ahead.
            if (!(this.currentActivity instanceof SplashScreen) && !isAdAvailable() && CommonUtilsKt.isNetworkAvailable(this.application)) {
                if (AdUtilsKt.isPremium(this.application))
                    return;
                this.loadCallback = new AppOpenAdLoadCallback(this);
                AdRequest adRequest = new AdRequest.Builder().build();
                k_2.q(adRequest, "build(...)");
                AppOpenAdLoadCallback appOpenLoadCallback = this.loadCallback;
                if (appOpenLoadCallback != null) {
                    AppOpenAd.load(this.application, AD_UNIT_ID, adRequest, 1, appOpenLoadCallback);
                }
                // The flag is raised only after the request is issued, and while it stays true
                // each later call returns at the isLoadingAd check above.
                isLoadingAd = true;
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        k_2.r(activity, "activity");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        k_2.r(activity, "activity");
        activity.getLocalClassName();
        Activity activity2 = this.currentActivity;
        if (activity2 != null) {
            activity2.getLocalClassName();
        }
        // Only the destruction of a MainActivity clears currentActivity, whichever activity is
        // current at the time. Other destroyed activities stay referenced until the next start or
        // resume.
        if (activity instanceof MainActivity) {
            this.currentActivity = null;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        k_2.r(activity, "activity");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        k_2.r(activity, "activity");
        this.currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        k_2.r(activity, "activity");
        k_2.r(outState, "outState");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        k_2.r(activity, "activity");
        // Both start and resume record the activity, so currentActivity follows whichever activity
        // last came to the front.
        this.currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        k_2.r(activity, "activity");
    }
}
