package app.diary.write

import app.work.ContextUtils

internal suspend fun WriteDiaryFragment2.InitialClickCoroutine() {
    diaryLockEnabled = ContextUtils.firstValue(preferenceUtils.settingsFlow16)

    // Auto-click only when the lock is on and no date was chosen.
    if (diaryLockEnabled && selectedDate.time == 0L) {
        binding?.clickTarget?.performClick()
    }
}
