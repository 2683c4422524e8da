/*
 * Runs the reminder settings screen: a reminder checkbox row, a time row and a repeat-days row,
 * plus a native ad slot. Taps go through onClick, which opens a MaterialTimePicker for the time or
 * an AlertDialog grid of seven day chips, and either opens only while the reminder checkbox is
 * ticked. The dialog gathers the picked day codes in selectedDays, seeded each time from the
 * activity-scoped SettingViewModel. Dexter permission results, single or multiple, either enable
 * the rows and save the checkbox state, or untick the box and offer the app settings page.
 * Enabling also stores a reminder time and schedules its next alarm through alarmManager.
 */
package app.settings

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.preference.PreferenceManager
import android.provider.Settings
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.edit
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import ads.AdManager
import ads.AdConfigManager
import alarm.AlarmItem
import app.calendar.HiltFragment
import app.databinding.CardGridBinding
import app.databinding.FourLabelBinding
import app.databinding.FragmentReminderBinding
import app.diary.write.ClickHandler
import ui.FragmentKtUtils
import app.journal.support.pendingRequests as reminderHour
import app.journal.support.retryCount as reminderMinute
import app.journal.support.runIfAttached
import app.journal.support.setDebouncedClickListener
import app.journal.support.setTextColorRes
import com.torvavel.journal.R
import com.torvavel.journal.core.utility.PreferenceUtils
import com.torvavel.journal.ui.alarm.alarm_manager.AndroidAlarmScheduler
import com.torvavel.journal.ui.setting.SettingViewModel
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.karumi.dexter.listener.single.PermissionListener
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Implements both Dexter listener interfaces, so a single or a multi-permission request can report
 * back here. It also implements View.OnClickListener, so one onClick serves the screen rows and
 * the chips of the repeat dialog. Hilt fills the lateinit fields when the fragment attaches.
 */
@AndroidEntryPoint
class ReminderDaysFragment : HiltFragment<FragmentReminderBinding>(
    ReminderBindingInflater,
    7
), View.OnClickListener, MultiplePermissionsListener, PermissionListener {

    /**
     * Receives one AlarmItem from setDayViewsEnabled, carrying the next trigger time in epoch
     * milliseconds.
     */
    @Inject
    lateinit var alarmManager: AndroidAlarmScheduler

    /**
     * Rebuilt from a fresh inflate each time the repeat dialog opens; the binding of any earlier
     * dialog is dropped.
     */
    private var cardGridBinding: CardGridBinding? =null
    /**
     * Holds the most recently created repeat dialog and is overwritten on every opening.
     */
    @JvmField
    var cardGridDialog: AlertDialog? =null
    /**
     * Scoped to the host activity, so isDaySelected answers from the same SettingViewModel the
     * activity's other fragments see.
     */
    val viewModel by activityViewModels<SettingViewModel>()
    /**
     * Every call on it in this class is made inside lifecycleScope.launch.
     */
    @Inject
    lateinit var preferenceUtils: PreferenceUtils
    /**
     * Working set of two-letter day codes, "mo" through "su", for the open repeat dialog. Each
     * toggle checks contains before adding, so a code is never held twice.
     */
    @JvmField
    val selectedDays = ArrayList<String>()


    /**
     * Sets the three row titles first, then fills the ad container. Any exception from the ad
     * calls is caught and dropped, so the screen still shows without an ad.
     */
    override fun onViewBindingReady(viewBinding: FragmentReminderBinding) {
        viewBinding.reminder.titleText.setText(R.string.setting_reminder)
        viewBinding.repeat.titleText.setText(R.string.reminder_repeat)
        viewBinding.ringtone.titleText.setText(R.string.reminder_time)
        runIfAttached {
                try {
                    val adManager = AdManager.instance
                    val remindernativeid = AdConfigManager.REMINDER_NATIVE_AD
                   run {
                       val smallad = (binding as FragmentReminderBinding?)?.ads

                       // Reuses a native ad already loaded under the reminder key. Otherwise it
                       // loads one into the same container with four empty callbacks, so load
                       // results are not acted on.
                       if (adManager.isNativeLoaded(remindernativeid)) {
                            adManager.showNativeAd(
                                remindernativeid,
                                smallad
                            )
                        } else {
                            adManager.loadNativeAd(
                                this@ReminderDaysFragment, remindernativeid,
                                smallad, {}, {}, {}, {}
                            )
                        }
                   }

                } catch (e: Exception) {
                }
        }
    }


    /**
     * The reminder row and its checkbox get DialogClickHandler with codes 4 and 3. The three
     * loaders each run in their own coroutine, so one that keeps collecting doesn't hold up the
     * others. All three end when the fragment's lifecycle is destroyed.
     */
    override fun setupClickListeners() {
        binding?.backButton?.setOnClickListener(this)
        binding?.reminder?.root?.setOnClickListener(DialogClickHandler(this, 4))
        reminderCheckBox()?.setOnClickListener(DialogClickHandler(this, 3))
        lifecycleScope.launch { collectAlarmSetting() }
        lifecycleScope.launch { loadReminderTime() }
        lifecycleScope.launch { observeRepeatDays() }
    }

    /**
     * Dispatches on the tapped view's id, and ids not listed do nothing. Each day id toggles its
     * code. For example, tapping ivMo while selectedDays is ["tu"] styles the chip as selected and
     * gives ["tu","mo"]. Tapping it again restores the default style and ["tu"].
     */
    override fun onClick(v: View?) {
            when(v?.id){
                R.id.back_button->{
                    activity?.supportFragmentManager?.popBackStack()
                }
                R.id.ringtone->{

                    // If the checkbox is unticked, or no checkbox is found, the tap is ignored.
                    if (reminderCheckBox()?.isChecked == true) {

                        val locale = Locale("en")
                        resources.configuration.setLocale(locale)

                        // The clock style follows the device's 24-hour setting. The picker opens
                        // at reminderHour and reminderMinute in keyboard entry mode.
                        val is24HourFormat = DateFormat.is24HourFormat(context)
                        val builder1 = MaterialTimePicker.Builder()
                            .setTitleText(R.string.select_time)
                            .setTheme(R.style.TimePickerTheme)
                            .setTimeFormat(
                                if (is24HourFormat) TimeFormat.CLOCK_24H else TimeFormat.CLOCK_12H
                            )
                            .setHour(reminderHour)
                            .setMinute(reminderMinute)
                            .setInputMode(MaterialTimePicker.INPUT_MODE_KEYBOARD)
                            .setPositiveButtonText(getString(R.string.ok))
                            .setNegativeButtonText(getString(R.string.cancel))

                        val timePicker = builder1.build()
                        timePicker.addOnPositiveButtonClickListener(View.OnClickListener {
                            // The picker reports hour 0–23 and minute 0–59 in either clock format,
                            // so the stored time is always 24-hour. The write is launched, not
                            // awaited, so the ClickHandler below may run before it finishes.
                            lifecycleScope.launch { preferenceUtils.setReminderTime(timePicker.hour, timePicker.minute) }
                            // Shows the time and schedules the reminder alarm for it.
                            ClickHandler(8, timePicker, this@ReminderDaysFragment).onClick(it)
                        })

                        // The negative button and cancel listeners are empty, so closing the
                        // picker that way leaves the stored time unchanged.
                        timePicker.addOnNegativeButtonClickListener(View.OnClickListener {

                        })

                        timePicker.addOnCancelListener(DialogInterface.OnCancelListener {

                        })

                        // When the fragment has no activity, the picker is not shown.
                        activity?.supportFragmentManager?.let {
                            timePicker.show(it, "fragment_tag")
                        }
                    }


                }

                // Same toggle as the other six day cases; only the code differs. The view is one
                // of the dialog's chips, since only they carry these ids as listeners here.
                R.id.ivMo -> {
                    if (selectedDays.contains("mo")) {
                        setDayStyle(v, false)
                        selectedDays.remove("mo")
                    } else {
                        setDayStyle(v, true)
                        selectedDays.add("mo")
                    }
                }

                R.id.ivTu -> {
                    if (selectedDays.contains("tu")) {
                        setDayStyle(v, false)
                        selectedDays.remove("tu")
                    } else {
                        setDayStyle(v, true)
                        selectedDays.add("tu")
                    }
                }

                R.id.ivWe -> {
                    if (selectedDays.contains("we")) {
                        setDayStyle(v, false)
                        selectedDays.remove("we")
                    } else {
                        setDayStyle(v, true)
                        selectedDays.add("we")
                    }
                }

                R.id.ivTh -> {
                    if (selectedDays.contains("th")) {
                        setDayStyle(v, false)
                        selectedDays.remove("th")
                    } else {
                        setDayStyle(v, true)
                        selectedDays.add("th")
                    }
                }

                R.id.ivFr -> {
                    if (selectedDays.contains("fr")) {
                        setDayStyle(v, false)
                        selectedDays.remove("fr")
                    } else {
                        setDayStyle(v, true)
                        selectedDays.add("fr")
                    }
                }

                R.id.ivSa -> {
                    if (selectedDays.contains("sa")) {
                        setDayStyle(v, false)
                        selectedDays.remove("sa")
                    } else {
                        setDayStyle(v, true)
                        selectedDays.add("sa")
                    }
                }

                R.id.ivSu -> {
                    if (selectedDays.contains("su")) {
                        setDayStyle(v, false)
                        selectedDays.remove("su")
                    } else {
                        setDayStyle(v, true)
                        selectedDays.add("su")
                    }
                }

                R.id.repeat -> {
                    if (reminderCheckBox()?.isChecked == true) {

                        // Inflated without a parent, because the view is handed to the dialog
                        // builder rather than attached to this screen.
                        val clayout =
                            LayoutInflater.from(context).inflate(
                                R.layout.card_grid,
                                null, false
                            )

                        cardGridBinding = CardGridBinding.bind(clayout)


                        val builder = AlertDialog.Builder(
                            context,
                            R.style.TransparentDialogTheme
                        )

                        builder.setView(cardGridBinding?.root)

                        // Preselect the days stored for the reminder
                        val list=listOf("mo","tu","we","th","fr","sa","su")

                        // Cleared, then refilled from the view model, so the working set starts
                        // from the stored days. This throws away toggles left over from a dialog
                        // closed without saving.
                        selectedDays.clear()
                        // Each code matches exactly one branch. A chip whose day is not stored
                        // keeps the style it has in the layout.
                        for (i in list){

                            when(i){
                                "mo"->{
                                    if(viewModel.isDaySelected("mo")){
                                        cardGridBinding?.ivMo?.let { setDayStyle(it, true) }
                                        selectedDays.add("mo")
                                    }
                                }
                                "tu"->{
                                    if(viewModel.isDaySelected("tu")){
                                        cardGridBinding?.ivTu?.let { setDayStyle(it, true) }
                                        selectedDays.add("tu")
                                    }
                                }
                                "we"->{
                                    if(viewModel.isDaySelected("we")){
                                        cardGridBinding?.ivWe?.let { setDayStyle(it, true) }
                                        selectedDays.add("we")
                                    }
                                }
                                "th"->{
                                    if(viewModel.isDaySelected("th")){
                                        cardGridBinding?.ivTh?.let { setDayStyle(it, true) }
                                        selectedDays.add("th")
                                    }
                                }
                                "fr"->{
                                    if(viewModel.isDaySelected("fr")){
                                        cardGridBinding?.ivFr?.let { setDayStyle(it, true) }
                                        selectedDays.add("fr")
                                    }
                                }
                                "sa"->{
                                    if(viewModel.isDaySelected("sa")){
                                        cardGridBinding?.ivSa?.let { setDayStyle(it, true) }
                                        selectedDays.add("sa")
                                    }
                                }
                                "su"->{
                                    if(viewModel.isDaySelected("su")){
                                        cardGridBinding?.ivSu?.let { setDayStyle(it, true) }
                                        selectedDays.add("su")
                                    }
                                }
                            }


                        }


                        // Chip taps come back to onClick, whose day cases restyle the chip and
                        // update selectedDays.
                        cardGridBinding?.ivMo?.setOnClickListener(this)
                        cardGridBinding?.ivTu?.setOnClickListener(this)
                        cardGridBinding?.ivWe?.setOnClickListener(this)
                        cardGridBinding?.ivTh?.setOnClickListener(this)
                        cardGridBinding?.ivFr?.setOnClickListener(this)
                        cardGridBinding?.ivSa?.setOnClickListener(this)
                        cardGridBinding?.ivSu?.setOnClickListener(this)

                        // Cancel goes to DialogClickHandler with code 2. Any toggles made before
                        // cancelling stay in selectedDays until the next opening clears them.
                        cardGridBinding?.cancel?.setOnClickListener(DialogClickHandler(this, 2))

                        // Saving stores selectedDays as the repeat days, then dismisses.
                        cardGridBinding?.save?.setOnClickListener(DialogClickHandler(this, 1))

                        // The window background is set after create and before show, because
                        // getWindow is read from the created dialog.
                        cardGridDialog = builder.create()

                              cardGridDialog?.let { it1 ->
                                  it1.getWindow()?.let { it2 ->
                                      FragmentKtUtils.setWindowBackground(0, it2)
                                  }
                              }
                              cardGridDialog?.show()

                    }
                }



            }
    }

    /**
     * Takes rowA's actionView as the checkbox. The result is null when the binding or actionView
     * is null, and callers treat null as unticked. The cast throws if actionView is some other
     * non-null view type.
     */
    private fun reminderCheckBox(): MaterialCheckBox? {
        val dialog = (binding as FragmentReminderBinding?)?.rowA
        return dialog?.actionView as MaterialCheckBox?
    }



    /**
     * Casts without a check, so a null or non-TextView argument throws. Selected chips get
     * day_bg_added with year_selected_color; unselected ones get day_bg with reminder_text_color.
     */
    private fun setDayStyle(textView: View?, selected: Boolean) {
        (textView as TextView).apply {
            if (selected) {
                setBackgroundResource(R.drawable.day_bg_added)
                setTextColorRes(R.color.year_selected_color)
            } else {
                setBackgroundResource(R.drawable.day_bg)
                setTextColorRes(
                    R.color.reminder_text_color
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getString("param1")
            it.getString("param2")
        }
    }



    /**
     * Unticks the checkbox on any denial. The rationale dialog, which leads to the app settings
     * page, appears only on permanent denial, because then the system no longer shows its own
     * prompt.
     */
    override fun onPermissionDenied(p0: PermissionDeniedResponse) {

        checkBoxUnchecked()

        if (p0.isPermanentlyDenied) {
            val currentActivity = activity
            // Keeps the dialog from being shown over a missing or finishing activity.
            if (currentActivity != null && !currentActivity.isFinishing) {
                showPermissionRationaleDialog()
            }

        }
    }

    private fun checkBoxUnchecked() = reminderCheckBox()?.run { isChecked = false }

    /**
     * Mirrors the checkbox's current state rather than forcing true. If the box was unticked by
     * the time the grant arrives, the rows are dimmed and false is saved. The state goes to two
     * stores: the default SharedPreferences under the pref_reminder key, and
     * preferenceUtils.saveBoolean.
     */
    override fun onPermissionGranted(p0: PermissionGrantedResponse) {

        reminderCheckBox()?.apply {
            val state= isChecked
                setDayViewsEnabled(state)


            this@ReminderDaysFragment.context?.let {
                val preferences = PreferenceManager.getDefaultSharedPreferences(it)
                preferences.edit {
                    putBoolean(it.getString(R.string.pref_reminder), state)
                }
            }

            lifecycleScope.launch {
                preferenceUtils.saveBoolean(state)
            }
        }
    }

    /**
     * Continues the request so Dexter goes on to the system prompt, with no rationale shown by
     * this screen.
     */
    override fun onPermissionRationaleShouldBeShown(p0: PermissionRequest?, p1: PermissionToken?) {

        p1?.continuePermissionRequest()

    }

    /**
     * Rows rowC and rowB get alpha 1 when enabled and 0.2 when dimmed, applied to their action,
     * leading, label and trailing views. Enabled rows route debounced taps to onClick. Disabled
     * rows lose their listener, so tapping them does nothing.
     */
    fun setDayViewsEnabled(enabled: Boolean) {
        val alphaValue = if (enabled) 1f else 0.2f

        val monday =  (binding as FragmentReminderBinding?)?.rowC
        monday?.actionView?.alpha = alphaValue
        monday?.leadingView?.alpha = alphaValue
        monday?.label?.alpha = alphaValue
        monday?.trailingView?.alpha = alphaValue
        monday?.let {
            it.root?.let {v->
                if(enabled)  v.setDebouncedClickListener(this) else v.setOnClickListener(null)
            }
        }

        val tuesday = (binding as FragmentReminderBinding?)?.rowB
        tuesday?. trailingView?.alpha = alphaValue
        tuesday?. leadingView?.alpha = alphaValue
        tuesday?. label?.alpha = alphaValue
        tuesday?. actionView?.alpha = alphaValue
        tuesday?.let {
            it.root?.let {v->
            if(enabled)  v.setDebouncedClickListener(this) else v.setOnClickListener(null)
        }
        }


        // Only runs when enabling. Disabling leaves the stored reminder time as it is. If no hour
        // or minute is stored, the time defaults to 17:00 (hour 17, minute 0). The stored time is
        // shown and the alarm set for its next coming.
        if(enabled) {
            // Saves true before the time, inside the same coroutine, so the enabled flag is
            // written before the alarm is scheduled.
            lifecycleScope.launch {
                preferenceUtils.saveBoolean(true)
                preferenceUtils.setReminderTime(
                    preferenceUtils.getReminderHour() ?: 17,
                    preferenceUtils.getReminderMinute() ?: 0
                )
                loadReminderTime()
                // Today's date at reminderHour:reminderMinute, with seconds and milliseconds
                // zeroed, so the alarm falls on the minute.
                val alarmCalendar = Calendar.getInstance().apply {
                    set(Calendar.HOUR_OF_DAY, reminderHour)
                    set(Calendar.MINUTE, reminderMinute)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MILLISECOND, 0)
                }
                // At 18:30 with a 17:00 reminder, today's 17:00 is already past, so one day is
                // added and the alarm is for 17:00 tomorrow. At 16:00 it stays today. A time equal
                // to now is not before now, so it also stays today.
                if (alarmCalendar.before(Calendar.getInstance())) alarmCalendar.add(Calendar.DATE, 1)
                alarmManager.schedule(AlarmItem(alarmCalendar.timeInMillis))
            }
        }
    }

    /**
     * Builds a four-label dialog with a title, a message, a cancel label and a settings label.
     * Only labels three and four react to taps.
     */
    private fun showPermissionRationaleDialog() {
            val fourLabelBinding = FourLabelBinding.inflate(LayoutInflater.from(context))

            val builder = AlertDialog.Builder(context, R.style.TransparentDialogTheme)
            builder.setView(fourLabelBinding.root)
            val dialog = builder.create()


            fourLabelBinding.label1.text = getString(R.string.permission_needed)
            fourLabelBinding.label2.text = getString(R.string.notifications)
            fourLabelBinding.label3.text = getString(R.string.cancel)
            fourLabelBinding.label4.text = getString(R.string.settings)

            fourLabelBinding.label3.setOnClickListener {
                dialog.dismiss()
            }

            // Opens the system app-details screen with request code 100, then dismisses this
            // dialog, so returning from settings shows no leftover dialog.
            fourLabelBinding.label4.setOnClickListener {
                startActivityForResult(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    ).apply {
                        // The "package" scheme with this app's package name selects this app's
                        // details page.
                        data = Uri.fromParts("package", requireContext().packageName, null)
                    },
                    100
                )

                dialog.dismiss()
            }

            // dialog comes from create and is never null here, so the background is always set
            // before show.
            dialog?.apply {
                window?.let {
                    FragmentKtUtils.setWindowBackground(0, it)
                }
            }?.show()
    }
companion object {
    const val ZERO_FLAG = 0
}

    /**
     * Registers the back handler with this fragment as owner, so it is active only while the
     * fragment is started and is removed when the fragment is destroyed. It pops the back stack
     * only when the fragment in R.id.settings is a ReminderDaysFragment. Because the callback
     * stays enabled, a back press is consumed even when nothing pops.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val callback = object : OnBackPressedCallback(
                true // default to enabled
            ) {
                override fun handleOnBackPressed() {

                    when(requireActivity().supportFragmentManager.findFragmentById(R.id.settings)){
                        is ReminderDaysFragment -> {
                            requireActivity().supportFragmentManager.popBackStack()
                        }
                    }

                }
            }
        activity?.onBackPressedDispatcher?.addCallback(this, callback)

    }

    /**
     * Same as the single-permission rationale: the request continues to the system prompt.
     */
    override fun onPermissionRationaleShouldBeShown(
        p0: MutableList<PermissionRequest>?,
        p1: PermissionToken?
    ) {
        p1?.continuePermissionRequest()
    }

    /**
     * Releases the reminder native ad when the view is destroyed, but only if one is loaded.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if(AdManager.instance.isNativeLoaded(AdConfigManager.REMINDER_NATIVE_AD)) AdManager.instance.destroyNativeAd(AdConfigManager.REMINDER_NATIVE_AD)
    }

    /**
     * All granted follows the same path as onPermissionGranted. A partial grant counts as denial:
     * the box is unticked, and the rationale dialog appears if any permission is permanently
     * denied and the activity is live.
     */
    override fun onPermissionsChecked(p0: MultiplePermissionsReport) {

        if (p0.areAllPermissionsGranted()) {
            reminderCheckBox()?.apply {
                val state= isChecked
                setDayViewsEnabled(state)

                this@ReminderDaysFragment.context?.let {
                    val preferences = PreferenceManager.getDefaultSharedPreferences(it)
                    preferences.edit {
                        putBoolean(it.getString(R.string.pref_reminder), state)
                    }
                }

                lifecycleScope.launch {
                    preferenceUtils.saveBoolean(state)
                }
            }
        } else {
            checkBoxUnchecked()

            if (p0.isAnyPermissionPermanentlyDenied) {

                val currentActivity = activity
                if (currentActivity != null && !currentActivity.isFinishing) {
                    showPermissionRationaleDialog()
                }
            }

        }
    }


}
