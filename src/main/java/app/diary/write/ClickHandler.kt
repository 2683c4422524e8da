/*
 * Routes clicks for several unrelated screens through one View.OnClickListener: caseId picks a
 * branch, and target and payload are cast to the types that branch expects. A mismatched pair
 * throws ClassCastException only when the view is clicked, so each place that builds a handler
 * must pair caseId with matching objects. Branches dismiss dialogs, open system settings, launch
 * view-model coroutines, update bound views and schedule a reminder alarm. Any caseId outside 0 to
 * 8 treats target as a ClickGroup and payload as a wrapped listener and forwards the click.
 */
package app.diary.write

import android.graphics.Color
import android.graphics.PorterDuff
import android.app.AlertDialog
import android.content.Intent
import android.os.Build
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import app.databinding.DiaryEditorState
import app.diary.emitters.PathEmitter
import app.journal.support.addFragmentIfAbsent
import app.journal.support.hideKeyboard
import app.journal.support.showToast
import app.settings.ReminderSettingsFragment
import app.settings.ReminderDaysFragment
import alarm.AlarmItem
import extensions.logEvent
import app.ads.AppOpenAdManager
import app.databinding.DiaryListBinding
import app.databinding.MultiBinding
import app.journal.support.formatTwoDigits
import app.journal.support.openAppSettings
import app.journal.support.pendingRequests as reminderHour
import app.journal.support.retryCount as reminderMinute
import app.lockscreen.LockSettingsFragment
import app.theme.RecycleBinFragment
import state.AppLaunchState
import com.torvavel.journal.R
import com.torvavel.journal.domain.models.DiaryWithImagesModel
import com.torvavel.journal.domain.models.ImageModel
import com.torvavel.journal.ui.home.DiaryFragment
import com.torvavel.journal.ui.mine.fragment.MineFragment
import com.google.android.material.timepicker.MaterialTimePicker
import java.util.Calendar
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class ClickHandler(
    val caseId: Int,
    val target: Any,
    val payload: Any,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (caseId) {
            0 -> {
                // The emit below runs in viewModelScope, so it outlives this fragment, which the
                // final popBackStack removes.
                val dialog = target as AlertDialog
                val fragment = payload as WriteDiaryFragment
                dialog.dismiss()
                fragment.activity?.let {
                    it.showToast(fragment.getString(R.string.journal_entry_deleted))
                }
                // With a null bundleParam2 nothing is emitted, but the toast and the back-stack
                // pop still happen.
                fragment.bundleParam2?.let { pendingId ->
                    fragment.viewModel.value.viewModelScope.launch {
                        PathEmitter(fragment.viewModel.value, pendingId).emit()
                    }

                }
                fragment.activity?.supportFragmentManager?.popBackStack()
            }

            1 -> {
                val clickedMorePack = target as Ref.BooleanRef
                val fragment = payload as WriteDiaryFragment2
                // The flag is set before the debounce check, so it turns true even for a click
                // that is then ignored.
                clickedMorePack.element = true
                // A click counts only if at least clickDebounceMs has passed since the last
                // counted one; with 1000 ms, clicks at 5000 ms and 5400 ms open the screen once
                // and lastClickTime stays 5000.
                if (SystemClock.elapsedRealtime() - fragment.lastClickTime >= fragment.clickDebounceMs) {
                    fragment.lastClickTime = SystemClock.elapsedRealtime()
                    fragment.activity?.let { it.logEvent("more_pack_clicked") }
                    // Nothing below runs once the fragment is detached and activity is null.
                    fragment.activity?.let { hostActivity ->
                        (fragment.binding as DiaryEditorState?)?.editor?.let { it.hideKeyboard() }
                        (fragment.binding as DiaryEditorState?)?.editor?.d("javascript:RE.blurFocus();")
                        // The keyboard is hidden before the fragment is added under the tag
                        // "morePack", and the popup is dismissed last.
                        hostActivity.addFragmentIfAbsent(ReminderSettingsFragment(), "morePack")
                        fragment.morePopup?.dismiss()
                    }
                }
            }

            2 -> {
                val gallery = target as ImageGallery
                val model = payload as ImageModel
                // A null onImageClick makes this click do nothing.
                gallery.onImageClick?.invoke(model)
            }

            3 -> {
                val fragment = target as DiaryFragment
                val callFrom = payload as String
                fragment.ratingDialog?.dismiss()
                fragment.activity?.let { it.logEvent("exit_dialog_exit_button_clicked") }
                // Only the "backpress" caller exits; other callers just close the dialog and log
                // the event. Shared launch state and the cached app-open ad are cleared before
                // finishAffinity ends this activity and those below it with the same affinity.
                if (callFrom == "backpress") {
                    AppLaunchState.pendingActivity = null
                    AppOpenAdManager.appOpenAd = null
                    fragment.activity?.finishAffinity()
                }
            }

            4 -> {
                val dialog = target as AlertDialog
                val fragment = payload as LockSettingsFragment
                dialog.dismiss()
                // Any failure other than the SecurityException handled below, such as a missing
                // settings screen, is swallowed, so the user sees only the dialog closing.
                try {
                    // API 30 and up opens biometric enrollment for a result; API 28 and 29 open
                    // fingerprint enrollment; older devices go to the security settings page.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        fragment.startActivityForResult(
                            Intent(android.provider.Settings.ACTION_BIOMETRIC_ENROLL),
                            11223344
                        )
                    } else {
                        val targetIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            Intent(android.provider.Settings.ACTION_FINGERPRINT_ENROLL)
                        } else {
                            Intent(android.provider.Settings.ACTION_SECURITY_SETTINGS)
                        }
                        try {
                            fragment.startActivity(targetIntent)
                        } catch (se: SecurityException) {
                            fragment.startActivity(Intent(android.provider.Settings.ACTION_SECURITY_SETTINGS))
                        }
                    }
                } catch (_: Exception) {
                }
            }

            5 -> {
                val dialog = target as AlertDialog
                val fragment = payload as MineFragment
                dialog.dismiss()
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached.
                val hostActivity = fragment.requireActivity()
                openAppSettings(hostActivity)
            }

            6 -> {
                val dialog = target as AlertDialog
                val recycleBin = payload as RecycleBinFragment
                // Shared by every iteration of the loop below; each one appends the adapter's
                // current entries to it before assigning it to items.
                val placeholderList = ArrayList<DiaryWithImagesModel>()
                dialog.dismiss()
                val selectedList = recycleBin.selectedDiaries
                // Each selected diary gets its own delete coroutine, and none of them is awaited,
                // so the lists read afterwards can still hold rows being deleted.
                selectedList.forEach { diaryWithImages ->
                    recycleBin.writeDiaryViewModel.viewModelScope.launch {
                        // The delete runs in the view model's scope, so it is not bound to this
                        // click or the dialog.
                        recycleBin.writeDiaryViewModel.deleteDiaryForever(diaryWithImages.dairy)
                    }

                    val tempList = recycleBin.diaryAdapter.currentList as List<DiaryWithImagesModel>
                    val displayList = ArrayList<DiaryWithImagesModel>()
                    // Clears each row's recycleCheck flag; copy keeps the same dairy object, so
                    // the cleared flag also shows on the adapter's own entry.
                    tempList.forEach { entry ->
                        entry.dairy.recycleCheck = false
                        displayList.add(entry.copy(dairy = entry.dairy))
                    }
                    placeholderList.addAll(displayList)

                    recycleBin.diaryAdapter.apply {
                        updateMode = "recycle"
                        items = placeholderList
                    }
                    recycleBin.diaryAdapter.notifyItemRangeChanged(
                        0,
                        placeholderList.size
                    )
                }
                val updatedList = recycleBin.diaryAdapter.currentList
                val recycleLayout = recycleBin.binding as DiaryListBinding?
                if (updatedList.isNotEmpty()) {
                    recycleLayout?.toolbarLeft?.alpha = 0.5f
                    recycleLayout?.toolbarRight?.alpha = 0.5f
                    recycleLayout?.selectAllCheckBox?.isChecked = false
                    recycleLayout?.animator?.showNext()
                } else {
                    recycleLayout?.toolbarLeft?.visibility = View.GONE
                    recycleLayout?.toolbarRight?.visibility = View.GONE
                    recycleLayout?.animator?.visibility = View.GONE
                    recycleLayout?.animator?.showNext()
                }
                // The custom toast's background is tinted with SRC_ATOP, which keeps the
                // drawable's shape and replaces only its colors.
                val customToast =
                    MultiBinding.inflateCompact(LayoutInflater.from(recycleBin.context))
                (customToast.root as LinearLayout).background.setColorFilter(
                    Color.parseColor("#f85454"),
                    PorterDuff.Mode.SRC_ATOP
                )
                (customToast.label as TextView).text = recycleBin.getString(R.string.lock_settings_off_toast)
                (customToast.tag as ImageView).setImageResource(R.drawable.ic_home_diary_rm_done)
                Toast(recycleBin.context).apply {
                    duration = Toast.LENGTH_SHORT
                    this.view = customToast.view as LinearLayout
                    show()
                }
                // The selection is cleared last, so it starts empty for the next action; the
                // delete coroutines already hold their own diary references.
                selectedList.clear()
            }

            7 -> {
                val dialog = target as AlertDialog
                val fragment = payload as ReminderDaysFragment
                dialog.dismiss()
                // Same as case 5: requireActivity throws if the fragment is detached.
                val hostActivity = fragment.requireActivity()
                openAppSettings(hostActivity)
            }

            8 -> {
                val builder = target as MaterialTimePicker
                val reminderFragment = payload as ReminderDaysFragment
                val pickedHour = builder.hour
                val pickedMinute = builder.minute
                // The module-level reminderHour and reminderMinute change only while the fragment
                // still has a context.
                if (reminderFragment.context != null) {
                    val alarmCalendar = Calendar.getInstance()
                    alarmCalendar[Calendar.HOUR_OF_DAY] = pickedHour
                    alarmCalendar[Calendar.MINUTE] = pickedMinute
                    alarmCalendar.isLenient = false
                    reminderHour = pickedHour
                    reminderMinute = pickedMinute
                }
                val diaryReminderBinding =
                    reminderFragment.binding as app.databinding.FragmentReminderBinding?
                val timePickerDiCoroutine =
                    diaryReminderBinding?.timeLayout
                // Converts the 24-hour pick to a 12-hour label: 0 shows as 12 AM, 13 to 23
                // subtract 12 and use PM, 12 stays 12 PM, and 1 to 11 stay AM; 15:07 yields
                // formatTwoDigits(3) and formatTwoDigits(7) with " PM".
                if (pickedHour == 0) {
                    timePickerDiCoroutine?.timeLabel?.text =
                        "12:" + formatTwoDigits(pickedMinute) + " AM"
                } else if (pickedHour > 12) {
                    timePickerDiCoroutine?.timeLabel?.text = "${
                        formatTwoDigits(
                            pickedHour - 12
                        )
                    }:${formatTwoDigits(pickedMinute)} PM"
                } else if (pickedHour == 12) {
                    timePickerDiCoroutine?.timeLabel?.text = "${
                        formatTwoDigits(
                            pickedHour
                        )
                    }:${formatTwoDigits(pickedMinute)} PM"
                } else {
                    timePickerDiCoroutine?.timeLabel?.text = "${
                        formatTwoDigits(
                            pickedHour
                        )
                    }:${formatTwoDigits(pickedMinute)} AM"
                }
                // Today's date at the picked hour and minute, with seconds and millis zeroed, so
                // the alarm falls exactly on the minute.
                val alarmCalendar = Calendar.getInstance().apply {
                    timeInMillis = System.currentTimeMillis()
                    set(Calendar.HOUR_OF_DAY, pickedHour)
                    set(Calendar.MINUTE, pickedMinute)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MILLISECOND, 0)
                }
                val nowCalendar = Calendar.getInstance().apply {
                    timeInMillis = System.currentTimeMillis()
                }

                // A time already past today is scheduled for tomorrow
                if (nowCalendar.after(alarmCalendar)) {
                    // Picking 07:00 at 18:30 moves the alarm to 07:00 tomorrow; because seconds
                    // are zeroed, picking the current minute also rolls to tomorrow once that
                    // minute has started.
                    alarmCalendar.add(Calendar.DATE, 1)
                }

                val alarmItem = AlarmItem(
                    time = alarmCalendar.timeInMillis,
                )
                // AlarmItem carries only the trigger time; the fragment's alarmManager does the
                // scheduling.
                reminderFragment.alarmManager.schedule(alarmItem)

            }

            else -> {
                // The wrapped listener handles the click first, and only then is the group
                // notified with 1.
                val group = target as ClickGroup
                val listener = payload as View.OnClickListener
                listener.onClick(view)
                group.notifyClick(1)
            }
        }
    }
}
