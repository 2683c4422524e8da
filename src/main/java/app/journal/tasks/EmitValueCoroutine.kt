/*
 * Suspending extension that emits an Int into the view model's sharedFlow.
 */
package app.journal.tasks

import com.torvavel.journal.core.base.BaseViewModel

suspend fun BaseViewModel.emitValue(value: Int) {
    sharedFlow.emit(value)
}
