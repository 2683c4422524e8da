/*
 * Builds the editor's lookups for the entries before and after the current one, as extensions on
 * AdPreferences. Each wraps its source in DiaryEntryFlow, so the work runs on the IO dispatcher.
 * Two wrap a suspend emitter in a flow builder. The others pass a lookup flow object straight in.
 */
package app.diary.write

import app.diary.lookup.DiaryByDateFlow
import app.diary.lookup.FirstLockedAfterFlow
import app.diary.lookup.LatestUnlockedBeforeFlow
import app.diary.lookup.LockedDiaryFlow
import app.diary.lookup.emitNextDiaryAfter
import app.diary.lookup.emitNextDiaryOnDate
import com.torvavel.journal.domain.models.DiaryModel
import data.AdPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// The editor's previous/next lookups, each emitting one diary or null.

fun AdPreferences.getNextDiaryOnDate(afterMillis: Long, dayOfMonth: Int, month: Int, year: Int): Flow<DiaryModel?> =
    DiaryEntryFlow(flow { emitNextDiaryOnDate(this@getNextDiaryOnDate, afterMillis, dayOfMonth, month, year) })

/**
 * Unlike getNextDiaryOnDate, there is no date filter: only the time bound afterMillis reaches the
 * emitter.
 */
fun AdPreferences.getNextDiaryAfter(afterMillis: Long): Flow<DiaryModel?> =
    DiaryEntryFlow(flow { emitNextDiaryAfter(this@getNextDiaryAfter, afterMillis) })

fun AdPreferences.getFirstLockedDiaryAfter(afterMillis: Long): Flow<DiaryModel?> = DiaryEntryFlow(FirstLockedAfterFlow(this, afterMillis))

fun AdPreferences.getDiaryByDate(beforeMillis: Long, dayOfMonth: Int, month: Int, year: Int): Flow<DiaryModel?> =
    DiaryEntryFlow(DiaryByDateFlow(this, beforeMillis, dayOfMonth, month, year))

fun AdPreferences.getLockedDiary(beforeMillis: Long): Flow<DiaryModel?> = DiaryEntryFlow(LockedDiaryFlow(this, beforeMillis))

fun AdPreferences.getLatestUnlockedBefore(beforeMillis: Long): Flow<DiaryModel?> = DiaryEntryFlow(LatestUnlockedBeforeFlow(this, beforeMillis))
