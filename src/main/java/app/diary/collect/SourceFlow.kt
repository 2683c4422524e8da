package app.diary.collect

import app.diary.flow.DiaryMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Kind 1: re-emits each list of [upstream] converted by the mapper's toEntityList.
 */
class SourceFlow(private val upstream: Flow<*>, private val mapper: DiaryMapper, private val kind: Int) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { collector.emit(mapper.toEntityList(it as List<*>)) }
    }
}
