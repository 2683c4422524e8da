package di;

import app.ads.AppOpenAdManager;

/** Entry point of the singleton component for the app-open ad manager (the home screen reads it). */
public interface AdEntryPoint {
    AppOpenAdManager appOpenAdManager();
}
