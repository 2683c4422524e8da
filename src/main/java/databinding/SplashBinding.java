/*
 * Inflates the splash layout and keeps typed references to its root, the lottie animation view,
 * the banner frame and the Get started group. This lets the splash code toggle the group and fill
 * the banner without looking views up by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;
import com.torvavel.journal.R;

import p2.ViewBinding;

/**
 * The splash screen: the lottie animation, the Get started group shown to first launches without
 * network, and the banner container.
 */
public final class SplashBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final LottieAnimationView animationView;

    public final FrameLayout bannerContainer;

    /**
     * This is a ConstraintLayout Group, so setting its visibility shows or hides all the views it
     * references together.
     */
    public final Group showGetStartedButton;

    public SplashBinding(ConstraintLayout root, LottieAnimationView animationView, FrameLayout bannerContainer, Group showGetStartedButton) {
        this.root = root;
        this.animationView = animationView;
        this.bannerContainer = bannerContainer;
        this.showGetStartedButton = showGetStartedButton;
    }

    public static SplashBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so getRoot returns the detached layout root for the caller to
        // set as content.
        View rootView = inflater.inflate(R.layout.activity_splash, null, false);
        return new SplashBinding((ConstraintLayout) rootView, rootView.findViewById(R.id.animationView),
                rootView.findViewById(R.id.bannerContainer), rootView.findViewById(R.id.showGetStartedButton));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
