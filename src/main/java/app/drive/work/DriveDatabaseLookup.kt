/*
 * Checks whether the database file already exists in a given Drive folder and picks the upload
 * path from that. Step 0 runs a FindFileIdByQuery lookup, and its result, a file id or an empty
 * string, chooses the path. A found file leads to DriveFileUploader on the IO dispatcher, which
 * replaces the folders. A missing file leads to a direct uploadBackup into the existing folders.
 * The three Ref holders are shared with the caller and the uploader, so folder ids written there
 * are seen by all of them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.drive.work

import shared.AnalyticsHelper
import app.drive.DriveBackupService
import app.drive.FindFileIdByQuery
import com.torvavel.journal.core.workmanager.WorkerManagerForGoogleDrive
import dispatch.CoroutineDispatchers
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import coroutines.SuspendLambda
import kotlin.jvm.internal.Ref
import support.CoroutineSupport

class DriveDatabaseLookup(
    val client: DriveBackupService,
    val worker: WorkerManagerForGoogleDrive,
    continuation: Continuation<Any?>?,
    val parentId: Ref.ObjectRef<String>, val imagesId: Ref.ObjectRef<String>, val rootId: Ref.ObjectRef<String>
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * 0 means the lookup has not started, 1 that the lookup resumed, 2 that the uploader resumed
     * and 3 that the direct upload resumed. Any other value means resume came before invoke.
     */
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        DriveDatabaseLookup(client, worker, completion as Continuation<Any?>, parentId, imagesId, rootId)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as DriveDatabaseLookup).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        var obj: Any? = result.getOrThrow()
        when (label) {
            0 -> {
                label = 1
                obj = AnalyticsHelper.runScoped(
                        FindFileIdByQuery(
                            client,
                            "'" + parentId.element + "' in parents and name = '" + "diary_database_drive.db" + "' and trashed = false", null
                        ), this
                    )
                if (obj === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            1 -> CoroutineSupport.throwOnFailure(obj)
            2 -> {
                CoroutineSupport.throwOnFailure(obj)
                return Unit
            }

            3 -> {
                CoroutineSupport.throwOnFailure(obj)
                return Unit
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // A non-empty id means the file was found and the folders are rebuilt. An empty id uploads
        // straight into parentId and imagesId.
        if ((obj as String) != "") {
            this.label = 2
            if (CoroutineSupport.withContext(this, CoroutineDispatchers.io, DriveFileUploader(client, worker, null, parentId, imagesId, rootId)) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        } else {
            label = 3
            if (WorkerManagerForGoogleDrive.uploadBackup(
                    client, worker, parentId.element, imagesId.element, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }
}
