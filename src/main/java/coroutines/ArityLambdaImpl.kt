/*
 * Counterpart of ArityLambda built on ContinuationImpl, with arity and toString left open for
 * overriding. An instance without a completion prints as a lambda.
 */
package coroutines

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

abstract class ArityLambdaImpl(
    parameterCount: Int,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion), FunctionBase<Any?> {
    override val arity: Int = parameterCount

    override fun toString(): String = when (completion) {
        null -> Reflection.renderLambdaToString(this)
        else -> super.toString()
    }
}
