package fe

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

/** Stands for kotlinx.coroutines.flow.StateFlow. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
interface f1_2<T> : StateFlow<T>
