package app.work;

import app.flow2.Database;

import mapper.RepeatDayMapper;

/**
 * A class of several merged roles; the one written here is Play Billing's
 * QueryProductDetailsParams.Product.Builder (the product id and type to query).
 */
public final class SwipeEndAction implements app.swipe.SwipeAnimationCallback {
    public String productId;
    public String productType;
    // The settings view model's role: the repeat-day repository and its mapper.
    public Object dataSource;
    public Object mapper;

    public SwipeEndAction() {
    }

    public SwipeEndAction(Database dataSource, RepeatDayMapper mapper) {
        this.dataSource = dataSource;
        this.mapper = mapper;
    }

    // The swipe role: a closed row bounced back from an over-limit swipe (kind 10); the handler
    // takes touches again once it has settled.
    public app.swipe.SwipeTouchHandler handler;
    public android.view.View view;
    public int kind;

    public SwipeEndAction(app.swipe.SwipeTouchHandler handler, android.view.View view, int kind) {
        this.handler = handler;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onRevealed() {
    }

    @Override
    public void onHidden() {
        handler.isAnimating = false;
    }
}
