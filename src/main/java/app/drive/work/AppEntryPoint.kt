package app.drive.work

import com.torvavel.journal.core.workmanager.WorkerManagerForGoogleDrive
import coroutines.SuspendLambda
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Launched after a restore: merges the restored diaries into the local ones through the worker's
 * status source, which then reports the restore done.
 */
class AppEntryPoint(val worker: WorkerManagerForGoogleDrive, continuation: Continuation<Any?>?) :
    SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        AppEntryPoint(worker, completion as Continuation<Any?>)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as AppEntryPoint).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label == 0) {
            label = 1
            @Suppress("UNCHECKED_CAST")
            if ((worker.statusSource::loadAds as (Continuation<*>) -> Any?)(this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        } else {
            result.getOrThrow()
        }
        return Unit
    }
}
