/*
 * Restores the saved time-format choice by clicking the matching option view, so it is selected
 * through the option's normal click path.
 */
package app.settings

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal suspend fun  handleTimeFormatClick(viewModel: PreferencesFragment) {
    // Reads one current value instead of collecting the flow, so later changes cause no new
    // clicks.
    val tfKey = viewModel.preferenceUtils.settingsFlow13?.first()

    // A null flow, an unmatched string or a null binding leaves every option unclicked.
    when(tfKey)
    {   "System Default"-> viewModel.timeFormatBinding?.thirdOption?.performClick()
        "12 Hours"-> viewModel.timeFormatBinding?.firstOption?.performClick()
        "24 Hours"-> viewModel.timeFormatBinding?.secondOption?.performClick()
    }
}

class TimeFormatClickHandler(private val fragment: PreferencesFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = handleTimeFormatClick(fragment)
}
