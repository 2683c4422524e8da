package app.prefs

import android.content.Context
import app.work.ContextUtils

/** Saves value in the default preferences under the key named by the string resource keyId. */
fun Context.savePreference(keyId: Int, value: String) = ContextUtils.savePreference(this, keyId, value)
