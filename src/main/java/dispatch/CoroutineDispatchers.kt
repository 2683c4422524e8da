/*
 * Exposes the IO dispatcher to Java as a static field through JvmField.
 */
package dispatch

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object CoroutineDispatchers {
    @JvmField
    val io: CoroutineDispatcher = Dispatchers.IO
}
