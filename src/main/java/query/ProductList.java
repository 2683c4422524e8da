package query;

import java.util.List;

/** Stands for Play Billing's QueryProductDetailsParams.Builder: the products to query. */
public final class ProductList {
    public List products;

    public ProductList(Object unused) {
    }
}
