package app.diary.write

import app.diary.lookup.DiaryByDateFlow
import app.diary.lookup.LockedDiaryFlow
import com.torvavel.journal.domain.models.DiaryModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * One diary lookup, run on the IO dispatcher (Room refuses queries on the main thread).
 */
class DiaryEntryFlow(source: Flow<DiaryModel?>) : Flow<DiaryModel?> by source.flowOn(Dispatchers.IO) {
    constructor(source: LockedDiaryFlow) : this(flow { source.collect(this) })
    constructor(source: DiaryByDateFlow) : this(flow { source.collect(this) })
}
