/*
 * Reads the first value from the ad manager's preference data flow and passes it to onResult, even
 * when it is null.
 */
package app.ads

import flows.readFirst
import kotlinx.coroutines.CoroutineScope

class PrefetchCoroutine(
    private val repository: InterstitialAdManager,
    private val onResult: (String?) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = readFirst(repository.preferences.createDataFlow()) as String?
        onResult.invoke(result)
    }
}
