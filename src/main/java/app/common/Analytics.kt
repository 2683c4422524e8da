package app.common

import android.app.Activity
import android.os.Bundle
import shared.AnalyticsHelper

fun Activity.logFirebaseEvent(name: String, params: Bundle? = null) = AnalyticsHelper.logEvent(this, name, params)

/** Called on return from a system permission screen: the app-open ad is not shown for that return. */
fun Activity.updateAdTimestamp(time: Long) {
    AnalyticsHelper.showAppOpenAd = time > 0L
}

/** Lets the screen turn off again on its own, delayMs from now (clears keep-screen-on). */
fun Activity.screenAutoOff(delayMs: Long) {
    window.decorView.postDelayed({ window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) }, delayMs)
}
