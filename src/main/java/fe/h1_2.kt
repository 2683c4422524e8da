package fe

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

/** Stands for kotlinx.coroutines.flow.MutableStateFlow. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class h1_2<T>(flow: MutableStateFlow<T>) : MutableStateFlow<T> by flow
