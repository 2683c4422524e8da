package utils

import javax.inject.Inject

/**
 * Screen-level helpers injected into the main screen, with the process-wide launch values it
 * reads and writes.
 */
class Utility @Inject constructor() {

    companion object {
        // Set when the task was reopened from recents and restarted through the splash screen.
        @JvmField
        var openedFromHistory = false

        // The user id registered with FCM; null until one is known.
        @JvmField
        var userIdFcm: String? = null
    }

    // A byte count in megabytes with one decimal, for example 1572864 gives "1.5 MB".
    fun formatMemory(bytes: Long): String = String.format(java.util.Locale.US, "%.1f MB", bytes / (1024.0 * 1024.0))
}
