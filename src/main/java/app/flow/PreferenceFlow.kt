package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The upstream values passed through PreferenceFlowMapper case [mapNo]. */
class PreferenceFlow(val upstream: Flow<*>, val mapNo: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(PreferenceFlowMapper(collector, mapNo))
    }
}
