package extensions

/** Runs [block]; an exception it throws is printed, not passed on. */
inline fun runSafely(block: () -> Unit) {
    try {
        block()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
