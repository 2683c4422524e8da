package app.drive.work

import com.torvavel.journal.core.workmanager.WorkerManagerForGoogleDrive
import coroutines.SuspendLambda
import kotlin.coroutines.Continuation

/**
 * The images step of a restore, run in its own scope: hands back whether the images folder came
 * down.
 */
class AdUtils(val downloaded: Boolean, val worker: WorkerManagerForGoogleDrive, continuation: Continuation<Any?>?) :
    SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        AdUtils(downloaded, worker, completion as Continuation<Any?>)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as AdUtils).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? = downloaded
}
