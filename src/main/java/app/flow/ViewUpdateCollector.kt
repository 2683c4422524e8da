package app.flow

import app.settings.ReminderDaysFragment
import app.settings.updateRepeatDaysLabel
import com.google.android.material.checkbox.MaterialCheckBox
import kotlinx.coroutines.flow.FlowCollector

/** Flow collectors of the screens, one per [caseId]; each hands the value to its [target]. */
class ViewUpdateCollector(private val target: Any, private val caseId: Int) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (caseId) {
            // CollectSubscriptionCoroutine: the subscription status string to its callback
            2 -> (target as (String?) -> Unit).invoke(value as String?)
            // ObserveRepeatDays: the stored repeat days changed, so the reminder screen relabels its row
            7 -> updateRepeatDaysLabel(target as ReminderDaysFragment, ArrayList())
            // CollectAlarmSetting: reminder on/off from DataStore to the checkbox and the day rows
            8 -> (target as ReminderDaysFragment).let {
                (it.binding?.reminder?.actionView as MaterialCheckBox?)?.isChecked = value as Boolean
                it.setDayViewsEnabled(value as Boolean)
            }
        }
    }
}
