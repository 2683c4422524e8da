/*
 * Holds the state of doWork while it is suspended, so the saved fields and label let doWork carry
 * on where it stopped. On resume it stores the result, flags the label and calls doWork again with
 * itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.drive.work

import com.torvavel.journal.core.workmanager.WorkerManagerForGoogleDrive
import kotlin.coroutines.Continuation
import coroutines.ContinuationImpl
import kotlin.jvm.internal.Ref

class DriveWorkerContinuation(
    val drive: WorkerManagerForGoogleDrive,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var worker: WorkerManagerForGoogleDrive? = null
    var action: String? = null
    var hasChanges: Ref.BooleanRef? = null
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Marks the continuation as resumed for the suspending function.
        label = label or Int.MIN_VALUE
        return (drive::doWork as (Continuation<*>) -> Any?)(this)
    }
}
