package app.diary.write

import app.work.ContextUtils

internal suspend fun WriteDiaryFragment2.InitialClickCoroutine() {
    diaryLockEnabled = ContextUtils.firstValue(preferenceUtils.settingsFlow16) as Boolean

    // A new entry starts locked when the diary lock is on and no date was chosen.
    if (diaryLockEnabled && selectedDate.time == 0L) {
        diary.isLocked = true
    }
}
