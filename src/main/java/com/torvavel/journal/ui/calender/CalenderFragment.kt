/*
 * Shows a month calendar and keeps the host MainActivity's emptyDiary draft in step with the
 * chosen day, so that opening DiaryActivity hands that date over as the "selectedDate" extra. Day
 * selections arrive through onCalendarSelect, which rewrites the title, fills the draft's date and
 * time fields, restarts the resume coroutines and shows or hides the today marker. onClick routes
 * the buttons: month paging, back navigation, a month/year popup that jumps the calendar when
 * dismissed, and diary creation that may show a splash ad first. The draft must be filled by a
 * selection before the add branch reads it.
 */
package com.torvavel.journal.ui.calender

import ads.AdConfigManager
import ads.AdManager
import shared.AnalyticsHelper
import extensions.logEvent
import app.common.updateAdTimestamp
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.calendar.CalenderFragmentCallback
import app.calendar.HiltFragment
import app.calendar.launchCalendarMonthResume
import app.calendar.launchCalendarResume
import com.torvavel.journal.R
import com.torvavel.journal.core.base.BaseViewModel
import com.torvavel.journal.core.utility.PreferenceUtils
import com.torvavel.journal.ui.MainActivity
import com.torvavel.journal.ui.diary.DiaryActivity
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.MonthYearPopupBinding
import app.databinding.CalendarBinding
import app.diary.ui.DiaryAdapter
import kotlinx.coroutines.launch
import app.journal.support.getLocalizedMonthName
import app.journal.support.isNetworkAvailable
import app.journal.support.runIfAttached
import app.journal.support.setDebouncedClickListener
import java.text.SimpleDateFormat
import java.util.Locale

@AndroidEntryPoint
class CalenderFragment :
    HiltFragment<CalendarBinding>(CalendarBinding::inflate, 0),
    View.OnClickListener,
    CalendarView.OnCalendarSelectListener,
    CalendarView.OnYearChangeListener {

    /**
     * Scoped to this fragment, while baseViewModel below is scoped to the activity, so the
     * splashAd it holds is shared with the activity.
     */
    val calendarViewModel: CalenderViewModel by viewModels()
    private val baseViewModel: BaseViewModel by activityViewModels()

    lateinit var preferenceUtils: PreferenceUtils

    companion object {
        const val DEFAULT_VALUE = 0
    }

    lateinit var diaryAdapter: DiaryAdapter

    var mode = 0

    // Builds a calendar entry marked with the given scheme color and text
    fun createSchemeCalendar(year: Int, month: Int, day: Int, color: Int, text: String): Calendar {
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.schemeColor = color
        calendar.scheme = text
        return calendar
    }

    /**
     * Both coroutines run in the view lifecycle scope, so they are cancelled when the view is
     * destroyed; each call starts a new pair alongside any still running.
     */
    fun launchObservers() {
        viewLifecycleOwner.lifecycleScope.launch { launchCalendarResume() }
        viewLifecycleOwner.lifecycleScope.launch { launchCalendarMonthResume() }
    }

    /**
     * runIfAttached gates the observer launch, and the callback is invoked with the activity only
     * when one is present.
     */
    override fun onViewBindingReady(binding: CalendarBinding) {
        runIfAttached {
            launchObservers()
        }
        activity?.let(CalenderFragmentCallback(this, 1))
    }

    /**
     * Every view reports to this fragment's onClick, and calendar day changes go to
     * onCalendarSelect; the fab uses the debounced variant so rapid taps collapse into one.
     */
    override fun setupClickListeners() {
        binding?.todayIcon?.setOnClickListener(this)
        binding?.prevButton?.setOnClickListener(this)
        binding?.nextButton?.setOnClickListener(this)
        binding?.monthYearPillSelect?.setOnClickListener(this)
        binding?.backButton?.setOnClickListener(this)
        binding?.calendarView?.setOnCalendarSelectListener(this)
        binding?.addDiaryFab?.setDebouncedClickListener(this)
    }

    override fun onCalendarOutOfRange(calendar: Calendar) {}


    /**
     * Copies the selected day into the activity's emptyDiary, which the add branch of onClick
     * later sends to DiaryActivity.
     */
    override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
        val monthName = getLocalizedMonthName(calendar.month, requireContext())
        binding?.monthTitle?.text = "$monthName ${calendar.year}"
        (activity as MainActivity).emptyDiary.year = calendar.year
        (activity as MainActivity).emptyDiary.month = calendar.month
        (activity as MainActivity).emptyDiary.dayOfMonth = calendar.day
        (activity as MainActivity).emptyDiary.customTimeInMillis = calendar.timeInMillis
        // A 14:05 timestamp formats as "02:05 PM"; Locale.US keeps the AM/PM marker in English
        // whatever the device language.
        val timeFormat0 = SimpleDateFormat("hh:mm aaa", Locale.US)
        val time = timeFormat0.format(calendar.timeInMillis).toString()
        (activity as MainActivity).emptyDiary.customTime = time

        launchObservers()


        val date = java.util.Calendar.getInstance()
        // Formatting both instants to day precision compares dates and ignores time, so a
        // selection at 09:00 today and the current moment both give the same string.
        val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)
        val selectedCalenderdate = dateFormat.format(calendar.timeInMillis).toString()
        val currentDate = dateFormat.format(date.timeInMillis).toString()

        // The today marker and shortcut are hidden only while today itself is selected; any other
        // day shows them so the user can jump back.
        if (selectedCalenderdate == currentDate) {
            binding?.todayMarker?.visibility = View.GONE
            binding?.todayIcon?.visibility = View.GONE
        } else {
            binding?.todayMarker?.visibility = View.VISIBLE
            binding?.todayIcon?.visibility = View.VISIBLE
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.addButton -> {
                // With a loaded splash ad and a network connection, the diary opens only from the
                // ad's completion callback, and the early return skips the logging and timestamp
                // reset below.
                if (baseViewModel.splashAd != null && activity?.isNetworkAvailable() == true) {
                    baseViewModel.splashAd?.let { splashAd ->
                        activity?.let {
                            splashAd.show(it, "splash_ad") {
                                val intent = Intent(context, DiaryActivity::class.java)
                                intent.putExtra("selectedDate", (activity as MainActivity).emptyDiary)
                                startActivity(intent)
                            }
                        }
                    }
                    return
                }
                activity?.logEvent("cal_create_new_diary_pressed")

                SystemClock.elapsedRealtime()
                AnalyticsHelper.isFunnelTracking = false
                activity?.updateAdTimestamp(0L)

                // This reads the emptyDiary last filled by onCalendarSelect, so the diary opens on
                // the selected day.
                val intent = Intent(context, DiaryActivity::class.java)
                intent.putExtra("selectedDate", (activity as MainActivity).emptyDiary)
                startActivity(intent)
            }

            R.id.prev_button -> binding?.calendarView?.scrollToPre(true)

            R.id.next_button -> binding?.calendarView?.scrollToNext(true)

            // Scrolls without animation, unlike the previous and next buttons.
            R.id.current_button -> binding?.calendarView?.scrollToCurrent(false)

            R.id.back_button -> {
                activity?.logEvent("cal_back_press_clicked")
                activity?.supportFragmentManager?.popBackStack()
            }

            R.id.monthYearPillSelect -> {

                val anchorLayout: ConstraintLayout? = binding?.anchorLayout

                // Inflate your custom popup layout
                val inflater = LayoutInflater.from(context)
                val popupBinding = MonthYearPopupBinding.inflate(inflater, null, false)
                val popupWindow = PopupWindow(
                    popupBinding.root,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )


                val calendar = java.util.Calendar.getInstance()
                popupWindow.isOutsideTouchable = true


                // The pickers are read when the popup closes, so the last values chosen are
                // applied; the day is always 1, and the month is 1-based to match the pickers'
                // 1–12 range.
                popupWindow.setOnDismissListener {
                    binding?.calendarView?.scrollToCalendar(
                        popupBinding.yearPicker.value,
                        popupBinding.monthPicker.value,
                        1
                    )
                }


                // The popup must be shown before the dimming below, because its root view carries
                // WindowManager.LayoutParams only once it has been added to a window.
                popupWindow.showAsDropDown(anchorLayout)


                /**
                 * to dim the background around the popup window
                 */
                val root: View = popupWindow.contentView.rootView
                val wm = popupWindow.contentView.context.getSystemService(
                    Context.WINDOW_SERVICE
                ) as WindowManager
                val p = root.layoutParams as WindowManager.LayoutParams
                // FLAG_DIM_BEHIND with dimAmount 0.7 darkens everything behind the popup to 70
                // percent dim, and updateViewLayout applies the change to the already shown
                // window.
                p.flags = p.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                p.dimAmount = 0.7f
                wm.updateViewLayout(root, p)



                popupBinding.monthPicker.minValue = 1
                popupBinding.monthPicker.maxValue = 12

                val months = resources.getStringArray(R.array.date_month_names)
                // The picker shows these names in place of the numbers 1–12, so the array is
                // expected to hold twelve entries in calendar order.
                popupBinding.monthPicker.displayedValues = months
                popupBinding.monthPicker.value =
                    binding?.calendarView?.selectedCalendar?.month!!

                val currentYear = calendar.get(java.util.Calendar.YEAR)
                // The year range is centred on the current year: if it is Y, the picker spans Y−50
                // to Y+50, 101 years in all.
                popupBinding.yearPicker.minValue = currentYear - 50
                popupBinding.yearPicker.maxValue = currentYear + 50
                // Both pickers start at the calendar's selected month and year, so closing the
                // popup unchanged scrolls back to the first of the current month.
                popupBinding.yearPicker.value = binding?.calendarView?.selectedCalendar?.year!!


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

    override fun onYearChange(year: Int) {
    }

    /**
     * The calendar's native ad is released only if it was loaded, so it does not outlive the view
     * that displays it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        AdManager.instance.run {
            if (isNativeLoaded(AdConfigManager.CALENDAR_NATIVE_AD)) destroyNativeAd(AdConfigManager.CALENDAR_NATIVE_AD)
        }
    }

    override fun onResume() {
        super.onResume()
    }

}
