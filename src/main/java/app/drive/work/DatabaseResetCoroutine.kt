/*
 * Uploads the diary database and its -journal, -shm and -wal companions to Drive when an account
 * name is set, records the current time as the last backup, then syncs the Drive folder when a
 * folder id is given. Uploads go in a fixed order: journal, main file, shm, wal. Any exception
 * propagates out of invoke, which also skips the time stamp and the sync.
 */
package app.drive.work

import android.preference.PreferenceManager
import app.drive.DriveBackupService
import app.drive.uploadFile
import com.torvavel.journal.R
import com.torvavel.journal.core.workmanager.WorkerManagerForGoogleDrive
import kotlinx.coroutines.coroutineScope

class DatabaseResetCoroutine(
    private val databaseHelper: DriveBackupService,
    private val driveWorker: WorkerManagerForGoogleDrive,
    private val accountName: String,
    private val driveFolderId: String,
) {

    suspend operator fun invoke() {
        // An empty account name skips all four uploads, but the folder sync below still runs if a
        // folder id is set.
        if (accountName != "") {
            // A failed upload ends the backup here, before the backup time is stored.
            try {
                val dbJournal =
                    driveWorker.applicationContext.getDatabasePath("diary_database.db-journal")
                // A file that does not exist is skipped without error; for example, a database
                // with no -journal file uploads only the files that are present.
                if (dbJournal.exists()) {
                    // coroutineScope returns only after all work started inside it finishes, so
                    // the next file's upload starts only after this one completes.
                    coroutineScope { uploadFile(dbJournal, accountName, databaseHelper) }
                }
            } catch (e: Exception) {
                throw e
            }

            try {
                val dbMain =
                    driveWorker.applicationContext.getDatabasePath("diary_database.db")
                if (dbMain.exists()) {
                    coroutineScope { uploadFile(dbMain, accountName, databaseHelper) }
                }
            } catch (e: Exception) {
                throw e
            }

            try {
                val dbShm =
                    driveWorker.applicationContext.getDatabasePath("diary_database.db-shm")
                if (dbShm.exists()) {
                    coroutineScope { uploadFile(dbShm, accountName, databaseHelper) }
                }
            } catch (e: Exception) {
                throw e
            }

            try {
                val dbWal =
                    driveWorker.applicationContext.getDatabasePath("diary_database.db-wal")
                if (dbWal.exists()) {
                    coroutineScope { uploadFile(dbWal, accountName, databaseHelper) }
                }
            } catch (e: Exception) {
                throw e
            }
        }

        // Store the current time as the last backup time
        run {
            // Written even when every file was skipped; apply saves in the background.
            val context = driveWorker.applicationContext
            val key = context.getString(R.string.key_last_room_backup_long)
            // This is wall-clock milliseconds since the epoch, so a changed device clock shifts
            // the stored value.
            val value = System.currentTimeMillis()
            android.preference.PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putLong(key, value)
                .apply()
        }

        // The sync runs last, after the time stamp is written, so a failed sync leaves the new
        // backup time stored.
        if (driveFolderId != "") {
            driveWorker.syncFolder(driveFolderId)

        }
    }
}
