package tasks;

/**
 * Runnable of the swipe handler; kind 19 is its pending press, which the handler only ever
 * cancels (removeCallbacks), so running it does nothing.
 */
public final class SwipeRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public SwipeRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
