/*
 * Adapts values from a single upstream flow into app-facing values, forwarding each result to the
 * wrapped collector. The integer chosen at construction fixes how every incoming value is cast and
 * mapped, so one class serves many flows. Those flows carry DataStore results, single preference
 * keys, diary/image/repeat-day entity lists, subscription maps and purchase lists. A value whose
 * runtime type differs from what the chosen case casts to fails with ClassCastException inside
 * emit.
 */
package app.flow

import androidx.datastore.preferences.core.Preferences
import app.flow.ChannelResult as StoreState
import app.flow.FinalFailure as UnexpectedState
import app.flow.ReadFailure as FailedState
import app.journal.tasks.LoadedState
import com.android.billingclient.api.Purchase
import com.torvavel.journal.core.utility.PreferenceUtils
import com.torvavel.journal.data.source.local.entity.DiaryEntity
import com.torvavel.journal.data.source.local.entity.ImageEntity
import com.torvavel.journal.data.source.local.entity.RepeatDayEntity
import com.torvavel.journal.domain.models.DiaryWithImagesModel as DiaryIdsData
import com.torvavel.journal.domain.models.DiaryModel
import com.torvavel.journal.domain.models.ImageModel
import com.torvavel.journal.domain.models.RepeatDayModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each upstream value according to [mapNo] and forwards the result to [collector].
 */
class PreferenceFlowMapper(val collector: FlowCollector<Any?>, val mapNo: Int) :
    FlowCollector<Any?> {
    /**
     * Runs once per upstream value and does all its work before suspending on collector.emit, so
     * downstream sees results in upstream order.
     */
    override suspend fun emit(value: Any?) {
        // Any mapNo outside 0..27, negative ones included, falls through to the else branch rather
        // than failing.
        when (mapNo) {
            // A failure is rethrown to the collecting coroutine. The two remaining states raise
            // IllegalStateException through error(), so only DataState ever reaches the collector.
            0 -> when (val state = value as StoreState) {
                is FailedState -> throw state.exception
                is DataState -> collector.emit(state.value)
                is UninitializedState, is UnexpectedState -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
            }
            // Cases 1 to 16 each read one preference key and substitute a default when it is
            // absent. String keys fall back to "" unless noted otherwise.
            1 -> collector.emit((value as Preferences)[PreferenceUtils.subscriptionStatusKey] ?: "")
            2 -> collector.emit((value as Preferences)[PreferenceUtils.firstOpenKey] ?: "")
            3 -> collector.emit((value as Preferences)[PreferenceUtils.saveLocalizeLangKey] ?: "")
            4 -> collector.emit((value as Preferences)[PreferenceUtils.diaryLockEnableCheckKey] ?: false)
            5 -> collector.emit((value as Preferences)[PreferenceUtils.diaryLockPinKey] ?: "")
            6 -> collector.emit((value as Preferences)[PreferenceUtils.diaryLockPatternKey] ?: "")
            7 -> collector.emit((value as Preferences)[PreferenceUtils.securityQuestionKey] ?: "")
            8 -> collector.emit((value as Preferences)[PreferenceUtils.securityAnswerKey] ?: "")
            // An unset first-day-of-week preference emits "Sunday".
            9 -> collector.emit((value as Preferences)[PreferenceUtils.firstDayOfWeekKey] ?: "Sunday")
            10 -> collector.emit((value as Preferences)[PreferenceUtils.showTutorialKey] ?: "")
            11 -> collector.emit((value as Preferences)[PreferenceUtils.firstTimeOpenKey] ?: "")
            // An unset reminder time emits 0L, and downstream sees that value as an ordinary time.
            12 -> collector.emit((value as Preferences)[PreferenceUtils.reminderTimeKey] ?: 0L)
            13 -> collector.emit((value as Preferences)[PreferenceUtils.timeFormatKey] ?: "System Default")
            // With no stored mood pack, 1 is emitted.
            14 -> collector.emit((value as Preferences)[PreferenceUtils.moodPackIdKey] ?: 1)
            15 -> collector.emit((value as Preferences)[PreferenceUtils.reminderEnableCheckKey] ?: false)
            16 -> collector.emit((value as Preferences)[PreferenceUtils.skipMoodKey] ?: false)
            // Converts entities positionally. Null strings become "", the first constructor
            // argument is always 0, and the final flag is true only when temp1 equals "lock"
            // exactly.
            17 -> {
                // An empty entity list still produces, and emits, an empty model list.
                val diaryModels: ArrayList<DiaryModel> = ArrayList()
                (value as List<DiaryEntity>).forEach {
                    diaryModels.add(
                        DiaryModel(
                            0,
                            it.html ?: "",
                            it.title ?: "",
                            it.mood,
                            it.time,
                            it.fontSize,
                            it.fontColor ?: "",
                            it.fontJustification ?: "",
                            it.fontFamily ?: "",
                            it.font ?: "",
                            it.background ?: "",
                            it.backgroundColor,
                            it.bgCategory ?: "",
                            it.cssPath ?: "",
                            it.jsPath ?: "",
                            it.dayOfMonth,
                            it.month,
                            it.year,
                            it.customTime ?: "",
                            it.customTimeInMillis,
                            true,
                            "",
                            it.deleteStatus,
                            false,
                            it.lastModified,
                            it.createdTime,
                            it.temp1 == "lock"
                        )
                    )
                }
                // Exactly one emission happens per upstream list, after every entity has been
                // converted.
                collector.emit(diaryModels)
            }
            // Copies each image entity field by field with no defaults, so nullability passes
            // through unchanged.
            18 -> {
                val imageModels: ArrayList<ImageModel> = ArrayList()
                (value as List<ImageEntity>).forEach {
                    imageModels.add(
                        ImageModel(
                            it.id,
                            it.diaryId,
                            it.path,
                            it.time,
                            it.diaryTime,
                            it.dayOfMonth,
                            it.month,
                            it.year
                        )
                    )
                }
                collector.emit(imageModels)
            }
            // Keeps id, day and sortValue from each entity, preserving list order.
            19 -> {
                val repeatDayModels: ArrayList<RepeatDayModel> = ArrayList()
                (value as List<RepeatDayEntity>).forEach {
                    repeatDayModels.add(
                        RepeatDayModel(
                            it.id,
                            it.day,
                            it.sortValue
                        )
                    )
                }
                collector.emit(repeatDayModels)
            }
            20 -> {
                // An empty map or one lacking "monthly_sub" is dropped silently and nothing is
                // emitted, so downstream only sees maps that contain that key.
                if ((value as Map<*, *>).isEmpty() || !value.containsKey("monthly_sub")) {
                } else {
                    collector.emit(value)
                }

            }
            // Works like case 20, but requires the "yearly_sub" key instead.
            21 -> {
                if ((value as Map<*, *>).isEmpty() || !value.containsKey("yearly_sub")) {
                } else {
                    collector.emit(value)
                }
            }
            // Emits true if any purchase matches "monthly_sub" via a() and has autoRenewing true.
            // An empty list emits false.
            22 -> collector.emit((value as List<Purchase>).any { it.a().contains("monthly_sub") && it.c.optBoolean("autoRenewing") })
            // Has the inverse autoRenewing condition of case 22, so a list holding both kinds of
            // monthly purchase makes both cases emit true.
            23 -> collector.emit((value as List<Purchase>).any { !it.c.optBoolean("autoRenewing") && it.a().contains("monthly_sub") })
            24 -> collector.emit((value as List<Purchase>).any { it.a().contains("yearly_sub") && it.c.optBoolean("autoRenewing") })
            25 -> collector.emit((value as List<Purchase>).any { !it.c.optBoolean("autoRenewing") && it.a().contains("yearly_sub") })
            // A missing key or a null value throws NullPointerException from !!, ending the flow
            // instead of emitting.
            26 -> collector.emit((value as Map<String, Any>)["monthly_sub"]!!)
            27 -> collector.emit((value as Map<String, Any>)["yearly_sub"]!!)
            else -> {
                // Wraps the whole list in LoadedState without transforming its elements.
                collector.emit(
                    LoadedState(value as List<DiaryIdsData>)
                )
            }
        }
    }
}
