/*
 * Runs one of several completion actions when called with a failure cause or null, choosing the
 * action by the integer callbackType set at construction. invoke sends types 0, 3, 4 and 5 to
 * onCompleted and handles every other value itself. Each branch casts firstObject and secondObject
 * to the types it expects, so a mismatched pair makes the cast throw.
 */
package app.valmevex

import android.os.CancellationSignal

import ce.d0_2
import ce.y0_2

import de.c_2

import ke.d_2

import ve.j_2

import java.util.concurrent.CancellationException

class CancelHandler(pCallbackType: Int, pFirstObject: Any?, pSecondObject: Any?) : Function1<Throwable?, Unit>  {
    /**
     * Any other type, such as 1, expects a j_2 first and a com.bumptech.glide.k_2 second, and the
     * cause is ignored there.
     */
    override fun invoke(p1: Throwable?) {
        when (callbackType) {
            0, 3, 4, 5 -> onCompleted(p1)
            else -> {
                val lock = firstObject as j_2
                val request = secondObject as com.bumptech.glide.k_2
                // request.d() runs while holding lock's monitor, so it cannot interleave with
                // other blocks synchronized on lock.
                synchronized(lock) {
                    request.d()
                }
            }
        }
    }

    fun onCompleted(result: Throwable?) {
        when (callbackType) {
            0 -> {
                // Settles the completer's future with the deferred's outcome, then releases its references.
                val completer = firstObject as androidx.concurrent.futures.k_2<Any?>;
                // Each outcome sets d first, but clears a, b and c only when cancel, setException
                // or set returns true.
                if (result != null) {
                    if(result is CancellationException) {
                        completer.d = true
                        val future = completer.b
                        if(future != null && future.c.cancel(true)) {
                            completer.a = null
                            completer.b = null
                            completer.c = null
                        }
                    } else {
                        completer.d = true
                        val future = completer.b
                        if(future != null && future.c.setException(result)) {
                            completer.a = null
                            completer.b = null
                            completer.c = null
                        }
                    }
                } else {
                    // On success the value is read from secondObject, so type 0 needs a d0_2
                    // there.
                    val value = (secondObject as d0_2<*>).b()
                    completer.d = true
                    val future = completer.b
                    if(future != null && future.c.set(value)) {
                        completer.a = null
                        completer.b = null
                        completer.c = null
                    }
                }
            }
            3 -> {
                // A null signal is allowed and skipped, and a(null) on the token still runs.
                val cancellationSignal = firstObject as CancellationSignal?
                cancellationSignal?.cancel()
                val spawnToken = secondObject as y0_2;
                spawnToken.a(null)
            }
            4 -> {
                val postResult = firstObject as c_2
                postResult.d.removeCallbacks(secondObject as Runnable)
            }
            else -> {
                val owner = firstObject as d_2;
                val toCancelBlockingContinuation = secondObject
                owner.f(toCancelBlockingContinuation)
            }
        }
    }

    val callbackType = pCallbackType
    val firstObject = pFirstObject
    val secondObject = pSecondObject
}
