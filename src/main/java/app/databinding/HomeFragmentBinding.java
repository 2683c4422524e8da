/*
 * Inflates the home screen and resolves the toolbar buttons, animations, ad and loading views, the
 * diary RecyclerView and the empty-state views in one pass. inflate is the only entry point
 * because the constructor is private. After that, every field is a fixed reference, and getRoot
 * returns the LinearLayout root for the fragment to show.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.torvavel.journal.R;

import p2.ViewBinding;

/**
 * Binding of layout home_fragment, the home screen with its toolbar, the diary list and its empty state.
 */
public final class HomeFragmentBinding implements ViewBinding {

    public final LinearLayout root;
    public final ImageView moreButton;
    public final ImageView optionsButton;
    public final ImageView rateUsButton;
    public final ImageView premiumButton;
    public final ImageView premiumIcon;
    /**
     * Four fields hold LottieAnimationView instances (lockAnimation, mainLottie, emptyAnimation,
     * bottomLottie), so the widgets at those ids must be Lottie views or the assignment throws
     * ClassCastException.
     */
    public final LottieAnimationView lockAnimation;
    public final TextView dayText;
    public final TextView timerTextView;
    public final TextView anchorView;
    public final View subscribeView;
    public final LottieAnimationView mainLottie;
    public final ProgressBar loadingView;
    public final FrameLayout adContainer;
    /**
     * contentView, diaryList and emptyLayout are FrameLayouts and emptyView is a LinearLayout. The
     * declared type sets the cast, so changing a container's class in the layout means changing
     * the matching field type here.
     */
    public final FrameLayout contentView;
    public final FrameLayout diaryList;
    public final RecyclerView diaryRecycler;
    public final FrameLayout emptyLayout;
    public final LinearLayout emptyView;
    public final LottieAnimationView emptyAnimation;
    public final LottieAnimationView bottomLottie;
    public final ImageView createDiaryButton;

    private HomeFragmentBinding(View root) {
        this.root = (LinearLayout) root;
        this.moreButton = root.findViewById(R.id.moreButton);
        this.optionsButton = root.findViewById(R.id.optionsButton);
        this.rateUsButton = root.findViewById(R.id.rateUsButton);
        this.premiumButton = root.findViewById(R.id.premiumButton);
        this.premiumIcon = root.findViewById(R.id.premiumIcon);
        this.lockAnimation = root.findViewById(R.id.lockAnimation);
        this.dayText = root.findViewById(R.id.dayText);
        this.timerTextView = root.findViewById(R.id.timerTextView);
        this.anchorView = root.findViewById(R.id.anchorView);
        this.subscribeView = root.findViewById(R.id.subscribeView);
        this.mainLottie = root.findViewById(R.id.mainLottie);
        this.loadingView = root.findViewById(R.id.loadingView);
        this.adContainer = root.findViewById(R.id.adContainer);
        this.contentView = root.findViewById(R.id.contentView);
        this.diaryList = root.findViewById(R.id.diaryList);
        this.diaryRecycler = root.findViewById(R.id.diaryRecycler);
        this.emptyLayout = root.findViewById(R.id.emptyLayout);
        this.emptyView = root.findViewById(R.id.emptyView);
        this.emptyAnimation = root.findViewById(R.id.emptyAnimation);
        this.bottomLottie = root.findViewById(R.id.bottomLottie);
        this.createDiaryButton = root.findViewById(R.id.createDiaryButton);
    }

    public static HomeFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the root gets layout params from parent, then added by hand when
        // attachToParent is true; passing true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.home_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new HomeFragmentBinding(root);
    }

    /**
     * Narrowed return type: callers get the LinearLayout without casting.
     */
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
