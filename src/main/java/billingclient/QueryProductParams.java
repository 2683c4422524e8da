/*
 * Wraps a ProductList; BillingCallable kind 0 reads its products for ids and type.
 */
package billingclient;

import query.ProductList;

/** Stands for Play Billing's QueryProductDetailsParams. */
public final class QueryProductParams {
    public final ProductList productList;

    public QueryProductParams(ProductList productList) {
        this.productList = productList;
    }
}
