/*
 * Base for suspend lambdas built on BaseContinuation that report a fixed arity. With no completion
 * attached, toString renders the lambda through Reflection instead of continuation text.
 */
package coroutines

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

abstract class ArityLambda(
    parameterCount: Int,
    completion: Continuation<Any?>?
) : BaseContinuation(completion), FunctionBase<Any?> {
    final override val arity: Int = parameterCount

    final override fun toString(): String =
        when (completion) {
            null -> Reflection.renderLambdaToString(this)
            else -> super.toString()
        }
}
