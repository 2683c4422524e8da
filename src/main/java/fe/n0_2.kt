package fe

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.SharedFlow

/** Stands for kotlinx.coroutines.flow.ReadonlySharedFlow (the read-only view asSharedFlow gives). */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class n0_2<T>(flow: SharedFlow<T>) : SharedFlow<T> by flow
