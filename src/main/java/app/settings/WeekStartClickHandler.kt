/*
 * Restores the saved first day of the week by clicking its option view in the fragment's binding.
 */
package app.settings

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal suspend fun  handleWeekStartClick(viewModel: PreferencesFragment) {

    // Takes one value from the flow instead of collecting it, so later preference changes cause no
    // new clicks.
    val weekStartKey = viewModel.preferenceUtils.settingsFlow9?.first()

    // Any other value, a null flow or a null binding leaves all options untouched.
    when(weekStartKey){
        "Sunday"-> viewModel.firstDayBinding?.thirdOption?.performClick()
        "Saturday"-> viewModel.firstDayBinding?.secondOption?.performClick()
        "Monday"-> viewModel.firstDayBinding?.firstOption?.performClick()
    }
}

class WeekStartClickHandler(private val fragment: PreferencesFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = handleWeekStartClick(fragment)
}
