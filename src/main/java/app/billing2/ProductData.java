package app.billing2;

/** Stands for the transport library's ProductData: the product id an event is logged for. */
public final class ProductData {
    public final Integer productId;

    public ProductData(Integer productId) {
        this.productId = productId;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ProductData && java.util.Objects.equals(productId, ((ProductData) obj).productId);
    }

    @Override
    public int hashCode() {
        return productId == null ? 0 : productId.hashCode();
    }
}
