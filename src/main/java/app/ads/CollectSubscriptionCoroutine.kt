/*
 * Collects the settings flow of the held PreferenceUtils into a ViewUpdateCollector built around
 * callback, and returns early if the holder is empty or has no flow.
 */
package app.ads

import app.flow.ViewUpdateCollector
import com.torvavel.journal.core.utility.PreferenceUtils
import holder.ValueHolder
import kotlinx.coroutines.CoroutineScope

class CollectSubscriptionCoroutine(
    private val preferences: ValueHolder,
    private val callback: (String?) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null holder value ends the coroutine without ever calling callback, while a non-null
        // value of another type makes this cast throw.
        val utils = preferences.value as PreferenceUtils? ?: return
        val flow = utils.settingsFlow ?: return
        flow.collect(ViewUpdateCollector(callback, 2))
    }
}
