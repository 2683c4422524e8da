/*
 * Wraps a lambda as a LiveData Observer that forwards each change to it. Equality and hash follow
 * the wrapped lambda, so two adapters around the same lambda count as the same observer, and
 * FunctionAdapter exposes that lambda as the delegate.
 */
package app.diary.background

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class CallbackAdapter<T>(
  private val callback: (T) -> Unit,
) : Observer<T>,
    FunctionAdapter {
  // The callers' kind only told their grouped observers apart; every kind forwards to callback.
  constructor(kind: Int, callback: (T) -> Unit) : this(callback)

  override fun onChanged(t: T) {
    callback.invoke(t)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null) return false
    if (other !is Observer<*>) return false
    if (other !is FunctionAdapter) return false
    if (other !is CallbackAdapter<*>) return false
    return callback == other.callback
  }

  override fun getFunctionDelegate(): Function<*> = callback

  override fun hashCode(): Int = callback.hashCode()
}
