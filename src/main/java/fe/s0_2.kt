package fe

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow

/** Stands for kotlinx.coroutines.flow.MutableSharedFlow. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class s0_2<T>(flow: MutableSharedFlow<T>) : MutableSharedFlow<T> by flow
