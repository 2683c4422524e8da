package base;

/** The failed side of a ResultBox, holding the exception. */
public final class FailureValue {

    public final Throwable exception;

    public FailureValue(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public String toString() {
        return "Failure(" + this.exception + ")";
    }
}
