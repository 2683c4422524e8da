/*
 * After a half-second pause, sets RESULT_OK with DiaryActivity's draftTitle under the "screen"
 * extra and hides the keyboard. It then branches on connectivity: when online with a banner ad
 * from the view model, the ad is shown with a ResultNavigator callback. Otherwise
 * FinishActivityJobB or FinishActivityJobC is launched on the fragment's lifecycle scope.
 */
package app.diary.write

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.torvavel.journal.ui.diary.DiaryActivity
import common.CoroutineUtils
import common.hideKeyboard
import kotlinx.coroutines.delay
import network.NetworkUtils.isNetworkAvailable

/**
 * Returns the save result to the calling screen and shows the post-save ad when possible.
 */
class SaveDiaryResultJob(private val fragment: WriteDiaryFragment2) {

    suspend fun run() {
        delay(500L)
        val intent = Intent()
        // The cast throws if the fragment has no activity or its host is not a DiaryActivity.
        val diaryActivity = fragment.activity as DiaryActivity
        intent.putExtra("screen", diaryActivity.draftTitle)

        fragment.activity?.setResult(Activity.RESULT_OK, intent)

        fragment.activity?.let { hideKeyboard(it, 0L) }

        val activity = fragment.activity
        if (activity != null) {
            if (isNetworkAvailable(activity)) {
                val bannerAd = fragment.baseViewModel.getBannerAd()
                if (bannerAd != null) {
                    bannerAd.show(
                        activity, "save_diary_ad", ResultNavigator(fragment, activity, 1)
                    )
                } else {

                    // Online but no banner ad is available.
                    CoroutineUtils.launch(fragment.lifecycleScope, null, 0, FinishActivityJobB(activity, null), 3)
                }
            } else {
                // Offline, so no ad is attempted.
                CoroutineUtils.launch(fragment.lifecycleScope, null, 0, FinishActivityJobC(activity, null), 3)
            }
        }
    }
}
