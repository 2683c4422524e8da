/*
 * Serves as one callback for the calendar fragment whose behaviour is chosen by mode, each mode
 * expecting a different argument type. Mode 0 takes a Boolean and opens DiaryActivity for the host
 * MainActivity's empty-diary date. Mode 1 takes the host Activity and sets up the calendar screen:
 * native ad, month title, diary list, today's date, Lottie colours from the theme, preference
 * collection, and the month value that CalenderDismissListener later compares against. Any other
 * mode takes a String and hides the ad container, and mode 1 hands such a callback to the ad
 * loader. The result is always Unit.
 */
package app.calendar

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.View
import androidx.lifecycle.lifecycleScope
import ads.AdConfigManager
import ads.AdManager
import ads.isNetworkAvailable
import ads.isPremium
import ads.log
import ads.pendingLoads
import app.common.updateAdTimestamp
import app.diary.ui.DiaryItemActionHandler
import app.journal.support.AppUtils.resolveThemeAttribute
import app.journal.support.getLocalizedMonthName
import effects.setLottieLayerColor as setLottieValue
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.torvavel.journal.R
import com.torvavel.journal.ui.MainActivity
import com.torvavel.journal.ui.calender.CalenderFragment
import com.torvavel.journal.ui.diary.DiaryActivity
import java.util.Calendar
import kotlinx.coroutines.launch
import shared.AnalyticsHelper

/**
 * The mode is fixed at construction, so each role needs its own instance, as mode 1 does when it
 * builds a mode-2 callback for the ad loader.
 */
class CalenderFragmentCallback(
    private val fragment: CalenderFragment,
    private val mode: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                // This mode needs a Boolean argument; any other type throws ClassCastException
                // here.
                val backup = p1 as Boolean
                val activity = fragment.activity
                activity?.let { AnalyticsHelper.logEvent(it, "cal_create_new_diary_pressed") }
                val newTime = SystemClock.elapsedRealtime()
                // Set after the logEvent call above, so that call still runs with the earlier
                // setting.
                AnalyticsHelper.enabled = false
                fragment.activity?.let { act -> act.updateAdTimestamp(0L) }
                val intent = Intent(
                    fragment.context,
                    DiaryActivity::class.java
                )
                // The host must be a MainActivity; the cast throws if the fragment is detached or
                // hosted by another activity.
                val date = (fragment.activity as MainActivity).emptyDiary
                intent.putExtra("selectedDate", date)
                fragment.startActivity(intent)
            }

            1 -> {
                val activity = p1 as Activity
                // Ads appear only with a network and without premium; otherwise the container is
                // set to GONE so it takes no layout space.
                if (activity.isNetworkAvailable() && !activity.isPremium()) {
                    val ads = AdManager.instance
                    val adKey = AdConfigManager.CALENDAR_NATIVE_AD
                    "AppAdsLog CALENDAR_NATIVE_AD call ${ads.isAdLoaded(adKey)}".log()

                    // An ad already loaded under the calendar key is placed straight into the
                    // container; otherwise a load starts with a mode-2 callback among its
                    // handlers, which hides the container when invoked with a String.
                    if (ads.isAdLoaded(adKey)) {
                        ads.populateNativeAd(adKey, fragment.binding?.adContainer)
                    } else {
                        ads.loadNativeAd(
                            fragment,
                            adKey,
                            fragment.binding?.adContainer,
                            {},
                            CalenderFragmentCallback(fragment, 2),
                            {},
                            {}
                        )
                    }
                } else {
                    fragment.binding?.adContainer?.visibility = View.GONE
                }
                AnalyticsHelper.logEvent(activity, "cal_screen_shown")
                val curMonth = fragment.binding?.calendarView?.curMonth
                val localizedMonth =
                    curMonth?.let { getLocalizedMonthName(it, fragment.requireContext()) }
                // The title is the localized month name, a space, then the year, both read from
                // the calendar view's current month and year.
                fragment.binding?.monthTitle?.text = buildString {
                    append(localizedMonth)
                    append(' ')
                    append(fragment.binding?.calendarView?.curYear)
                }
                fragment.launchObservers()
                fragment.binding?.recyclerView?.adapter = fragment.diaryAdapter
                // The click handler is set on the same fragment-held adapter that was just
                // attached to the list, so clicks reach this activity and fragment.
                fragment.diaryAdapter.onItemClick = DiaryItemActionHandler(activity, fragment)
                fragment.binding?.recyclerView?.setHasFixedSize(true)
                fragment.binding?.calendarLayout?.expand(0)
                val currentTime = Calendar.getInstance()

                // dayText shows today's day of month from the device calendar, e.g. 15, and the
                // calendar view is then scrolled to the current date to match it.
                val currentDate = currentTime[Calendar.DAY_OF_MONTH]
                fragment.binding?.dayText?.text = currentDate.toString()
                fragment.binding?.calendarView?.scrollToCurrent()

                // A new listener is added on every run of this mode, and the list keeps all
                // listeners added to it.
                fragment.binding?.recyclerView?.addOnScrollListener(
                    CalenderScrollListener(
                        activity,
                        fragment
                    )
                )
                // Each colour is resolved only while the fragment has a context; a null colour
                // leaves its matching Lottie layers untouched below.
                val theme11 =
                    fragment.context?.let { resolveThemeAttribute(R.attr.illustrationColorTop, it) }
                val theme22 =
                    fragment.context?.let { resolveThemeAttribute(R.attr.illustrationColorSide, it) }
                val theme33 =
                    fragment.context?.let { resolveThemeAttribute(R.attr.illustrationColorText, it) }
                val theme44 =
                    fragment.context?.let { resolveThemeAttribute(R.attr.illustrationColorLeave, it) }
                val theme55 =
                    fragment.context?.let { resolveThemeAttribute(R.attr.themeColorPrimaryMedium, it) }
                val theme66 =
                    fragment.context?.let { resolveThemeAttribute(R.attr.illustrationColorOrganizer, it) }
                // Each setLottieValue call applies a colour filter to the named layer and, through
                // the "**" wildcard, to every layer nested below it; the integer argument is
                // passed through as given.
                if (theme11 != null) {
                    fragment.binding?.lottieView?.let {
                        setLottieValue(
                            theme11,
                            0,
                            it,
                            KeyPath(
                                "Top",
                                "**"
                            ),
                            LottieProperty.COLOR_FILTER
                        )
                    }
                    // The top colour also tints the calendar background layer, so both surfaces
                    // share one theme attribute.
                    fragment.binding?.lottieView?.let {
                        setLottieValue(
                            theme11,
                            1,
                            it,
                            KeyPath(
                                "background calender",
                                "**"
                            ),
                            LottieProperty.COLOR_FILTER
                        )
                    }
                }
                if (theme22 != null) {

                    fragment.binding?.lottieView?.let {
                        setLottieValue(
                            theme22,
                            2,
                            it,
                            KeyPath(
                                "Calendar Side",
                                "**"
                            ),
                            LottieProperty.COLOR_FILTER
                        )
                    }
                }
                if (theme66 != null) {

                    fragment.binding?.lottieView?.let {
                        setLottieValue(
                            theme66,
                            3,
                            it,
                            KeyPath(
                                "calender 2",
                                "**"
                            ),
                            LottieProperty.COLOR_FILTER
                        )
                    }
                }
                if (theme33 != null) {

                    fragment.binding?.lottieView?.let {
                        setLottieValue(
                            theme33,
                            4,
                            it,
                            KeyPath(
                                "Ring",
                                "**"
                            ),
                            LottieProperty.COLOR_FILTER
                        )
                    }
                }
                // One leave colour tints both the Leave 2 and Leave 1 layers.
                if (theme44 != null) {

                    fragment.binding?.lottieView?.let {
                        setLottieValue(
                            theme44,
                            5,
                            it,
                            KeyPath(
                                "Leave 2",
                                "**"
                            ),
                            LottieProperty.COLOR_FILTER
                        )
                    }
                    fragment.binding?.lottieView?.let {
                        setLottieValue(
                            theme44,
                            6,
                            it,
                            KeyPath(
                                "Leave 1",
                                "**"
                            ),
                            LottieProperty.COLOR_FILTER
                        )
                    }
                }
                if (theme55 != null) {
                    fragment.binding?.lottieView?.let {
                        setLottieValue(
                            theme55,
                            7,
                            it,
                            KeyPath(
                                "Base",
                                "**"
                            ),
                            LottieProperty.COLOR_FILTER
                        )
                    }
                }


                fragment.binding?.calendarLayout?.setOnScrollChangeListener(ScrollListener())
                // Collection runs in the fragment's lifecycle scope, so it is cancelled when that
                // lifecycle is destroyed, even while the flow is still emitting.
                fragment.lifecycleScope.launch {
                    CalenderPreferenceLoader(fragment)
                }
                // Seeds the month that CalenderDismissListener compares with the picked month, so
                // a first dismissal that keeps the current month is judged by the year alone.
                fragment.binding?.calendarView?.let {
                    fragment.mode = it.curMonth
                }
            }

            else -> {
                // This mode needs a String argument; any other type throws ClassCastException
                // here.
                val it = p1 as String
                pendingLoads
                fragment.binding?.adContainer?.visibility = View.GONE
            }
        }
        // Function1 must return a value, so every mode ends by returning Unit.
        return Unit
    }

}
