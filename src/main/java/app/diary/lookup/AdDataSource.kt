package app.diary.lookup

import app.flow2.Database
import app.flow2.FlowStoreHolder
import com.torvavel.journal.domain.models.SyncStatusModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The sync status source: brings the diaries in step with their Drive copy and posts each sync
 * status to the store the screens observe.
 */
class AdDataSource(@JvmField val repository: Database, @JvmField val store: FlowStoreHolder) {

    /** Syncs the local diaries with the restored copy, then reports the restore done. */
    suspend fun loadAds() {
        repository.syncDiaryEntries()
        withContext(Dispatchers.Main) {
            postStatus(SyncStatusModel("done", "backup_restore"))
        }
    }

    fun postStatus(status: SyncStatusModel) {
        store.store.j(status)
    }
}
