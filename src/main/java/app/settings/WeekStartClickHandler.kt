package app.settings

import kotlinx.coroutines.flow.first

internal suspend fun  handleWeekStartClick(viewModel: PreferencesFragment) {

    val weekStartKey = viewModel.preferenceUtils.settingsFlow9?.first()

    // Any other value, or a null flow, clicks nothing; Sunday maps to the third button.
    when(weekStartKey){
        "Sunday"-> viewModel.firstDayBinding?.third?.performClick()
        "Saturday"-> viewModel.firstDayBinding?.second?.performClick()
        "Monday"-> viewModel.firstDayBinding?.first?.performClick()
    }
}
