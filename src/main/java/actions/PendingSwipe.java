package actions;

import app.swipe.SwipeAnimationCallback;
import app.swipe.SwipeTouchHandler;

/**
 * The action of a tapped view of an open row, run once the row has slid closed: the handler's
 * callback gets the view id.
 */
public final class PendingSwipe implements SwipeAnimationCallback {
    public final int id;
    public final int position;
    public final SwipeTouchHandler handler;

    public PendingSwipe(int id, int position, SwipeTouchHandler handler) {
        this.id = id;
        this.position = position;
        this.handler = handler;
    }

    @Override
    public final void onRevealed() {
    }

    @Override
    public final void onHidden() {
        if (handler.callback != null) {
            handler.callback.onItemSwiped(id);
        }
    }
}
