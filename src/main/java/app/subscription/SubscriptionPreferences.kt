package app.subscription

import android.app.Activity
import android.content.Context
import app.journal.support.AppUtils
import com.torvavel.journal.core.utility.PreferenceUtils
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The app's preference store, as the subscription collectors reach it from the screen. */
fun Activity.preferenceUtils(): PreferenceUtils = AppUtils.getPreferenceUtils(this)

/** Stores [status] ("subscribed" or "not_subscribed") as DataStore subscription_status. */
suspend fun PreferenceUtils.removePreference(status: String, context: Context): Any? =
    suspendCoroutineUninterceptedOrReturn { PreferenceUtils.removePreference(status, context, it) }
