package app.flow

import kotlinx.coroutines.flow.FlowCollector

/** Flow collectors of the screens, one per [caseId]; each hands the value to its [target]. */
class ViewUpdateCollector(private val target: Any, private val caseId: Int) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (caseId) {
            // CollectSubscriptionCoroutine: the subscription status string to its callback
            2 -> (target as (String?) -> Unit).invoke(value as String?)
        }
    }
}
