package l3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.diary.ui.LockedDiariesFragment;
import app.journal.support.CommonUtilsKt;

/**
 * Runs the fragment's next step once a Lottie animation ends. Kind 3: the home lock animation has
 * played after a successful unlock, so the locked diaries open.
 */
public final class FragmentAnimatorListener extends AnimatorListenerAdapter {
    public final Fragment fragment;
    public final int kind;

    public FragmentAnimatorListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        animation.removeListener(this);
        FragmentActivity activity = fragment.getActivity();
        if (kind == 3 && activity != null && fragment.isAdded()) {
            CommonUtilsKt.replaceFragmentAnimated(activity, new LockedDiariesFragment());
        }
    }
}
