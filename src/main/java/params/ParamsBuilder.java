package params;

/**
 * Stands for Play Billing's one-value params and their builders, by kind: 1 AcknowledgePurchaseParams.Builder,
 * 2 AcknowledgePurchaseParams (value: the purchase token), 3 QueryPurchasesParams.Builder; the copy constructor
 * builds QueryPurchasesParams (value: the product type).
 */
public final class ParamsBuilder {
    public final int kind;
    public String value;

    public ParamsBuilder(int kind) {
        this.kind = kind;
    }

    public ParamsBuilder(ParamsBuilder builder) {
        this.kind = builder.kind;
        this.value = builder.value;
    }
}
