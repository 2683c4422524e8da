package com.torvavel.journal.core.workmanager

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.diary.lookup.AdDataSource
import app.drive.DriveBackupService
import app.drive.uploadFile
import app.drive.work.BackUpWorkRunner
import app.drive.work.DatabaseResetCoroutine
import app.drive.work.DriveSyncContinuation
import app.drive.work.DriveSyncCoroutine
import app.drive.work.RestoreWorkRunner
import app.drive.work.ShowLocalizedToastCoroutine
import app.drive.work.SyncFailStatusCoroutine
import app.drive.work.SyncStartStatusCoroutine
import app.drive.work.SyncStatusPublisher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * Drive backup / restore worker. Input "action": "backup_start" uploads the database files and the
 * images into appDataFolder/DailyDiary/{database,images}; "backup_restore" downloads them back. The
 * status of each run goes to statusSource, which the Mine screen observes. Built by the app's worker
 * factory (HiltApplicationBase), which hands in statusSource.
 */
class WorkerManagerForGoogleDrive(
    context: Context,
    params: WorkerParameters,
    @JvmField val statusSource: AdDataSource
) : CoroutineWorker(context, params) {

    val folderName = "DailyDiary"
    val fileNames = listOf("database", "images")
    val syncStatus: AdDataSource get() = statusSource

    override suspend fun doWork(): Result {
        val action = inputData.getString("action") ?: return Result.failure()
        val hasChanges = Ref.BooleanRef()
        return try {
            @Suppress("UNCHECKED_CAST")
            withContext(Dispatchers.Main, SyncStartStatusCoroutine(this, action, null) as suspend CoroutineScope.() -> Any?)
            // The runners are the compiled lambdas of the two paths; each reads the Drive service
            // from IntentExtra and does nothing when no account is signed in.
            @Suppress("UNCHECKED_CAST")
            val runner = if (action == "backup_start") BackUpWorkRunner(this, null)
            else RestoreWorkRunner(this, hasChanges, null)
            withContext(Dispatchers.IO, runner as suspend CoroutineScope.() -> Any?)
            if (action == "backup_restore" && hasChanges.element) DriveSyncCoroutine(true, this).invoke()
            @Suppress("UNCHECKED_CAST")
            withContext(Dispatchers.Main, SyncStatusPublisher(hasChanges, action, this, null) as suspend CoroutineScope.() -> Any?)
            @Suppress("UNCHECKED_CAST")
            if (action == "backup_start") withContext(Dispatchers.Main, ShowLocalizedToastCoroutine(this, applicationContext.resources, null) as suspend CoroutineScope.() -> Any?)
            Result.success()
        } catch (e: Exception) {
            @Suppress("UNCHECKED_CAST")
            withContext(Dispatchers.Main, SyncFailStatusCoroutine(this, e, null) as suspend CoroutineScope.() -> Any?)
            Result.failure()
        }
    }

    /** Uploads the images of filesDir/images that the Drive folder does not hold yet. */
    fun syncFolder(driveFolderId: String) {
        val service = extras.IntentExtra.driveService as? DriveBackupService ?: return
        val images = File(applicationContext.filesDir, "images").listFiles() ?: return
        runBlocking { images.filter { it.isFile }.forEach { uploadFile(it, driveFolderId, service) } }
    }

    companion object {
        /**
         * Uploads the database files into databaseFolderId, stores the backup time and uploads the
         * images into imagesFolderId (DatabaseResetCoroutine); COROUTINE_SUSPENDED when it
         * suspends, the caller then being resumed.
         */
        @JvmStatic
        fun uploadBackup(
            client: DriveBackupService, worker: WorkerManagerForGoogleDrive,
            databaseFolderId: String, imagesFolderId: String, continuation: Continuation<*>
        ): Any {
            @Suppress("UNCHECKED_CAST")
            return (DatabaseResetCoroutine(client, worker, databaseFolderId, imagesFolderId)::invoke as (Continuation<*>) -> Any)(continuation)
        }

        /** Downloads the database folder of the last backup into the databases directory. */
        @JvmStatic
        fun runSync(worker: WorkerManagerForGoogleDrive, folderId: String?, continuation: DriveSyncContinuation): Any {
            val client = extras.IntentExtra.driveService as? DriveBackupService ?: return Unit
            val target = worker.applicationContext.dataDir.toString() + "/databases"
            client.downloadFolder(folderId ?: return Unit, target)
            return Unit
        }
    }
}
