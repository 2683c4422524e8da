package app.flow2

import com.torvavel.journal.data.source.local.entity.ImageEntity
import kotlinx.coroutines.flow.Flow

/**
 * The diary repository: the app's diaries and images, kept in step with their Drive copy.
 */
interface Database {

    fun observeImages(): Flow<List<ImageEntity>>

    suspend fun syncDiaryEntries()
}
