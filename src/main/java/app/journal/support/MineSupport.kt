package app.journal.support

import android.content.Context
import android.util.TypedValue
import android.view.View

/** The colour a theme attribute resolves to in this context's theme. */
fun getThemeColor(attr: Int, context: Context): Int {
    val value = TypedValue()
    context.theme.resolveAttribute(attr, value, true)
    return value.data
}

fun Context.hasNotificationPermission(): Boolean = helpers.hasNotificationPermission(this)

fun Context.isInternetAvailable(): Boolean = isNetworkAvailable()

fun View.setSafeClickListener(onClick: View.OnClickListener) = setDebouncedClickListener(onClick)
