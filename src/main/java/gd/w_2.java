package gd;

/** kotlin.Unit under the short name the code uses: a is the real kotlin.Unit.INSTANCE. */
public final class w_2 {

    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private w_2() {
    }
}
