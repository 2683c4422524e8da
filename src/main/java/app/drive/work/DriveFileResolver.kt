/*
 * Decides where a backup goes by looking up the backup folder and its two subfolders on Drive,
 * then hands off to one of three paths. Step 0 asks findFileIds for worker.folderName and
 * worker.fileNames and suspends, and the resumed list of name/id pairs is scanned into three Ref
 * holders. With both the folder and the database entry found it runs DriveDatabaseLookup. With
 * only the folder it creates the subfolders and uploads. With no folder it runs
 * DriveSettingsLoader, which builds the whole tree.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.drive.work

import app.drive.DriveBackupService
import com.torvavel.journal.core.workmanager.WorkerManagerForGoogleDrive
import dispatch.CoroutineDispatchers
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import coroutines.SuspendLambda
import kotlin.jvm.internal.Ref
import support.CoroutineSupport

class DriveFileResolver(
    val client: DriveBackupService,
    val worker: WorkerManagerForGoogleDrive,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * 1 means the lookup has resumed and its list gets processed. 2, 3 and 4 mark which hand-off
     * was started, and on resume they just end the block.
     */
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        DriveFileResolver(client, worker, completion as Continuation<Any?>)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as DriveFileResolver).invokeSuspend(Result.success(Unit))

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

            1 -> CoroutineSupport.throwOnFailure(obj)
            2, 3, 4 -> {
                CoroutineSupport.throwOnFailure(obj)
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Each id starts as an empty string, which below stands for not found. The Ref wrappers
        // let the nested steps write new ids into the same objects.
        val folderBackupId = Ref.ObjectRef<String>()
        folderBackupId.element = ""
        val update = Ref.ObjectRef<String>()
        update.element = ""
        val imageUpdate = Ref.ObjectRef<String>()
        imageUpdate.element = ""
        // Names are matched exactly, and fileNames must hold at least two entries. For a list of
        // (folderName, f) and (fileNames[0], d), the folder id becomes f, update becomes d and
        // imageUpdate stays empty.
        for (it in obj as List<Pair<String, String>>) {
            if (it.first == worker.folderName) {
                folderBackupId.element = it.second
            } else if (it.first == worker.fileNames[0]) {
                update.element = it.second
            } else if (it.first == worker.fileNames[1]) {
                imageUpdate.element = it.second
            }
        }
        if (folderBackupId.element != "") {
            if (update.element != "") {
                label = 2
                if (CoroutineSupport.withContext(
                        this,
                        CoroutineDispatchers.io,
                        DriveDatabaseLookup(client, worker, null, update, imageUpdate, folderBackupId)
                    ) === COROUTINE_SUSPENDED
                ) {
                    return COROUTINE_SUSPENDED
                }
            } else {
                // The backup folder exists without a database folder: create the subfolders.
                val settingsBackupId = client.createFolder("database", folderBackupId.element)
                // When createFolder returns null the holder keeps its empty string, and
                // uploadBackup receives that value.
                if (settingsBackupId != null) {
                    update.element = settingsBackupId
                }
                val settingsImagesId = client.createFolder("images", folderBackupId.element)

                if (settingsImagesId != null) {
                    imageUpdate.element = settingsImagesId
                }
                label = 3
                if (WorkerManagerForGoogleDrive.uploadBackup(
                        client, worker, update.element, imageUpdate.element,
                        this
                    ) === COROUTINE_SUSPENDED
                ) {
                    return COROUTINE_SUSPENDED
                }
            }
        } else {
            label = 4
            if (CoroutineSupport.withContext(
                    this,
                    CoroutineDispatchers.io,
                    DriveSettingsLoader(client, update, imageUpdate, worker, null)
                ) === COROUTINE_SUSPENDED
            ) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }
}
