package fe

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/** Stands for the flow builders of kotlinx.coroutines.flow (MutableSharedFlow, MutableStateFlow). */
object t0_2 {
    /** MutableSharedFlow(replay, extraBufferCapacity); a set bit of mask takes that argument's default. */
    @JvmStatic
    fun b(replay: Int, extraBufferCapacity: Int, mask: Int): MutableSharedFlow<Any?> =
        MutableSharedFlow(if (mask and 1 != 0) 0 else replay, if (mask and 2 != 0) 0 else extraBufferCapacity)

    @JvmStatic
    fun c(value: Any?): MutableStateFlow<Any?> = MutableStateFlow(value)
}
