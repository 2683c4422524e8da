/*
 * One ValueAnimator listener type shared by several widgets: the constructor pairs a target object
 * with a kind, and on each frame the kind picks how the animated value is applied to that target.
 * Kinds 0 to 4 map to the seek-bar indicator, a ShimmerDrawable, a CollapsingToolbarLayout, a
 * BottomSheetBehavior and a TabLayout; any other kind is treated as a TextInputLayout.
 */
package app.seekbar;

import android.animation.ValueAnimator;
import android.view.View;

import com.facebook.shimmer.ShimmerDrawable;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

import ia.i_2;

// Shared animator update listener; kind selects which target type is updated.
public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public AnimatorUpdateDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The target must have the type its kind expects. The animator must yield a Float for
        // kinds 0 and 3 and for the default, and an Integer for kinds 2 and 4, or the casts throw
        // ClassCastException.
        switch (this.kind) {
            case 0: {
                SeekBarIndicator indicator = (SeekBarIndicator) this.target;
                indicator.alpha = (Float) animation.getAnimatedValue();
                View seekBar = indicator.seekBar;
                if (seekBar != null) {
                    seekBar.invalidate();
                }
                break;
            }
            case 1: {
                ShimmerDrawable drawable = (ShimmerDrawable) this.target;
                // The animated value is not read here; the drawable only redraws itself on each
                // frame.
                drawable.invalidateSelf();
                break;
            }
            case 2: {
                CollapsingToolbarLayout layout = (CollapsingToolbarLayout) this.target;
                layout.setScrimAlpha((Integer) animation.getAnimatedValue());
                break;
            }
            case 3: {
                float value = (Float) animation.getAnimatedValue();
                i_2 callback = ((BottomSheetBehavior) this.target).k;
                if (callback != null) {
                    callback.p(value);
                }
                break;
            }
            case 4: {
                TabLayout layout = (TabLayout) this.target;
                layout.scrollTo((Integer) animation.getAnimatedValue(), 0);
                break;
            }
            default: {
                TextInputLayout layout = (TextInputLayout) this.target;
                layout.x0.p((Float) animation.getAnimatedValue());
                break;
            }
        }
    }
}
