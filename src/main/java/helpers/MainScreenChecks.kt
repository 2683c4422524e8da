/*
 * Answers whether notifications can be shown and whether the network is reachable, and writes
 * debug log lines.
 */
package helpers

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import network.NetworkUtils

// From API 33 the POST_NOTIFICATIONS grant decides; below it, the app-level notification setting.
fun hasNotificationPermission(context: Context): Boolean =
    if (Build.VERSION.SDK_INT >= 33) {
        ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
    } else {
        NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

/**
 * Whatever NetworkUtils.isNetworkAvailable reports is returned unchanged.
 */
fun isInternetAvailable(context: Context): Boolean = NetworkUtils.isNetworkAvailable(context)

/**
 * Callers that pass no tag log under "AppLog".
 */
fun logMessage(message: String, tag: String = "AppLog") {
    Log.d(tag, message)
}
