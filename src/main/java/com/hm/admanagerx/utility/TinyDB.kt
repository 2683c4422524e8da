/*
 * Writes booleans to the app's default SharedPreferences, the same store Config and the locale
 * helper use; apply saves in the background without blocking the caller.
 */
package com.hm.admanagerx.utility

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

/**
 * Small wrapper over the app's default SharedPreferences.
 */
class TinyDB(context: Context) {
    @JvmField
    val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    fun putBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }
}
