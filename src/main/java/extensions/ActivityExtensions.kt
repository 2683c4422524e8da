/*
 * Activity shorthands for AnalyticsHelper.logEvent; debugEvents logs the named event with no
 * parameters.
 */
package extensions

import android.app.Activity
import android.os.Bundle
import shared.AnalyticsHelper

fun Activity.logEvent(name: String, params: Bundle? = null) = AnalyticsHelper.logEvent(this, name, params)

fun Activity.debugEvents(name: String) = AnalyticsHelper.logEvent(this, name, null)
