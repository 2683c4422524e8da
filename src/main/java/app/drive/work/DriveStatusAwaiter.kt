/*
 * Wraps one suspending call, worker.syncStatus.loadAds, in a block with a single step. Step 0 sets
 * the label before the call, so a later resume lands in the branch for label 1. That branch
 * rethrows a stored failure and returns Unit. Any other label means resume came before invoke.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.drive.work

import com.torvavel.journal.core.workmanager.WorkerManagerForGoogleDrive
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import coroutines.SuspendLambda
import support.CoroutineSupport

class DriveStatusAwaiter(val worker: WorkerManagerForGoogleDrive, continuation: Continuation<Any?>?) :
    SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        DriveStatusAwaiter(worker, completion as Continuation<Any?>)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as DriveStatusAwaiter).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(obj: Result<Any?>): Any? {
        when (label) {
            0 -> {
                this.label = 1
                // The function reference is cast to a function of one argument so this object can
                // be passed as its continuation.
                if ((worker.syncStatus::loadAds as (Continuation<*>) -> Any?)(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> CoroutineSupport.throwOnFailure(obj)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
