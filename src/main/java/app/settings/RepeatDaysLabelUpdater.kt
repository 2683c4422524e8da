package app.settings

import com.torvavel.journal.R
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body for app.settings.ReminderDaysFragment.updateRepeatDaysLabel.
 * Awaits the days list from the view model, formats day labels, and updates
 * the repeat row subtitle with either the joined day names or the
 * placeholder string when no days are selected.
 */
internal suspend fun updateRepeatDaysLabel(
    fragment: ReminderDaysFragment,
    days: ArrayList<String>,
) {
    val models = fragment.viewModel.observeDays().first()
    for (model in models) {
        // Title-cases each day code with the default locale, so "mo" becomes "Mo"; an empty day
        // string makes substring throw.
        days.add(
            model.day.substring(0, 1).uppercase(Locale.getDefault()) +
                model.day.substring(1).lowercase(Locale.getDefault())
        )
    }
    val combined = days.joinToString(", ")

    // Entries already in the passed list count too, so the placeholder shows only when that list
    // and the stored days are both empty.
    if (days.size > 0) {
        fragment.binding?.repeatRow?.label?.text = combined
    } else {
        fragment.binding?.repeatRow?.label?.text = fragment.resources
            .getString(R.string.journal_reminder_days)
    }
}

/** Launched from DialogClickHandler after the days are saved; the continuation passed is null. */
class RepeatDaysLabelUpdater(
    private val fragment: ReminderDaysFragment,
    private val days: ArrayList<String>,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = updateRepeatDaysLabel(fragment, days)
}
