package app.diary.entry

import app.work.WorkItem

/** Told of each change to an entry, with the work item it belongs to. */
fun interface DiaryEntryHandler {
    suspend fun onEntryChanged(item: WorkItem, event: DiaryEntryEvent)
}
