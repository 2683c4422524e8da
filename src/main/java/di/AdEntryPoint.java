package di;

import app.ads.AppOpenAdManager;

import com.torvavel.journal.core.ads.AdmobRewardAdLoader;

/**
 * Entry point of the singleton component for the app-open ad manager (the home screen reads it) and
 * the reward ad loader (the unlock-background dialog).
 */
public interface AdEntryPoint {
    AppOpenAdManager appOpenAdManager();

    AdmobRewardAdLoader admobRewardAdLoader();
}
