/*
 * Stores yes or no in a second data store's string preference, depending on the screen's started
 * flag.
 */
package app.splash

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.journal.support.AppUtils
import app.swipe.SetSecondStringPreference
import com.torvavel.journal.ui.splash.SplashScreen
import kotlinx.coroutines.flow.first

suspend fun SplashPreferenceWriteTask(screen: SplashScreen) {
    val SETTING_FLAG = AppUtils.getPreferenceUtils(screen).settingsFlow8.first()

    if (screen.getStartedFlag == "yes") {
        // Yes is written only over an empty stored value, keeping any existing one.
        if (SETTING_FLAG == "") {
            AppUtils.getDataStore2(AppUtils.getPreferenceUtils(screen).context).edit(SetSecondStringPreference("yes", null) as suspend (MutablePreferences) -> Unit)
        }
    } else {
        // Any other flag writes no, regardless of the stored value.
        AppUtils.getDataStore2(AppUtils.getPreferenceUtils(screen).context).edit(SetSecondStringPreference("no", null) as suspend (MutablePreferences) -> Unit)
    }
}
