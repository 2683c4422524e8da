/*
 * Collects the fragment's settings flow into an AdStateHolder built from the fragment and the ad
 * loader.
 */
package app.diary.ui

import com.torvavel.journal.ui.home.DiaryFragment
import com.google.android.gms.ads.AdLoader
import kotlinx.coroutines.flow.collectLatest

class DiaryAdLoadCollector(
    private val fragment: DiaryFragment,
    private val loader: AdLoader
) {
    suspend operator fun invoke() {
        val utils = fragment.preferenceUtils
        // collectLatest cancels work for an older value when a newer one arrives. If the utils or
        // the flow is null, nothing is collected and the call returns.
        utils?.settingsFlow?.collectLatest(AdStateHolder(fragment, loader))
    }
}
