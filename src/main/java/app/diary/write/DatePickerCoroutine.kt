package app.diary.write

import app.work.ContextUtils
import com.google.android.material.datepicker.CalendarConstraints.Builder as a_2
import java.util.Calendar

suspend fun WriteDiaryFragment2.DatePickerSelectionCoroutine(datePicker: a_2) {
    with(preferenceUtils) {
        // Each value from settingsFlow9 (the first day of the week) is set on the picker.
        ContextUtils.collectValues(settingsFlow9) {
            datePicker.setFirstDayOfWeek(if (it == "Monday") Calendar.MONDAY else Calendar.SUNDAY)
        }
    }
}
