package flow

import fe.f1_2
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

/** Stands for kotlinx.coroutines.flow.ReadonlyStateFlow: the read-only view of a state flow (asStateFlow). */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class StateFlowView<T>(flow: StateFlow<T>) : f1_2<T>, StateFlow<T> by flow
