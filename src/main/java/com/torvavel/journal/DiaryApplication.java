/*
 * Sets up the process at start and tracks which activities are alive. attachBaseContext applies a
 * saved language before resources load. onCreate then builds the shared consent manager, registers
 * this object for activity lifecycle events and installs a crash handler. It also resets remote
 * config and starts ads, messaging topics and Adjust. The lifecycle callbacks keep activityNames
 * as distinct class names, trim it on destroy and log an event when one name remains; WorkManager
 * takes its worker factory from the store field.
 */
package com.torvavel.journal;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.lifecycle.LifecycleObserver;
import androidx.work.Configuration;
import androidx.work.b_2;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.bumptech.glide.d_2;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import app.work.ContextUtils;

import com.torvavel.journal.ui.CrashActivity;

import crash.CrashData;

import app.theme2.HiltApplicationBase;
import app.theme2.UiCallback;

import ads.AdManager;

import app.ads.ConsentManager;

import companion.ConsentCompanion;

import state.AppLaunchState;

import text.StringUtils;

import config.ConfigFetchListener;

import store.Store;

import shared.Checks;

import java.util.ArrayList;

public final class DiaryApplication extends HiltApplicationBase
        implements LifecycleObserver, Application.ActivityLifecycleCallbacks, b_2 {
    /**
     * Not assigned in this class; getWorkManagerConfiguration passes it to WorkManager as the
     * worker factory, so it needs a value before WorkManager asks for its configuration.
     */
    public Store store;
    /**
     * Static and set only in onCreate from the application context, so it is null until onCreate
     * runs.
     */
    public static ConsentManager googleMobileAdsConsentManager;
    /**
     * Local class names of created activities, without duplicates; onActivityDestroyed removes
     * entries.
     */
    public final ArrayList activityNames = new ArrayList();

    @Override
    public final void attachBaseContext(Context base) {
        Checks.checkNotNullParameter(base, "base");
        String langCode = ContextUtils.getLanguageCode(R.string.languageCode, base);
        // With no language saved ("yes") the base context stays unchanged; a saved one is applied.
        if (Checks.areEqual(langCode, "yes")) {
            super.attachBaseContext(base);
        } else {
            if (langCode != null) {
                // The stored preference wins and the resource code is only its default; a stored
                // null falls back to "en".
                String string = PreferenceManager.getDefaultSharedPreferences(base)
                        .getString("Locale.Helper.Selected.Language", langCode);
                if (string == null) {
                    string = "en";
                }
                d_2.c0(base, string);
            } else {
                base = null;
            }
            super.attachBaseContext(base);
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Checks.checkNotNullParameter(activity, "activity");
        String name = activity.getLocalClassName();
        Checks.checkNotNullExpressionValue(name, "getLocalClassName(...)");
        // A second instance of the same class adds no entry, so one destroy removes the name even
        // while another instance lives.
        if (!this.activityNames.contains(name)) {
            this.activityNames.add(name);
        }
    }


    @Override
    public final void onActivityDestroyed(Activity activity) {
        Checks.checkNotNullParameter(activity, "activity");
        ArrayList arrayList;
        // Ad screens are removed whatever the list size, and clearing adShowing makes the flag
        // cover a single destroy.
        if (AppLaunchState.adShowing || StringUtils.contains(activity.getLocalClassName(), "AdActivity")) {
            arrayList = this.activityNames;
            String name = activity.getLocalClassName();
            Checks.checkNotNullExpressionValue(name, "getLocalClassName(...)");
            if (arrayList.contains(name)) {
                arrayList.remove(name);
            }
            AppLaunchState.adShowing = false;
            return;
        }
        arrayList = this.activityNames;
        // With one name left the entry is kept and only an "activity_destroy" event is logged; for
        // example [Main, Editor] loses Editor on its destroy, then destroying Main logs the event
        // and leaves [Main].
        if (arrayList.size() == 1) {
            activity.getLocalClassName();
            try {
                Bundle bundle = new Bundle();
                bundle.putString("name", activity.getLocalClassName());
                Checks.logEvent(activity, "activity_destroy", bundle, 0L, 4);
            } catch (Exception e2) {
                e2.getMessage();
            }
            return;
        }
        String name2 = activity.getLocalClassName();
        Checks.checkNotNullExpressionValue(name2, "getLocalClassName(...)");
        if (arrayList.contains(name2)) {
            arrayList.remove(name2);
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        // The pause, resume, start, stop and save-state callbacks only check their arguments for
        // null.
        Checks.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Checks.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        ConsentCompanion companion = ConsentManager.Companion;
        Context applicationContext = this.getApplicationContext();
        Checks.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        googleMobileAdsConsentManager = companion.create(applicationContext);

        registerActivityLifecycleCallbacks(this);
        // An uncaught exception opens the crash screen in a new task and ends this process.
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            // The throwable reaches CrashActivity wrapped in a CrashData extra; no earlier default
            // handler is called.
            startActivity(new Intent(this, CrashActivity.class).putExtra("CrashData", new CrashData(throwable))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            android.os.Process.killProcess(android.os.Process.myPid());
        });

        AdManager adManager = AdManager.instance;
        UiCallback callback = new UiCallback(this, 0);
        // Remote config without fetch throttling, reset before the callback runs
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        Checks.checkNotNullExpressionValue(remoteConfig, "getInstance(...)");
        FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(0L).build();
        Checks.checkNotNullExpressionValue(settings, "build(...)");
        remoteConfig.setConfigSettingsAsync(settings);
        // The listener with the UiCallback runs only after the reset task completes, and that task
        // is not awaited, so ad setup below starts meanwhile.
        remoteConfig.reset().addOnCompleteListener(new ConfigFetchListener(remoteConfig, callback));
        // The flag is raised before initialize is called, so it is already true while
        // initialization runs.
        AdManager.initStarted = true;
        adManager.initialize(this, true, null);

        try {
            // Exceptions thrown while starting the topic changes are swallowed so the rest of
            // onCreate still runs.
            FirebaseMessaging.getInstance().subscribeToTopic("diary_app");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("test_app");
        } catch (Exception e) {
            e.toString();
        }

        // The Facebook id must be set on the config before initSdk takes it.
        AdjustConfig config = new AdjustConfig(this, this.getString(R.string.app_token), "production");
        config.setFbAppId(this.getString(R.string.facebook_app_id));
        Adjust.initSdk(config);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Checks.checkNotNullParameter(activity, "activity");
        Checks.checkNotNullParameter(outState, "outState");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Checks.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Checks.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final Configuration getWorkManagerConfiguration() {
        // A new configuration is built on each call from whatever the store field holds at that
        // moment.
        return new Configuration.Builder().setWorkerFactory(this.store).build();
    }
}
