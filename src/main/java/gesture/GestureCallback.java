package gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.utils.OnSwipeTouchListener;

/**
 * Gesture listener of an OnSwipeTouchListener; it claims every down event so that the detector
 * goes on to report the rest of the gesture.
 */
public final class GestureCallback extends GestureDetector.SimpleOnGestureListener {
    public final OnSwipeTouchListener listener;
    public final int kind;

    public GestureCallback(OnSwipeTouchListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public boolean onDown(MotionEvent event) {
        return true;
    }
}
