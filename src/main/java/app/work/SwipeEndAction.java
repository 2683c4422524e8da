package app.work;

/**
 * A class of several merged roles; the one written here is Play Billing's
 * QueryProductDetailsParams.Product.Builder (the product id and type to query).
 */
public final class SwipeEndAction {
    public String productId;
    public String productType;
}
