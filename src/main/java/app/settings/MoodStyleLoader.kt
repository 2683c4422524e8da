package app.settings

import com.torvavel.journal.ui.models.MoodStyleModel
import com.torvavel.journal.ui.models.SetMoodModel
import com.torvavel.journal.ui.setting.adapter.MoodStyleAdapter
import kotlinx.coroutines.flow.first

internal suspend fun  loadMoodStyles(fragment: ReminderSettingsFragment) {
    // Load persisted mood style selection from preferences
    val defaultStyle = fragment.preferenceUtils.settingsFlow14?.first() as Int?
    // Throws if settingsFlow14 is null or its first value is null.
    val persisted = defaultStyle!!
    // Store the selected mood style ID and update adapter's selection index
    fragment.selectedId = persisted
    // Stored IDs start at 1 but the adapter index starts at 0, so ID 2 selects index 1.
    MoodStyleAdapter.selectedIndex = persisted - 1

    val adapter = fragment.moodStyleAdapter

    val items = (1..3).map { i ->
        MoodStyleModel(
            i,
            "Pack $i",
            fragment.viewModel.buildMoodSets(i) as List<SetMoodModel>,
            i == persisted,
        )
    }
    adapter.submitList(items)
}
