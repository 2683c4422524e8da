/*
 * Builds a coroutine block that marks consent pending, runs the callback, then flushes queued
 * loads.
 */
package ads

import kotlinx.coroutines.CoroutineScope

fun initAdsLambda(onInitCallback: (() -> Unit)?): suspend CoroutineScope.() -> Unit = {
    AdManager.consentPending = true
    onInitCallback?.invoke()
    flushPendingLoads()
}
