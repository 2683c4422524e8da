package app.common

import android.app.Activity
import android.os.Bundle
import shared.AnalyticsHelper

fun Activity.logFirebaseEvent(name: String, params: Bundle? = null) = AnalyticsHelper.logEvent(this, name, params)

/** Called on return from a system permission screen: the app-open ad is not shown for that return. */
fun Activity.updateAdTimestamp(time: Long) {
    AnalyticsHelper.showAppOpenAd = time > 0L
}
