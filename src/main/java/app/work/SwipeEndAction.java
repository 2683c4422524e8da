package app.work;

import app.flow2.Database;

import mapper.RepeatDayMapper;

/**
 * A class of several merged roles; the one written here is Play Billing's
 * QueryProductDetailsParams.Product.Builder (the product id and type to query).
 */
public final class SwipeEndAction {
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
}
