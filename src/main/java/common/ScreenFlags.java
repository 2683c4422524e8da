package common;

/** Whether the diary editor screen is open; the editor clears it when it closes. */
public final class ScreenFlags {

    public static boolean screenOpen;

    private ScreenFlags() {
    }
}
