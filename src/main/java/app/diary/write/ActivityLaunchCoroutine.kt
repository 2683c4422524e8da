package app.diary.write

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WriteDiaryFragment2.ActivityLaunchCoroutine(it: FragmentActivity) {
    prepareActivity(it, 0L)
    // Finishing switches to the main dispatcher only after prepareActivity returns.
    withContext(Dispatchers.Main) {
        app.diary.write.FinishActivityCoroutine2( { finish() })
    }
}
