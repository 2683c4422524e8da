/*
 * Posts the final sync status once a backup or restore block is over. It has one step and never
 * suspends, so invoke ignores the step's value and always returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.drive.work

import com.torvavel.journal.core.workmanager.WorkerManagerForGoogleDrive
import com.torvavel.journal.domain.models.SyncStatusModel
import kotlin.coroutines.Continuation
import coroutines.SuspendLambda
import kotlin.jvm.internal.Ref
import support.CoroutineSupport

class SyncStatusPublisher(
    val changed: Ref.BooleanRef,
    val action: String,
    val worker: WorkerManagerForGoogleDrive,
    continuation: Continuation<Any?>?
) :
    SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        SyncStatusPublisher(changed, action, worker, completion as Continuation<Any?>)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val publisher = create(p1, p2 as Continuation<*>) as SyncStatusPublisher
        publisher.invokeSuspend(Result.success(Unit))
        return Unit
    }

    override fun invokeSuspend(result: Result<Any?>): Any {
        CoroutineSupport.throwOnFailure(result)
        // Only a backup_restore action with no changes posts no_data. With changed set to true, or
        // with any other action, it posts done.
        if (!changed.element && action == "backup_restore")
            worker.syncStatus.postStatus(SyncStatusModel("no_data", action))
        else
            worker.syncStatus.postStatus((SyncStatusModel("done", action)))
        return Unit
    }
}
