package app.diary.entry

/** A change to one diary entry, as a DiaryEntryHandler is told of it. */
interface DiaryEntryEvent
