package app.settings

import kotlinx.coroutines.flow.first

internal suspend fun  handleTimeFormatClick(viewModel: PreferencesFragment) {
    val tfKey = viewModel.preferenceUtils.settingsFlow13?.first()

    // Unmatched values or a null flow click nothing; System Default maps to the third button.
    when(tfKey)
    {   "System Default"-> viewModel.timeFormatBinding?.third?.performClick()
        "12 Hours"-> viewModel.timeFormatBinding?.first?.performClick()
        "24 Hours"-> viewModel.timeFormatBinding?.second?.performClick()
    }
}
