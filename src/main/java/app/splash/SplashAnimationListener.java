/*
 * Handles the end of a splash animation by branching on firstLaunchFlag. A value other than "yes"
 * makes animationView visible, plays it and writes "updated" under pref_install_state. "yes"
 * writes "new" plus three more fixed values under other string resources, and shows the
 * get-started button only when no network is available. The start, repeat and cancel callbacks
 * only pass their argument to na.k_2.r.
 */
package app.splash;

import android.animation.Animator;

import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;
import com.torvavel.journal.ui.splash.SplashScreen;

import databinding.SplashBinding;

import network.NetworkUtils;
import com.torvavel.journal.R;

public final class SplashAnimationListener implements Animator.AnimatorListener {
    public final SplashScreen screen;

    public SplashAnimationListener(SplashScreen splashScreen) {
        this.screen = splashScreen;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        na.k_2.r(animation, "animation");
    }

    /**
     * firstLaunchFlag is read at the moment the animation ends, so it must already be set by then.
     */
    @Override
    public final void onAnimationEnd(Animator animation) {
        na.k_2.r(animation, "animation");
        SplashScreen splashScreen = this.screen;
        splashScreen.getClass();
        if (!na.k_2.j(splashScreen.firstLaunchFlag, "yes")) {
            SplashBinding binding = splashScreen.binding;
            na.k_2.n(binding);
            binding.animationView.setVisibility(0);
            SplashBinding binding2 = splashScreen.binding;
            na.k_2.n(binding2);
            binding2.animationView.playAnimation();
            e3.f_2.V(splashScreen, R.string.pref_install_state, "updated");
        } else {
            // When the network is available, the button keeps whatever visibility it already had.
            if (!NetworkUtils.isNetworkAvailable(splashScreen)) {
                SplashBinding binding = splashScreen.binding;
                na.k_2.n(binding);
                binding.showGetStartedButton.setVisibility(0);
            }
            e3.f_2.V(splashScreen, R.string.pref_install_state, "new");
            e3.f_2.V(splashScreen, R.string.pref_drive_backup, "google_drive_backup");
            e3.f_2.V(splashScreen, R.string.pref_onboarding_done, "done");
            e3.f_2.V(splashScreen, R.string.pref_theme_apply, "theme_apply");
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        na.k_2.r(animation, "animation");
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        na.k_2.r(animation, "animation");
    }
}
