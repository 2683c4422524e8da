/*
 * Turns each emitted number into a Long and runs the after-save steps. The editor script call and
 * clearing the saving flag happen on every emission, while the keyboard, the OK result and the
 * exit path run only when the fragment is RESUMED. When online, it shows the interstitial with
 * ResultNavigator if one is returned, and otherwise launches FinishActivityJobB. When offline, it
 * launches FinishActivityJobC.
 */
package app.diary.write

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Lifecycle
import app.journal.support.isNetworkAvailable
import app.work.ContextUtils
import common.CoroutineUtils
import common.hideKeyboard
import com.torvavel.journal.ui.diary.DiaryActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class SaveResultCollector(
    private val fragment: WriteDiaryFragment2,
    scope: CoroutineScope
) : FlowCollector<Number> {

    override suspend fun emit(value: Number) {
        // toLong truncates fractional values, so 3.7 becomes 3.
        finishSaveDiary(value.toLong() ) 
    }

    suspend fun finishSaveDiary(l: Long) {
        fragment.binding?.editor?.d("javascript:RE.getImagesFromHtml(" + l + ");")
        fragment.setSaving(false)
        // Returning here skips the result and exit path, but the script call and the saving flag
        // above have already run.
        if (fragment.lifecycle.currentState != Lifecycle.State.RESUMED) return
        
        val activity = fragment.activity
        if (activity != null) {
            hideKeyboard(activity, 0L)
        }
        delay(500L)
        
        val result = Intent()
        // The host must be a DiaryActivity, since a null or other activity makes this cast throw.
        result.putExtra("screen", (fragment.activity as DiaryActivity).draftTitle)
        fragment.activity?.setResult(Activity.RESULT_OK, result)
        
        fragment.activity?.let { act ->
            if (act.isNetworkAvailable()) {
                val interstitial = fragment.baseViewModel.getBannerAd()
                if (interstitial != null) {
                    interstitial.show(act, "save_diary_ad", ResultNavigator(fragment, act, 0))
                } else {
                    val scope = ContextUtils.fragmentScope(fragment)
                    val alias = FinishActivityJobB(act, null)
                    CoroutineUtils.launch(scope, null, 0, alias, 3)
                }
            } else {
                val alias = act
                val scope = ContextUtils.fragmentScope(fragment)
                val finish = FinishActivityJobC(alias, null)
                CoroutineUtils.launch(scope, null, 0, finish, 3)
            }
        }
    }
}
