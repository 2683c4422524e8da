package fe

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.SharedFlow

/** Stands for kotlinx.coroutines.flow.ReadonlySharedFlow (new n0_2(flow) = flow.asSharedFlow()). */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class n0_2<T>(flow: SharedFlow<T>) : SharedFlow<T> by flow
