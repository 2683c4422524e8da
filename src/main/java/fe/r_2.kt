package fe

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlin.coroutines.Continuation

/** Stands for the flow of kotlinx.coroutines' catch operator (new r_2(flow, action) = flow.catch(action)). */
@Suppress("UNCHECKED_CAST")
class r_2<T>(flow: Flow<T>, action: Function3<FlowCollector<T>, Throwable, Continuation<Unit>, Any?>) :
    Flow<T> by flow.catch(action as suspend FlowCollector<T>.(Throwable) -> Unit)
