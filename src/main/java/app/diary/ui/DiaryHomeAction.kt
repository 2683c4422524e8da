/*
 * Turns home screen events into work on a DiaryFragment. One DiaryHomeAction holds a fixed
 * actionId, and invoke picks a branch by that id, reading value as a Boolean, a String or an
 * Activity to match. Ids 0 to 4 handle taps: a new diary, the drawer, the calendar, search and
 * premium. Id 5 updates the premium button and list state, then may show the rating dialog. Id 6
 * sets up the whole home view: the countdown, Lottie tints, adapter click handlers, flow
 * collectors and swipe handling. All shared state lives on the fragment, and id 6 sets
 * premiumStateListener, which id 3 later uses.
 */
package app.diary.ui

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.preference.PreferenceManager
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.x_2
import app.journal.support.isNetworkAvailable
import app.journal.support.replaceFragmentAnimated
import app.journal.support.AppUtils
import app.journal.support.AppUtils.resolveThemeAttribute
import app.journal.tasks.LoadedState
import app.swipe.SwipeTouchHandler
import ads.AdConfigManager
import ads.AdManager
import ads.isPremium
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.torvavel.journal.R
import com.torvavel.journal.core.utility.PreferenceUtils
import com.torvavel.journal.ui.calender.CalenderFragment
import com.torvavel.journal.ui.diary.DiaryActivity
import com.torvavel.journal.ui.home.DiaryFragment
import com.torvavel.journal.ui.home.DiarySearchActivity
import com.torvavel.journal.ui.mine.fragment.MineFragment
import shared.AnalyticsHelper
import common.getEntryPoint
import extensions.logEvent
import common.setDiaryDate
import app.common.openPremiumScreen as showPremiumScreen
import di.AdEntryPoint
import effects.setLottieLayerColor
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import prefs.contextGetStringRes
import prefs.contextPutStringRes
import state.AppLaunchState
import vc.j_2
import java.util.ArrayList
import java.util.Arrays
import java.util.Calendar

/**
 * actionId is fixed for the life of the object and chooses the branch. value must have the type
 * that branch casts to: Boolean for 0 to 4, String for 7 and 8, Activity for 5, 6 and every other
 * id. Any other type makes the cast throw.
 */
class DiaryHomeAction(val fragment: DiaryFragment, val actionId: Int) :
    Function1<Any?, Unit> {
    override fun invoke(value: Any?): Unit {
        when (actionId) {
            0 -> {
                // The cast only checks the type and the Boolean is never read, so a non-Boolean
                // value still throws here.
                value as Boolean
                fragment.activity?.let {
                    it.logEvent("home_create_new_diary_pressed")
                }

                // This flag is reset even when the fragment has no activity, while the date reset
                // and the start below are each skipped by their own null-safe activity lookup.
                AnalyticsHelper.isEditMode = false

                fragment.activity?.setDiaryDate(0L)

                fragment.activity?.let {
                    it.startActivity(Intent(it, DiaryActivity::class.java))
                    // Called right after startActivity, so the slide animations apply to this
                    // transition.
                    it.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
                }
            }

            1 -> {
                val isPremium = value as Boolean
                // Runs only when the Boolean is true. false does nothing, including no logging.
                if (isPremium) {
                    val adManager = AdManager.instance
                    // The settings native ad is destroyed only if one is loaded, and this happens
                    // before the screen switches to MineFragment.
                    if (adManager.isNativeLoaded(AdConfigManager.SETTING_NATIVE_AD)) {
                        adManager.destroyNativeAd(AdConfigManager.SETTING_NATIVE_AD)
                    }
                    fragment.activity?.let {
                        it.logEvent("home_drawer_icon_clicked")
                    }
                    // A new MineFragment is built on each tap and simply dropped if the activity
                    // is gone.
                    val mineFragment = MineFragment()
                    fragment.activity?.let {
                        it.replaceFragmentAnimated(
                            mineFragment
                        )
                    }
                }
            }

            2 -> {
                val isPremium = value as Boolean
                if (isPremium) {
                    fragment.activity?.let {
                        it.logEvent("home_cal_icon_clicked")
                    }
                    val calenderFragment = CalenderFragment()
                    fragment.activity?.let {
                        try {
                            // The four animations are enter, exit, then the reverse pair used when
                            // popping. addToBackStack(null) lets Back undo this replace.
                            it.supportFragmentManager.beginTransaction().apply {
                                // Apply animations
                                setCustomAnimations(
                                    R.anim.anim_slide_in_right,
                                    R.anim.anim_slide_out_left,
                                    R.anim.anim_slide_in_left,
                                    R.anim.anim_slide_out_right
                                )

                                // Replace
                                replace(R.id.mainFragment, calenderFragment)
                                addToBackStack(null)

                                // Commit
                                commit()
                            }
                        } catch (ignored: Exception) {
                            // Any exception from the transaction, such as an IllegalStateException
                            // from committing after state is saved, is printed and swallowed, so
                            // the tap has no effect.
                            ignored.printStackTrace()
                        }
                    }
                }
            }

            3 -> {
                val isPremium = value as Boolean
                if (isPremium) {
                    fragment.activity?.let {
                        it.logEvent("home_search_icon_clicked")
                    }
                    // premiumStateListener is set to the swipe handler in branch 6. The safe call
                    // skips this when it is still null, and the null argument is passed through
                    // unchanged.
                    fragment.premiumStateListener?.hideRevealed(null)
                    fragment.activity?.let {
                        it.startActivity(Intent(it, DiarySearchActivity::class.java))
                        it.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
                    }
                }
            }

            4 -> {
                val isPremium = value as Boolean
                if (isPremium) {
                    fragment.activity?.let { activity ->
                        if (activity.isNetworkAvailable()) {
                            // Each inner lookup reads fragment.activity again, so each one is
                            // null-checked on its own.
                            fragment.activity?.let { activity ->
                                activity.logEvent(
                                    "home_premium_icon_clicked"
                                )
                            }
                            fragment.activity?.let { activity ->
                                activity.showPremiumScreen(
                                    fragment.baseViewModel
                                )
                            }
                        }
                    }
                }
            }

            5 -> {
                val activity = value as Activity
                // The result of this first call is discarded, and only the check below decides.
                activity.isPremium()
                if (activity.isPremium()) {
                    fragment.handlePremiumButton()
                }

                fragment.binding?.bottomLottie?.clearAnimation()

                // Any stored value containing "done" turns off the rating check further down.
                val request = contextGetStringRes(R.string.pref_rate_request, fragment.requireContext())

                // Each run of this branch starts one collector, and it is cancelled when the
                // fragment pauses.
                val itemsJob = fragment.lifecycleScope.launch(
                    Dispatchers.Main
                ) {
                    fragment.diaryViewModel.diaryListView.collect {
                        // items is true only for a LoadedState whose diaries list is non-null and
                        // non-empty. Any other state, a null list or an empty list gives false.
                        fragment.items = (if ((it as? LoadedState)?.diaries.isNullOrEmpty()) false else true)
                    }
                }
                // Each call adds one observer, which cancels this job at the next ON_PAUSE and
                // then removes itself.
                cancelOnPause(fragment, itemsJob)

                // Both conditions must hold: the request is not marked done and a network is
                // available.
                if (!request.contains(
                        "done"
                    ) && activity.isNetworkAvailable()
                ) {
                    val now: Long = System.currentTimeMillis()
                    // 43200000 ms is 12 hours. A missing last-shown time reads as 0L, so the gap
                    // is huge and passes. At least one counter must be above 1. For example,
                    // theme_counter 2 with the others at 0 qualifies, but all three at 1 does not.
                    if ((now - PreferenceManager.getDefaultSharedPreferences(activity).getLong(
                            activity.getString(R.string.rate_dialog_last_shown),
                            0L
                        )) > 43200000 &&
                        (AppUtils.getConfig(activity).prefs.getInt("theme_counter", 0) > 1 ||
                            AppUtils.getConfig(activity).prefs.getInt("diary_counter", 0) > 1 ||
                            AppUtils.getConfig(activity).prefs.getInt("lock_counter", 0) > 1)
                    ) {
                        val lockCounterSettingsEntity =
                            AppUtils.getConfig(activity).prefs.getInt("lock_counter", 0)

                        val diaryEntriesSettingsEntity =
                            AppUtils.getConfig(activity).prefs.getInt("diary_counter", 0)

                        val themesSettingsEntity =
                            AppUtils.getConfig(activity).prefs.getInt("theme_counter", 0)

                        // The tag string is passed to showRatingDialog as is.
                        fragment.showRatingDialog("call_from_resume")
                    }
                }
            }

            6 -> {
                val activity = value as Activity
                activity.let {
                    // A new PreferenceUtils is built from the activity on every run of this
                    // branch.
                    fragment.preferenceUtils = PreferenceUtils(it)
                }
                activity.let {
                    it.logEvent("home_shown")
                    // The day of the month, 1 to 31, from the default Calendar. It is shown
                    // without padding, for example "7".
                    val daysInt = Calendar.getInstance()[Calendar.DAY_OF_MONTH]

                    fragment.binding?.dayText?.text = "$daysInt"

                    activity.isPremium()
                    if (!activity.isPremium()) {
                        fragment.viewLifecycleOwner.lifecycleScope.launch(
                            Dispatchers.Main
                        ) {
                            // 43200 seconds is 12 hours, counted down once per second. It runs
                            // until it reaches 0 or the view is destroyed. The safe calls
                            // skip updates while binding is null.
                            var secondsRemaining = 43200

                            while (secondsRemaining > 0) {
                                // For example, 43199 is shown as 11:59:59.
                                fragment.binding?.timerTextView?.text =
                                    secondsRemaining.toTimeFormat()
                                delay(1000) // Wait for 1 second
                                secondsRemaining--
                            }
                            // The loop never writes 0 because it stops once the count reaches 0,
                            // so this final write shows 00:00:00.
                            fragment.binding?.timerTextView?.text =
                                0.toTimeFormat()
                        }
                    }
                    // This runs every time the branch runs, not only the first time.
                    contextPutStringRes(it, R.string.pref_one_time_run, "one_time_run_done")

                    // Tint the home animation layers with the theme colors.
                    val footerColor = fragment.context?.let { context ->
                        resolveThemeAttribute(R.attr.illustrationColorTop, context)
                    }
                    // Each color is null when fragment.context is null, and a null color skips all
                    // of its layers.
                    val l1Color = fragment.context?.let { context ->
                        resolveThemeAttribute(R.attr.illustrationColorSide, context)
                    }
                    val leaveColor = fragment.context?.let { context ->
                        resolveThemeAttribute(R.attr.illustrationColorLeave, context)
                    }
                    val textColor = fragment.context?.let { context ->
                        resolveThemeAttribute(R.attr.illustrationColorText, context)
                    }
                    val organizerColor = fragment.context?.let { context ->
                        resolveThemeAttribute(R.attr.illustrationColorOrganizer, context)
                    }
                    val footerTextColor = fragment.context?.let { context ->
                        resolveThemeAttribute(R.attr.themeColorPrimaryMedium, context)
                    }
                    // The Int argument (8, 12, 13 and so on) is passed unchanged to
                    // setLottieLayerColor. KeyPath(name, "**") matches the named layer and every
                    // layer nested under it.
                    if (footerColor != null) {
                        fragment.binding?.mainLottie?.let { lottie ->
                            setLottieLayerColor(
                                footerColor,
                                8,
                                lottie,
                                KeyPath("Top", "**"),
                                LottieProperty.COLOR_FILTER
                            )
                        }

                        // footerColor tints two layers, Top and background calender.
                        fragment.binding?.mainLottie?.let { lottie ->
                            setLottieLayerColor(
                                footerColor,
                                12,
                                lottie,
                                KeyPath("background calender", "**"),
                                LottieProperty.COLOR_FILTER
                            )
                        }
                    }

                    if (l1Color != null) {
                        fragment.binding?.mainLottie?.let { lottie ->
                            setLottieLayerColor(
                                l1Color,
                                13,
                                lottie,
                                KeyPath("Calendar Side", "**"),
                                LottieProperty.COLOR_FILTER
                            )
                        }
                    }

                    if (organizerColor != null) {
                        fragment.binding?.mainLottie?.let { lottie ->
                            setLottieLayerColor(
                                organizerColor,
                                14,
                                lottie,
                                KeyPath("calender 2", "**"),
                                LottieProperty.COLOR_FILTER
                            )
                        }
                    }

                    if (textColor != null) {
                        fragment.binding?.mainLottie?.let { lottie ->
                            setLottieLayerColor(
                                textColor,
                                15,
                                lottie,
                                KeyPath("Ring", "**"),
                                LottieProperty.COLOR_FILTER
                            )
                        }
                    }

                    // leaveColor is applied to two layers, Leave 2 and then Leave 1.
                    if (leaveColor != null) {
                        fragment.binding?.mainLottie?.let { lottie ->
                            setLottieLayerColor(
                                leaveColor,
                                16,
                                lottie,
                                KeyPath("Leave 2", "**"),
                                LottieProperty.COLOR_FILTER
                            )
                        }

                        fragment.binding?.mainLottie?.let { lottie ->
                            setLottieLayerColor(
                                leaveColor,
                                17,
                                lottie,
                                KeyPath("Leave 1", "**"),
                                LottieProperty.COLOR_FILTER
                            )
                        }
                    }

                    // footerTextColor comes from themeColorPrimaryMedium and tints only the Base
                    // layer.
                    if (footerTextColor != null) {
                        fragment.binding?.mainLottie?.let { lottie ->
                            setLottieLayerColor(
                                footerTextColor,
                                18,
                                lottie,
                                KeyPath("Base", "**"),
                                LottieProperty.COLOR_FILTER
                            )
                        }
                    }

                    val isPremiumSetting = contextGetStringRes(R.string.pref_drive_backup, activity)

                    val firstTime = contextGetStringRes(R.string.pref_theme_apply, activity)
                    // The icon can show only when either preference equals exactly "yes" and
                    // hasBeenUpdated returns true. Any other value hides it. If context is null
                    // inside the first branch, visibility is left as it was.
                    if ((isPremiumSetting == "yes") || (firstTime == "yes")) {
                        fragment.context?.let { context ->
                            if (AppUtils.hasBeenUpdated(context)) {
                                fragment.binding?.premiumIcon?.visibility = View.VISIBLE
                            } else {
                                fragment.binding?.premiumIcon?.visibility = View.GONE
                            }
                        }
                    } else {
                        fragment.binding?.premiumIcon?.visibility = View.GONE
                    }
                    val phoneNumber = Build.MODEL
                    // This step needs an attached fragment, because the non-safe cast throws when
                    // fragment.context is null.
                    val activityManager =
                        fragment.context?.getSystemService(
                            Context.ACTIVITY_SERVICE
                        ) as ActivityManager

                    //initialize memoryInfo
                    val memoryInfo = ActivityManager.MemoryInfo()

                    // getMemoryInfo fills the passed MemoryInfo object in place.
                    activityManager.getMemoryInfo(memoryInfo)

                    // total memory
                    val totalMemory = memoryInfo.totalMem
                    // available memory
                    val availableMemory = memoryInfo.availMem

                    fragment.utility.formatMemory(availableMemory)
                    fragment.utility.formatMemory(totalMemory)
                    // A null itemAnimator turns off RecyclerView's item change animations for this
                    // list.
                    fragment.binding?.diaryRecycler?.itemAnimator = null

                    fragment.binding?.diaryRecycler?.adapter = fragment.diaryAdapter
                    // The three handlers differ only in the last number: 1 for item clicks, 2 for
                    // title clicks and 0 for lock clicks. DiaryItemActionHandler decides what each
                    // number does.
                    fragment.diaryAdapter.onItemClick = (
                        DiaryItemActionHandler(
                            fragment, activity, 1
                        )
                    )
                    fragment.diaryAdapter.onTitleClick = (
                        DiaryItemActionHandler(
                            fragment, activity, 2
                        )
                    )
                    fragment.diaryAdapter.onLockClick = (
                        DiaryItemActionHandler(
                            fragment, activity, 0
                        )
                    )

                    // One mutex is shared between the count collector below and
                    // DiaryFlowCollectorJob, so the borderResult update can be kept from
                    // overlapping work done under the same lock.
                    val mutex = Mutex()

                    // The name only labels the coroutine in debugging and logs.
                    val flowContinue = CoroutineName("diaryLockBottomSheetContinue diaryFragment")

                    fragment.viewLifecycleOwner.lifecycleScope.launch(
                        flowContinue
                    ) {
                        // repeatOnLifecycle starts the block each time the view reaches STARTED
                        // and cancels it on STOPPED, so updates stop while the view is not
                        // visible.
                        fragment.viewLifecycleOwner.repeatOnLifecycle(
                            Lifecycle.State.STARTED
                        ) {
                            fragment.diaryViewModel.diaryLockBottomSheetContinue.collect {
                                // openLock always matches the latest emitted Boolean.
                                fragment.openLock = (if (it) true else false)
                            }
                        }
                    }
                    fragment.viewLifecycleOwner.lifecycleScope.launch {
                        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                            // A new DiaryFlowCollector is built and invoked on each restart of the
                            // block.
                            DiaryFlowCollector(fragment)()
                        }
                    }
                    val flowUi = CoroutineName("uiState diaryFragment")

                    fragment.viewLifecycleOwner.lifecycleScope.launch(flowUi) {
                        fragment.viewLifecycleOwner
                            .repeatOnLifecycle(Lifecycle.State.STARTED) {
                                // Called again each time the view reaches STARTED, always with the
                                // same mutex.
                                DiaryFlowCollectorJob(fragment, mutex)
                            }
                    }

                    // launchWhenStarted pauses this collection while the view is below STARTED
                    // instead of cancelling it, so it resumes where it left off.
                    fragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                        // For a LoadedState with 5 diaries, borderResult becomes 5. Other states,
                        // or a null list, leave it unchanged.
                        fragment.diaryViewModel.countView.collect { state ->
                            mutex.withLock {
                                (state as? LoadedState)?.diaries?.let { fragment.borderResult = it.size }
                            }
                        }
                    }

                    fragment.binding?.diaryRecycler?.addOnScrollListener(
                        x_2(fragment, 3)
                    )

                    // Tells RecyclerView that adapter content changes do not change the list's own
                    // size, so it can skip a full relayout for them.
                    fragment.binding?.diaryRecycler?.setHasFixedSize(true)

                    val swipeHandler = SwipeTouchHandler(
                        activity, fragment.binding?.diaryRecycler
                    )
                    // The handler is stored on the fragment so that branch 3 can call hideRevealed
                    // on it later.
                    fragment.premiumStateListener = swipeHandler

                    swipeHandler.apply {
                        setClickable(AppLaunchState(0, 0))

                        val integers = arrayOf(
                            R.id.reminder
                        )

                        // Only the reminder view id is passed, wrapped in a mutable ArrayList.
                        setIds(ArrayList(Arrays.asList(*integers)))
                        enableSwipe(DiaryFragmentCallbacks(fragment))
                    }

                    // The touch listener registered here is the same stored handler configured
                    // just above.
                    fragment.premiumStateListener?.let {
                        fragment.binding?.diaryRecycler?.addOnItemTouchListener(
                            it
                        )
                    }

                    val animator: RecyclerView.ItemAnimator = DefaultItemAnimator()

                    animator.addDuration = 1000L

                    animator.removeDuration = 1000L

                    // One neutral theme color tints three layers of the bottom animation: Layer 2,
                    // Lock 2 and Lock.
                    val color = resolveThemeAttribute(R.attr.themeColorNeutralMedium, activity)
                    val layer = KeyPath("Layer 2", "**")
                    val lock2 = KeyPath("Lock 2", "**")
                    val lock = KeyPath("Lock", "**")
                    fragment.binding?.bottomLottie?.let { lottie ->
                        setLottieLayerColor(
                            color,
                            9,
                            lottie,
                            layer,
                            LottieProperty.COLOR_FILTER
                        )
                    }
                    fragment.binding?.bottomLottie?.let { lottie ->
                        setLottieLayerColor(
                            color,
                            10,
                            lottie,
                            lock2,
                            LottieProperty.COLOR_FILTER
                        )
                    }
                    fragment.binding?.bottomLottie?.let { lottie ->
                        setLottieLayerColor(
                            color,
                            11,
                            lottie,
                            lock,
                            LottieProperty.COLOR_FILTER
                        )
                    }
                }
            }

            7 -> {
                // Only the cast matters: any String hides the empty view, and a non-String throws.
                val authKey = value as String
                authKey.let {
                    fragment.binding?.emptyView?.visibility =
                        View.GONE
                }
            }

            8 -> {
                // Same as branch 7: any String hides the empty view.
                val it = value as String
                it.let {
                    fragment.binding?.emptyView?.visibility = View.GONE
                }
            }

            else -> {
                val activity = value as Activity
                // All four conditions must hold: the fragment is still added, a network is
                // available, the user is not premium, and the config's isAdShow flag is set.
                if (fragment.isAdded && activity.isNetworkAvailable() && !activity.isPremium() &&
                    AdConfigManager.APP_LEVEL_OPEN_AD.adConfig.isAdShow
                ) {
                    val appOpenAdManager =
                        getEntryPoint(activity.applicationContext, AdEntryPoint::class.java)
                            .appOpenAdManager()
                    // The manager is stored in a shared static field, replacing any earlier one.
                    // It then loads an ad and is given this activity.
                    AppLaunchState.appOpenAdManager = appOpenAdManager
                    AppLaunchState.appOpenAdManager!!.loadAd()
                    AppLaunchState.appOpenAdManager?.currentActivity = (activity)
                }
            }
        }
    }
}

// Seconds as HH:mm:ss, e.g. 43200 -> "12:00:00".
private fun Int.toTimeFormat(): String = String.format("%02d:%02d:%02d", this / 3600, this % 3600 / 60, this % 60)

/**
 * Ties a job to the owner's next ON_PAUSE. The observer fires once, cancelling the job and
 * unregistering itself. If the job ends earlier, the observer stays registered until that pause.
 */
private fun cancelOnPause(owner: LifecycleOwner, job: Job) {
    owner.lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_PAUSE) {
                job.cancel()
                source.lifecycle.removeObserver(this)
            }
        }
    })
}
