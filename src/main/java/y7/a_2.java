package y7;

/** Stands for a parcelled wrapper of a Throwable (ParcelCreator kind 8). */
public class a_2 {
    public final Throwable b;

    public a_2(Throwable throwable) {
        this.b = throwable;
    }
}
