package utils

import android.animation.ValueAnimator

/**
 * A count-down driven by a ValueAnimator: onTick gets each animated value, onFinish runs at the end.
 */
class CountDownAnimator {
    var animator: ValueAnimator? = null
    var onTick: ((Int) -> Unit)? = null
    var onFinish: (() -> Unit)? = null
}
