package app.swipe;

/** Set on SwipeTouchHandler (setClickable) to turn taps on swipeable rows on; no member is called. */
public interface SwipeListener {
}
