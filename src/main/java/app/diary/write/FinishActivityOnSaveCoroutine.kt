/*
 * Calls hideKeyboard only when an activity is present, then runs FinishActivityCoroutine's body on
 * the main dispatcher with the same, possibly null, activity.
 */
package app.diary.write

import androidx.fragment.app.FragmentActivity
import common.hideKeyboard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FinishActivityOnSaveCoroutine(
    private val activity: FragmentActivity?
) {
    suspend operator fun invoke() {
        if (activity != null) {
            hideKeyboard(activity, 0L)
        }
        
        withContext(Dispatchers.Main) { FinishActivityCoroutine(activity, null).invokeSuspend(Unit) }
    }
}
