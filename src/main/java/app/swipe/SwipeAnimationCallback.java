/*
 * Two end-of-animation hooks; AnimationEndListener calls onHidden or onRevealed.
 */
package app.swipe;

public interface SwipeAnimationCallback {
    void onRevealed();

    void onHidden();
}
