/*
 * Creates the backup folder tree from scratch and then uploads into it. In step 0 it makes a
 * DailyDiary folder with an empty string as its parent, then database and images folders inside
 * it. It writes their ids into the shared Ref holders before calling uploadBackup. A resume at
 * label 1 only rethrows a failure and returns Unit.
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

class DriveSettingsLoader(
    val client: DriveBackupService,
    val databaseId: Ref.ObjectRef<String>,
    val imagesId: Ref.ObjectRef<String>,
    val worker: WorkerManagerForGoogleDrive,
    continuation: Continuation<Any?>?
    ) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * Holds 0 before the folders are made and 1 once the upload has been started.
     */
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        DriveSettingsLoader(client, databaseId, imagesId, worker, completion as Continuation<Any?>)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as DriveSettingsLoader).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(obj: Result<Any?>): Any? {
        when (label) {
            0 -> {
                val res = client.createFolder(
                    "DailyDiary", ""
                )
                val settingsBackupId = client.createFolder("database", res)
                // When createFolder returns null the holder keeps its earlier value, which is an
                // empty string when called from DriveFileResolver.
                if (settingsBackupId != null) {
                    databaseId.element = settingsBackupId
                }
                val settingsImagesId = client.createFolder("images", res)
                if (settingsImagesId != null) {
                    imagesId.element = settingsImagesId
                }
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
