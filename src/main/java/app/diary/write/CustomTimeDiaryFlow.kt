/*
 * A cold flow: each collect call hands its collector, the source and the time to the
 * customTimeDiaryFlow extension, so every collection runs that extension afresh.
 */
package app.diary.write

import app.diary.lookup.customTimeDiaryFlow
import com.torvavel.journal.domain.models.DiaryModel
import data.AdPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The diary stored at exactly customTimeInMillis, or null. */
class CustomTimeDiaryFlow(private val source: AdPreferences, private val customTimeInMillis: Long) : Flow<DiaryModel?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<DiaryModel?>) =
        (collector as FlowCollector<Any?>).customTimeDiaryFlow(source, customTimeInMillis)
}
