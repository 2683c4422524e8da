package base;

/** A save outcome as the editor reads it: value is the result, or a FailureValue when it failed. */
public final class ResultBox {

    public final Object value;

    public ResultBox(Object value) {
        this.value = value;
    }
}
