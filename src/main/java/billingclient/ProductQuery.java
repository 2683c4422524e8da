package billingclient;

import app.work.SwipeEndAction;

/** Stands for Play Billing's QueryProductDetailsParams.Product, built from its builder. */
public final class ProductQuery {
    public final String productId;
    public final String productType;

    public ProductQuery(SwipeEndAction builder) {
        this.productId = builder.productId;
        this.productType = builder.productType;
    }
}
