/*
 * Collects the view model's days flow into a ViewUpdateCollector for this fragment, suspending
 * until the flow completes.
 */
package app.settings

import app.flow.ViewUpdateCollector

/** Extracted coroutine body for app.settings.ReminderDaysFragment.observeRepeatDays. */
internal suspend fun ReminderDaysFragment.observeRepeatDays() {
    viewModel.observeDays().collect(ViewUpdateCollector(this, 7))
}
