/*
 * Restores the database and images from Drive into app storage. Step 0 looks up the backup folder
 * and both subfolders with findFileIds. The resumed name/id list gives the database and images
 * ids, and hasChanges is set to true if either id was found. The database folder is downloaded
 * directly. The images download result is passed into AdUtils, which runs through
 * AnalyticsHelper.runScoped and can suspend.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.drive.work

import shared.AnalyticsHelper
import app.drive.DriveBackupService
import com.torvavel.journal.core.workmanager.WorkerManagerForGoogleDrive
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import coroutines.SuspendLambda
import kotlin.jvm.internal.Ref

class DriveSyncFiles(
    val client: DriveBackupService,
    val worker: WorkerManagerForGoogleDrive,
    val hasChanges: Ref.BooleanRef,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        DriveSyncFiles(client, worker, hasChanges, completion as Continuation<Any?>)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as DriveSyncFiles).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        var obj: Any? = result.getOrThrow()
        when (label) {
            0 -> {
                label = 1
                obj = client.findFileIds(
                    worker.folderName,
                    worker.fileNames,
                    this
                )
                if (obj === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            // Label 1 goes on with the lookup's result; at label 2 the images step has resumed and
            // the block is over.
            2 -> return Unit
        }
        var update = ""
        var imageUpdate = ""
        (obj as List<Pair<String, String>>).forEach {
            if (it.first == worker.folderName) {
                // The backup folder itself is not downloaded.
            } else if (it.first == worker.fileNames[0]) {
                update = it.second
            } else if (it.first == worker.fileNames[1]) {
                imageUpdate = it.second
            }
        }
        // Callers read this shared flag afterwards. For example, a list with only the images entry
        // still sets it to true.
        hasChanges.element = update != "" || imageUpdate != ""

        if (update != "") {
            // mkdir makes only one level, so filesDir itself must already exist.
            val dir = File(worker.applicationContext.filesDir, "databases")
            if (!dir.exists()) {
                dir.mkdir()
            }
            // The database download target is built from dataDir, and downloadFolder is called
            // without suspending here.
            val path = worker.applicationContext.dataDir.toString() + "/databases"
            client.downloadFolder(update, path)
        }
        if (imageUpdate != "") {
            val dirImageId = File(worker.applicationContext.filesDir, "images")
            if (!dirImageId.exists()) {
                dirImageId.mkdir()
            }

            // Images are saved under filesDir/images, the directory made just above.
            val jPATH = worker.applicationContext.filesDir.toString() + "/images"

            // Label 2 is set before the scoped call so that a resume returns Unit at once.
            label = 2
            if (AnalyticsHelper.runScoped(
                    AdUtils(client.downloadFolder(imageUpdate, jPATH), worker, null), this
                ) === COROUTINE_SUSPENDED
            ) {
                return COROUTINE_SUSPENDED
            }
        }

        return Unit
    }
}
