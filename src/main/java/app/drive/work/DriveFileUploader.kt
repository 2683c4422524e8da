/*
 * Rebuilds the database and images folders under the backup root and then uploads into them. All
 * Drive calls happen in step 0, and only uploadBackup can suspend. A resume at label 1 just
 * rethrows a failure. New folder ids are written back into the shared Ref holders, so the caller
 * and this step see the same values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.drive.work

import app.drive.DriveBackupService
import com.torvavel.journal.core.workmanager.WorkerManagerForGoogleDrive
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import coroutines.SuspendLambda
import kotlin.jvm.internal.Ref
import support.CoroutineSupport

class DriveFileUploader(
    val client: DriveBackupService,
    val worker: WorkerManagerForGoogleDrive,
    continuation: Continuation<Any?>?,
    val databaseId: Ref.ObjectRef<String>,
    val imagesId: Ref.ObjectRef<String>,
    val rootId: Ref.ObjectRef<String>
    ) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * 0 runs the folder work and starts the upload. 1 means the upload has resumed.
     */
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        DriveFileUploader(client, worker, completion as Continuation<Any?>, databaseId, imagesId, rootId)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as DriveFileUploader).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(obj: Result<Any?>): Any? {
        when (label) {
            0 -> {
                // Replace the existing folders with fresh ones under the root folder.
                client.deleteFolder(databaseId.element)
                client.deleteFolder(imagesId.element)
                // The new folders take their names from worker.fileNames, index 0 for the database
                // and index 1 for images. Both are created under rootId, and the old folders are
                // deleted first.
                databaseId.element = client.createFolder(worker.fileNames[0], rootId.element).toString()
                imagesId.element = client.createFolder(worker.fileNames[1], rootId.element).toString()
                this.label = 1
                if (WorkerManagerForGoogleDrive.uploadBackup(
                        client, worker, databaseId.element, imagesId.element,
                        this
                    ) === COROUTINE_SUSPENDED
                ) {
                    return COROUTINE_SUSPENDED
                }
            }

            1 -> CoroutineSupport.throwOnFailure(obj)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
