package common

import android.app.Activity
import android.content.Context
import na.k_2
import shared.AnalyticsHelper

// Hides the soft keyboard of the activity after delayMillis.
fun hideKeyboard(context: Context, delayMillis: Long) = k_2.k0(context, delayMillis)

// Counts an open of the app from the reminder notification.
fun trackNotificationOpen(activity: Activity) = AnalyticsHelper.logEvent(activity, "notification_opened")

// The application component seen through an entry point interface (Hilt).
fun <T> getEntryPoint(context: Context, entryPoint: Class<T>): T =
    dagger.hilt.android.EntryPointAccessors.fromApplication(context, entryPoint)
