package app.diary.write

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WriteDiaryFragment2.ActivityLaunchCoroutine(it: FragmentActivity) {
    common.hideKeyboard(it, 0L)
    // Finishing switches to the main dispatcher only after the keyboard is hidden.
    withContext(Dispatchers.Main) {
        FinishActivityCoroutine2(it, null).invokeSuspend(Unit)
    }
}
