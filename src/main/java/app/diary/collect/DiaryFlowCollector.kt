/*
 * One FlowCollector class serves several unrelated pipelines, and the integer kind picks which one
 * runs on each emitted value. Kind 0 forwards folding features, 1 passes entry events to a
 * handler, 2 maps stored entities to models, 3 sets a fragment's time text, 4 handles a
 * locked-diary click, and 6 fills the search list. Kinds 5, 7 and any other number treat the value
 * as a count and pass it to emitCount. Each branch casts target, extra and value to the types it
 * expects, so a kind paired with the wrong objects fails with a ClassCastException on its first
 * emission.
 */
package app.diary.collect

import android.text.format.DateFormat
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowLayoutInfo
import app.diary.entry.DiaryEntryEvent
import app.diary.entry.DiaryEntryHandler
import app.diary.write.WriteDiaryFragment2
import app.journal.support.formatTwoDigits
import app.journal.support.getShortMonthName
import extensions.logEvent
import app.journal.support.showToast
import app.journal.tasks.CalendarUiState
import app.journal.tasks.EmptyState
import app.journal.tasks.LoadedState
import app.journal.tasks.LoadingState
import app.diary.flow.DiaryMapper
import app.work.WorkItem
import com.torvavel.journal.domain.models.DiaryModel
import com.torvavel.journal.domain.models.DiaryWithImagesEntity
import com.torvavel.journal.domain.models.DiaryWithImagesModel
import com.torvavel.journal.domain.models.ImageModel
import com.torvavel.journal.ui.home.DiaryFragment
import com.torvavel.journal.ui.home.DiarySearchActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Flow collector whose behaviour is selected by [kind]; [target] and [extra]
 * hold the objects the selected behaviour works on.
 */
@Suppress("UNCHECKED_CAST")
class DiaryFlowCollector(val kind: Int, val target: Any?, val extra: Any?) : FlowCollector<Any?> {

    /**
     * Builds kind 7, with the downstream collector as target and the shared flag as extra, which
     * is the layout emitCount's else branch reads.
     */
    constructor(started: Ref.BooleanRef, downstream: FlowCollector<Any?>) : this(7, downstream, started)

    /**
     * Kind 5 forwards the count to the fragment; every other kind uses it only to decide whether
     * to send a one-time START command downstream.
     */
    suspend fun emitCount(count: Int) {
        when (kind) {
            5 -> {
                val mutex = target as Mutex
                val fragment = extra as DiaryFragment
                // The lock is held across the switch to the main thread, so a second count waits
                // until the fragment has finished handling the first.
                mutex.withLock {
                    withContext(Dispatchers.Main) {
                        fragment.onDiaryCountChanged(count)
                    }
                }
            }
            else -> {
                // Kind 7 and any unlisted kind reach this branch, and the flag is shared with
                // whoever created this collector.
                val started = extra as Ref.BooleanRef
                // Sends START only once, on the first positive count.
                if (count > 0 && !started.element) {
                    started.element = true
                    (target as FlowCollector<Any?>).emit(SharingCommand.START)
                }
            }
        }
    }

    /**
     * For any kind other than 0 to 4 or 6, the value must be a Number.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val downstream = target as FlowCollector<Any?>
                val info = value as WindowLayoutInfo
                // Only the first folding feature of the layout is forwarded.
                val feature = info.displayFeatures.firstOrNull { it is FoldingFeature } as? FoldingFeature ?: return
                downstream.emit(feature)
            }
            1 -> (target as DiaryEntryHandler).onEntryChanged(extra as WorkItem, value as DiaryEntryEvent)
            2 -> {
                val downstream = target as FlowCollector<Any?>
                // The diary's mapper, then the images' mapper.
                val delegate = extra as Pair<DiaryMapper, DiaryMapper>
                // The whole converted list goes downstream as one value, so an empty input list
                // emits an empty list.
                downstream.emit(
                    (value as List<DiaryWithImagesEntity>).map { x ->
                        DiaryWithImagesModel((delegate.first.toEntity(x.dairy) as DiaryModel), delegate.second.toEntityList(x.images) as List<ImageModel>)
                    }
                )
            }
            3 -> {
                val fragment = target as WriteDiaryFragment2
                val calendar = extra as Calendar
                // timeFormatIndex 0 means 12-hour and 1 means 24-hour; for 14:05 they show "02:05
                // PM" and "14:05". Any other label leaves both unchanged.
                when (value as String) {
                    "12 Hours" -> {
                        fragment.binding?.timeText?.text = SimpleDateFormat("hh:mm aaa", Locale.US).format(calendar.timeInMillis).toString()
                        fragment.timeFormatIndex = 0
                    }
                    "24 Hours" -> {
                        fragment.binding?.timeText?.text = SimpleDateFormat("HH:mm", Locale.US).format(calendar.timeInMillis).toString()
                        fragment.timeFormatIndex = 1
                    }
                    "System Default" -> {
                        // The result of this first check is not used.
                        fragment.context?.let { DateFormat.is24HourFormat(it) }
                        val context = fragment.context
                        // With no context, the fragment falls back to the 12-hour format.
                        if (context != null && DateFormat.is24HourFormat(context)) {
                            fragment.timeFormatIndex = 1
                            fragment.binding?.timeText?.text = SimpleDateFormat("HH:mm", Locale.US).format(calendar.timeInMillis).toString()
                        } else {
                            fragment.timeFormatIndex = 0
                            fragment.binding?.timeText?.text = SimpleDateFormat("hh:mm aaa", Locale.US).format(calendar.timeInMillis).toString()
                        }
                    }
                }
            }
            4 -> {
                val model = value as DiaryModel
                val activity = target as FragmentActivity
                // The analytics event is logged before authentication starts, so it is recorded
                // even if authentication does not succeed.
                activity.logEvent("tutorial_diary_lock_clicked")
                (extra as DiaryFragment).authenticateDiary(activity, model)
            }
            6 -> {
                when (val state = value as CalendarUiState) {
                    is LoadedState -> {
                        val list = ArrayList<DiaryWithImagesModel>()
                        for (item in state.diaries) {
                            // The key lives in the shared reference, so it carries over between
                            // LoadedState emissions. The first item of a new emission is compared
                            // with the last key from the previous one.
                            val lastKey = target as Ref.ObjectRef<String>
                            val prevMonth = lastKey.element
                            // Consecutive items with the same day and month produce the same key,
                            // so only the first of them is marked isTop.
                            lastKey.element = "${formatTwoDigits(item.dairy.dayOfMonth)} ${getShortMonthName(item.dairy.month)}"
                            // An entry starts a new heading when its day and month differ from the previous one.
                            item.dairy.isTop = prevMonth != lastKey.element
                            item.dairy.monthInEnglish = getShortMonthName(item.dairy.month - 1)
                            list.add(item)
                        }
                        val adapter = (extra as DiarySearchActivity).diaryAdapter
                        // The adapter's items are replaced with the whole rebuilt list rather than
                        // appended to.
                        adapter.items = list
                        adapter.updateMode = "search"
                    }
                    is LoadingState -> Log.e(
                        "DiaryData",
                        "setObserver: Loading diarySearch Data"
                    )
                    is EmptyState -> (extra as DiarySearchActivity).showToast("Something went wrong while data fetching. Try again!")
                }
            }
            else -> emitCount((value as Number).toInt())
        }
    }
}
