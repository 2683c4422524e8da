/*
 * Relays the end of a property animation to a SwipeAnimationCallback and then detaches from the
 * animator. SwipeTouchHandler attaches it to the snap-back animator of a short leftward drag. The
 * constructor fixes action at 2, so onAnimationEnd calls onHidden.
 */
package app.swipe;

import android.animation.Animator;
import android.animation.ObjectAnimator;

import app.work.SwipeEndAction;

public final class AnimationEndListener implements Animator.AnimatorListener {
    public final SwipeAnimationCallback callback;
    public final int action;
    public final ObjectAnimator animator;

    public AnimationEndListener(SwipeEndAction callback, ObjectAnimator animator) {
        this.callback = callback;
        action = 2;
        this.animator = animator;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {}

    @Override
    public final void onAnimationEnd(Animator animator) {
        SwipeAnimationCallback callback = this.callback;
        if (callback != null) {
            int action = this.action;
            if (action == 1) {
                callback.onRevealed();
            } else if (action == 2) {
                callback.onHidden();
            }
        }
        // Clearing the listeners after the callback keeps a restarted animator from firing it
        // again.
        this.animator.removeAllListeners();
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {}

    @Override
    public final void onAnimationStart(Animator animator) {}
}
