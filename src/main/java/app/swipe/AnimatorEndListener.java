/*
 * Waits for an ObjectAnimator to finish, then tells the swipe callback it is hidden and detaches
 * every listener from that animator, this one included, so a reused animator will not fire it
 * again. Cancel, repeat and start events are ignored.
 */
package app.swipe;

import android.animation.Animator;
import android.animation.ObjectAnimator;

import actions.PendingSwipe;

public final class AnimatorEndListener
implements Animator.AnimatorListener {
    public final SwipeAnimationCallback owner;
    public final ObjectAnimator animator;

    public AnimatorEndListener(PendingSwipe pendingSwipe, ObjectAnimator objectAnimator) {
        this.owner = pendingSwipe;
        this.animator = objectAnimator;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // A null owner skips the callback, but the listeners are still removed.
        SwipeAnimationCallback callback = this.owner;
        if (callback != null) {
            callback.onHidden();
        }
        this.animator.removeAllListeners();
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }
}
