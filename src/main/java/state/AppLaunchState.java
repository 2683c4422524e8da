package state;

/**
 * Process-wide launch flags, plus the empty per-screen state that screens get injected.
 */
public final class AppLaunchState implements app.swipe.SwipeListener {
    // True while a full-screen ad is up; the ad activity's destroy clears it.
    public static boolean adShowing;
    public static boolean mainOpened;
    public static boolean fromLanguageScreen;
    public static boolean settingsClosed;
    // Set when the premium screen is closed towards the main or language screen.
    public static boolean setRateMeShow;
    // Set when the splash hands over to the main screen.
    public static boolean splashFinished;
    // The app-open ad manager the home screen loads once it is added.
    public static app.ads.AppOpenAdManager appOpenAdManager;
    // The activity an ad waits to be shown over; the exit dialog drops it.
    public static android.app.Activity pendingActivity;
    // Set when the theme screen restarts the main screen with a new theme.
    public static boolean launchedFromTheme;

    public final int kind;
    public final int flags;

    public AppLaunchState(int kind, int flags) {
        this.kind = kind;
        this.flags = flags;
    }
}
