package prefs

import android.content.Context
import app.work.ContextUtils

/** The value stored under the string of key resource keyId; "yes" when it was never written. */
fun contextGetStringRes(keyId: Int, context: Context): String = ContextUtils.readString(keyId, context) ?: "yes"

fun contextPutStringRes(context: Context, keyId: Int, value: String) = ContextUtils.savePreference(context, keyId, value)
