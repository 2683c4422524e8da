package app.common;

/**
 * Tells a double tap (two taps within 300 ms) from a single one for the view it is attached to
 * through TouchListener type 3; handleTap runs on every tap with isDoubleTap already decided.
 */
public class DoubleTapGuard {
    public long lastTapTime;
    public boolean isDoubleTap;

    public void handleTap() {
    }
}
