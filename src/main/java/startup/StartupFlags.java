package startup;

/** A static the billing wrapper reads when it is made; nothing sets it. */
public final class StartupFlags {
    public static int value;

    private StartupFlags() {
    }
}
