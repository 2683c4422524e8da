package app.repository.query

import app.diary.lookup.createdTimeDiaryFlow
import data.AdPreferences
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/** The block of the created-time lookup: emits the diary whose created_time is [createdTime], or null. */
class FindDiaryLambda(private val source: AdPreferences, private val createdTime: Long, completion: Continuation<*>?) {
    suspend fun invoke(collector: FlowCollector<Any?>) = collector.createdTimeDiaryFlow(source, createdTime)
}
