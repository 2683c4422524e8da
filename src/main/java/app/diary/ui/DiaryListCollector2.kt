package app.diary.ui

import android.os.Handler
import android.os.Looper
import android.view.View
import com.torvavel.journal.domain.models.DiaryWithImagesModel
import com.torvavel.journal.ui.home.DiaryFragment
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import androidx.lifecycle.lifecycleScope

class DiaryListCollector2(
    private val mutex: Mutex, private val fragment: DiaryFragment
) : FlowCollector<UiState<List<DiaryWithImagesModel>>> {

    override suspend fun emit(value: UiState<List<DiaryWithImagesModel>>) {
        when (value) {
            is UiState.LoadingState -> {
                fragment.binding?.loadingView?.visibility = View.VISIBLE
            }

            is UiState.LoadedState -> {
                // The locked-count collector receives this same mutex, so both can serialize on
                // it.
                mutex.withLock {
                    fragment.binding?.loadingView?.visibility = View.GONE
                    fragment.loadExitNativeAd()
                    // An empty list clears the adapter and swaps the list for the empty layout.
                    if (value.data.isEmpty()) {
                        fragment.isAdLoadPending = true
                        fragment.binding?.emptyView?.visibility = View.VISIBLE
                        fragment.binding?.contentView?.visibility = View.GONE
                        fragment.binding?.emptyAnimation?.g()
                        fragment.diaryAdapter.monthMode = "home"
                        fragment.diaryAdapter.updateItems(ArrayList())
                        fragment.binding?.emptyLayout?.visibility = View.VISIBLE
                        fragment.binding?.diaryList?.visibility = View.GONE
                    } else {
                        fragment.binding?.contentView?.visibility = View.VISIBLE
                        val matterBtnNativeAd = fragment.baseViewModel.matterBtnNativeAd
                        fragment.loadHomeAds()

                        fragment.binding?.emptyLayout?.visibility = View.GONE
                        fragment.binding?.diaryList?.visibility = View.VISIBLE

                        fragment.binding?.emptyView?.visibility = View.GONE
                        fragment.binding?.emptyAnimation?.clearAnimation()

                        var lastKey = ""
                        val dayMonthList = ArrayList<DiaryWithImagesModel>()
                        value.data.forEach {
                            val currentKey =
                                it.dairy.dayOfMonth.formatTwoDigits() + " " + it.dairy.month.getShortMonthName()
                            // Marks the first entry of each day-month run, assuming same-day
                            // entries are adjacent. Example: 05 Mar, 05 Mar, 06 Mar gives top =
                            // true, false, true. lastKey starts empty, so the first entry is
                            // always top.
                            it.dairy.top = lastKey != currentKey
                            it.dairy.monthInEnglish =
                                (it.dairy.month - 1).getShortMonthName()
                            dayMonthList.add(it)
                            lastKey = currentKey
                        }
                        fragment.diaryAdapter.monthMode = "home"
                        fragment.diaryAdapter.updateItems(dayMonthList)
                        Handler(Looper.myLooper()!!).postDelayed({
                            fragment.showRatingDialog(value.data.toString())
                        }, 1000)
                    }
                }
            }

            is UiState.EmptyState -> {
                fragment.binding?.loadingView?.visibility = View.GONE
                // Posted to the main looper, then diaries are requested again with
                // newDiarySubtypeId.
                Handler(Looper.getMainLooper()).post {
                    fragment.loadExitNativeAd()
                    fragment.diaryViewModel.getDiariesWithFiles(fragment.newDiarySubtypeId)
                }
            }
        }

        // Launched after every emitted state, including loading and empty.
        fragment.lifecycleScope.launch(CoroutineName("getLockDairiesCount diaryFragment")) {
            LockedDiaryCountCollector(fragment, mutex)
        }
    }
}
