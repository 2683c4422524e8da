/*
 * Each call blocks its thread with runBlocking until the DataStore from AppUtils.getDataStore2
 * answers. A call on the main thread therefore waits for disk. Reads take the first snapshot the
 * data flow emits.
 */
package com.torvavel.journal.utils

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.journal.support.AppUtils
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/** Blocking reads and writes of the app's preferences DataStore; a missing context or key reads as 0 / null. */
object DataStoreUtils {

    @JvmStatic
    fun readInt(key: String, context: Context?): Int {
        if (context == null) return 0
        // A missing key becomes 0, so a caller cannot tell a stored 0 from no value.
        return runBlocking { AppUtils.getDataStore2(context).data.first()[intPreferencesKey(key)] } ?: 0
    }

    @JvmStatic
    fun writeInt(key: String, value: Int, context: Context?) {
        if (context == null) return
        // edit returns after the change is written, so a later readInt sees the new value.
        runBlocking { AppUtils.getDataStore2(context).edit { it[intPreferencesKey(key)] = value } }
    }

    @JvmStatic
    fun readString(key: String, context: Context?): String? {
        if (context == null) return null
        // A missing key gives null here, with no default substituted.
        return runBlocking { AppUtils.getDataStore2(context).data.first()[stringPreferencesKey(key)] }
    }
}
