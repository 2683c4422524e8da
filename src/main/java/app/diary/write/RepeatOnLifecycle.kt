/*
 * Wraps androidx repeatOnLifecycle. Each call suspends until the owner is destroyed. It starts the
 * work each time the lifecycle reaches state and cancels it when the lifecycle drops below that
 * state.
 */
package app.diary.write

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/** androidx.lifecycle.repeatOnLifecycle under the editor's names. */
object RepeatOnLifecycle {
    suspend fun repeatOnLifecycle(owner: LifecycleOwner, state: Lifecycle.State, job: ObserveDiaryFlowJob) =
        owner.repeatOnLifecycle(state) { job.run() }

    suspend operator fun invoke(owner: LifecycleOwner, state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) =
        owner.repeatOnLifecycle(state, block)
}
