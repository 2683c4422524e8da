package app.splash;

import androidx.activity.OnBackPressedCallback;

public final class SplashBackCallback extends OnBackPressedCallback {
    // Back presses are consumed and ignored while the splash is shown.
    @Override
    public final void handleOnBackPressed() {}

    /**
     * true blocks back presses from the start. false leaves the callback inactive until it is
     * enabled.
     */
    public SplashBackCallback(boolean enabled) {
        super(enabled);
    }
}
