package extensions

/** Whether a full-screen ad is on screen; the home screen clears it before opening the editor. */
object AdUtils {
    @JvmField var isAdShown = false
}
