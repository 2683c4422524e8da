/*
 * Turns each calendar UI state from the diary flow into view changes on the home fragment. Loading
 * shows a spinner. A loaded state shows either an empty screen or a list with day headers. An
 * empty state hides the spinner and asks for the diaries again. The loaded branch runs under a
 * mutex. After every state, a locked-count collector is launched and given that same mutex.
 */
package app.diary.ui

import android.os.Handler
import android.os.Looper
import android.view.View
import app.journal.support.formatTwoDigits
import app.journal.support.getShortMonthName
import app.journal.tasks.CalendarUiState
import app.journal.tasks.EmptyState
import app.journal.tasks.LoadedState
import app.journal.tasks.LoadingState
import com.torvavel.journal.domain.models.DiaryWithImagesModel
import com.torvavel.journal.ui.home.DiaryFragment
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import androidx.lifecycle.lifecycleScope

/**
 * Only the loaded branch holds the mutex; the loading and empty states change views without it.
 */
class DiaryListCollector2(
    private val mutex: Mutex, private val fragment: DiaryFragment
) : FlowCollector<CalendarUiState> {

    /**
     * Views are reached through the nullable binding. A state that arrives after the view is gone
     * changes nothing on screen, but the calls that don't touch views still run.
     */
    override suspend fun emit(value: CalendarUiState) {
        when (value) {
            is LoadingState -> {
                fragment.binding?.loadingView?.visibility = View.VISIBLE
            }

            is LoadedState -> {
                // Holds the shared mutex for the whole visibility and adapter update.
                mutex.withLock {
                    fragment.binding?.loadingView?.visibility = View.GONE
                    fragment.loadExitNativeAd()
                    // An empty loaded list shows the empty screen, clears the adapter and flags a
                    // pending ad load. The exit ad is requested in both branches.
                    if (value.diaries.isEmpty()) {
                        fragment.isAdLoadPending = true
                        fragment.binding?.emptyView?.visibility = View.VISIBLE
                        fragment.binding?.contentView?.visibility = View.GONE
                        fragment.binding?.emptyAnimation?.playAnimation()
                        fragment.diaryAdapter.updateMode = "home"
                        fragment.diaryAdapter.a(ArrayList<DiaryWithImagesModel>())
                        fragment.binding?.emptyLayout?.visibility = View.VISIBLE
                        fragment.binding?.diaryList?.visibility = View.GONE
                    } else {
                        fragment.binding?.contentView?.visibility = View.VISIBLE
                        val matterBtnNativeAd = fragment.baseViewModel.nativeAd
                        fragment.loadHomeAds()

                        fragment.binding?.emptyLayout?.visibility = View.GONE
                        fragment.binding?.diaryList?.visibility = View.VISIBLE

                        fragment.binding?.emptyView?.visibility = View.GONE
                        fragment.binding?.emptyAnimation?.clearAnimation()

                        // lastKey starts empty and every real key contains a space, so the first
                        // diary always opens a group.
                        var lastKey = ""
                        val dayMonthList = ArrayList<DiaryWithImagesModel>()
                        // Only neighbouring diaries are compared. For three diaries dated day 5,
                        // day 5 and day 6 of one month, isTop comes out true, false, true. A date
                        // that comes back after a different date starts a new group again. The
                        // models are changed in place, and the same objects go to the adapter.
                        value.diaries.forEach {
                            val currentKey =
                                formatTwoDigits(it.dairy.dayOfMonth) + " " + getShortMonthName(it.dairy.month)
                            it.dairy.isTop = lastKey != currentKey
                            // The display name uses month minus one, while the grouping key above
                            // uses month as it is.
                            it.dairy.monthInEnglish =
                                getShortMonthName(it.dairy.month - 1)
                            dayMonthList.add(it)
                            lastKey = currentKey
                        }
                        fragment.diaryAdapter.updateMode = "home"
                        fragment.diaryAdapter.a(dayMonthList)
                        // Looper.myLooper()!! throws if the collecting thread has no Looper. The
                        // rating dialog opens one second later and is given the list's string
                        // form.
                        Handler(Looper.myLooper()!!).postDelayed({
                            fragment.showRatingDialog(value.diaries.toString())
                        }, 1000)
                    }
                }
            }

            is EmptyState -> {
                fragment.binding?.loadingView?.visibility = View.GONE
                // Posted to the main thread: an empty state asks the view model to load diaries
                // again and leaves the empty screen alone.
                Handler(Looper.getMainLooper()).post {
                    fragment.loadExitNativeAd()
                    fragment.diaryViewModel.getDiariesWithFiles()
                }
            }
        }

        // Runs after every state, loading included, so each emission starts one more locked-count
        // collection in the fragment's scope. All of these collections share this mutex.
        fragment.lifecycleScope.launch(CoroutineName("getLockDairiesCount diaryFragment")) {
            LockedDiaryCountCollector(fragment, mutex)
        }
    }
}
