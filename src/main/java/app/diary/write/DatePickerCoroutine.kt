package app.diary.write

import app.work.ContextUtils
import com.google.android.material.datepicker.a_2

suspend fun WriteDiaryFragment2.DatePickerSelectionCoroutine(datePicker: a_2) {
    with(preferenceUtils) {
        // Each value from settingsFlow9 is passed to DatePickerSelectionCoroutine1 with the
        // picker.
        ContextUtils.collectValues(settingsFlow9) {
            DatePickerSelectionCoroutine1(datePicker, it)
        }
    }
}
