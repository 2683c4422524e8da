package app.journal.support

import android.app.Activity
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

/**
 * Sends a Firebase Analytics event after a delay.
 */
class AnalyticsEventSender(
    private val delayMillis: Long,
    private val activity: Activity,
    private val eventName: String,
    private val params: Bundle
) {

    /**
     * The wait comes before the flag is read, so the prefix follows the flag as stored after the
     * delay, not at construction.
     */
    suspend fun send() {
        delay(delayMillis)

        // The event name gets an "FO_" prefix when the stored flag is "yes"
        val foPrefFlow = AppUtils.getPreferenceUtils(activity).settingsFlow8
        // first() takes only the current value and stops collecting; a later change to the flag
        // does not affect this event.
        val foEnabled = foPrefFlow.first()
        val finalEventName = if (foEnabled == "yes") {
            "FO_$eventName"
        } else {
            eventName
        }

        if (params.size() > 0) {
            params.toString()
        }
        val analytics = FirebaseAnalytics.getInstance(activity)
        analytics.logEvent(finalEventName, params)
    }
}
