/*
 * Lets Java code run suspending Kotlin calls by handing over its own continuation: withContext and
 * awaitClose wrap the call in a suspend lambda and start it unintercepted on that continuation,
 * and throwOnFailure rethrows a failed Result on resume.
 */
package support

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The coroutine calls the compiled lambdas make with their own continuation. */
object CoroutineSupport {
    @JvmStatic
    fun throwOnFailure(result: Any?) {
        // A failed Result rethrows its exception here; a successful Result or any other value
        // returns normally.
        if (result is Result<*>) result.getOrThrow()
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun withContext(completion: Continuation<*>, context: CoroutineContext, block: Any): Any? =
        suspend { kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> Any?) }
            .startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun awaitClose(scope: Any, block: Any, completion: Continuation<*>): Any? =
        suspend { (scope as ProducerScope<*>).awaitClose(block as () -> Unit) }
            .startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
}
