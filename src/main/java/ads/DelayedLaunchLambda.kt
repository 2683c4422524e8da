/*
 * Builds a coroutine block that waits 200 ms, then launches OpenAdShowCoroutine on the main
 * dispatcher with the given manager.
 */
package ads

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun getDelayedLaunchLambda(mInstance: AppOpenAdManager?): suspend CoroutineScope.() -> Unit = {
    delay(200)
    launch(Dispatchers.Main) { OpenAdShowCoroutine(mInstance, null).invoke(this, null) }
}
