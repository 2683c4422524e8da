/*
 * This Kotlin object's @JvmStatic members let Java call them as plain statics. The string readers
 * and writers share one pair of helpers over the default SharedPreferences, keyed by a resource
 * string, so every reader name returns the same value for a key. The remaining members are
 * one-line forwards to lifecycleScope, CoroutineContext plus and Flow operators, plus two readers
 * with literal keys.
 */
package app.work

import android.content.Context
import android.preference.PreferenceManager
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.flags.FragmentGetContextFix
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import java.util.Locale
import kotlin.coroutines.CoroutineContext

/** Context helpers shared across the app. */
object ContextUtils {

    /** Free image places left in the open diary; the editor holds five at most. */
    @JvmField
    var imageSlots = 0

    /** The language saved under the key resource resId ("yes" while none is), or null without a context. */
    @JvmStatic
    fun getLanguageCode(resId: Int, context: Context?): String? = context?.let { readPref(resId, it) }

    // Preferences kept in the default SharedPreferences under the string of a key resource;
    // "yes" stands for a key that was never written.
    private fun readPref(keyId: Int, context: Context): String? =
        PreferenceManager.getDefaultSharedPreferences(context).getString(context.getString(keyId), "yes")

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background, so an
     * immediate read already sees the new value.
     */
    private fun writePref(context: Context, keyId: Int, value: String) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putString(context.getString(keyId), value).apply()
    }

    /**
     * The twelve readers from here down differ only in name; each returns readPref for the same
     * key and context.
     */
    @JvmStatic fun getStringById(keyId: Int, context: Context): String? = readPref(keyId, context)
    @JvmStatic fun getLocalizedString(keyId: Int, context: Context): String? = readPref(keyId, context)
    @JvmStatic fun getStringOrNull(keyId: Int, context: Context): String? = readPref(keyId, context)
    @JvmStatic fun getString(keyId: Int, context: Context): String? = readPref(keyId, context)
    @JvmStatic fun getStoredString(keyId: Int, context: Context): String? = readPref(keyId, context)
    @JvmStatic fun getStringSetting(keyId: Int, context: Context): String? = readPref(keyId, context)
    @JvmStatic fun getPref(keyId: Int, context: Context): String? = readPref(keyId, context)
    @JvmStatic fun getPrefString(keyId: Int, context: Context): String? = readPref(keyId, context)
    @JvmStatic fun readPreference(keyId: Int, context: Context): String? = readPref(keyId, context)
    @JvmStatic fun readString(keyId: Int, context: Context): String? = readPref(keyId, context)
    @JvmStatic fun resolveString(keyId: Int, context: Context): String? = readPref(keyId, context)
    @JvmStatic fun getStringByRes(keyId: Int, context: Context): String? = readPref(keyId, context)

    /**
     * The three writers are identical and each only stores the value under the key;
     * setActivityTitle changes no title.
     */
    @JvmStatic fun setPref(context: Context, keyId: Int, value: String) = writePref(context, keyId, value)
    @JvmStatic fun savePreference(context: Context, keyId: Int, value: String) = writePref(context, keyId, value)
    @JvmStatic fun setActivityTitle(context: Context, keyId: Int, value: String) = writePref(context, keyId, value)

    /** The language saved by the language screen, or the system one when none was picked. */
    @JvmStatic
    fun getSavedLanguage(context: Context): String? =
        PreferenceManager.getDefaultSharedPreferences(context)
            .getString("Locale.Helper.Selected.Language", Locale.getDefault().language)

    /** True on the first call of the installation only. */
    @JvmStatic
    fun isFirstRun(context: Context): Boolean {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        // A key that is missing defaults to true, so the first call of an installation reads true.
        val first = prefs.getBoolean("first_run", true)
        if (first) {
            // Writing false here makes every later call return false, including later calls in the
            // same process, because apply updates memory at once.
            prefs.edit().putBoolean("first_run", false).apply()
        }
        return first
    }

    /**
     * The four names are one call and return its result for the given context unchanged.
     */
    @JvmStatic fun isHiltContext(context: Context?): Boolean = FragmentGetContextFix.isFragmentGetContextFixDisabled(context)
    @JvmStatic fun isHiltWrapped(context: Context?): Boolean = FragmentGetContextFix.isFragmentGetContextFixDisabled(context)
    @JvmStatic fun isGetContextFixDisabled(context: Context?): Boolean = FragmentGetContextFix.isFragmentGetContextFixDisabled(context)
    @JvmStatic fun isFragmentGetContextFixDisabled(context: Context?): Boolean = FragmentGetContextFix.isFragmentGetContextFixDisabled(context)

    /**
     * These four are aliases of lifecycleScope, and work launched there is cancelled when the
     * owner is destroyed.
     */
    @JvmStatic fun getLifecycleScope(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope
    @JvmStatic fun getScope(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope
    @JvmStatic fun lifecycleScope(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope
    @JvmStatic fun fragmentScope(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    /**
     * When a key is present in both contexts, the element from other replaces the one from
     * context.
     */
    @JvmStatic fun combine(context: CoroutineContext, other: CoroutineContext): CoroutineContext = context + other
    @JvmStatic fun plusContext(context: CoroutineContext, other: CoroutineContext): CoroutineContext = context + other

    /**
     * distinctUntilChanged drops a value equal to the one just before it; for example, 1, 1, 2, 1
     * emits 1, 2, 1.
     */
    @JvmStatic fun <T> buildFlow(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    /**
     * first suspends until one value arrives and then cancels the collection; if the flow is
     * empty, it throws NoSuchElementException.
     */
    @JvmStatic suspend fun <T> firstValue(flow: Flow<T>): T = flow.first()

    /**
     * This suspends until the flow completes, running action on each value in turn, one at a time.
     */
    @JvmStatic
    suspend fun <T> collectValues(flow: Flow<T>, action: suspend (T) -> Unit) = flow.collect { action(it) }
}
