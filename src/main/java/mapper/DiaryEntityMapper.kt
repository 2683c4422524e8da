/*
 * Converts diary rows to models and back, and maps a flow of row lists into a flow of model lists.
 * The lock state lives only in temp1: writing stores "lock" or "", and reading treats only "lock"
 * as locked. For example, a locked model is saved with temp1 "lock" and reads back as locked,
 * while temp1 "" or null reads back as unlocked.
 */
package mapper

import app.diary.flow.DiaryMapper
import com.torvavel.journal.data.source.local.entity.DiaryEntity
import com.torvavel.journal.domain.models.DiaryModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Converts between the Diary table row and the diary model. A locked diary is stored with temp1
 * "lock", every other one with an empty temp1 (the home and lookup queries match temp1 = '').
 */
class DiaryEntityMapper : DiaryMapper {

    /**
     * Each emitted list is converted as a whole, so every emission maps to exactly one model list.
     */
    override fun observeDiaries(diaryEntryFlow: Flow<*>): Flow<*> =
        diaryEntryFlow.map { toEntityList(it as List<*>) }

    /** Model to entity, the form Room stores. */
    override fun saveDiary(model: Any): Any {
        // Anything other than a DiaryModel throws ClassCastException.
        val diary = model as DiaryModel
        // The last two empty strings fill temp2 and temp3.
        return DiaryEntity(
            diary.id,
            diary.html,
            diary.title,
            diary.mood,
            diary.time,
            diary.fontSize,
            diary.fontColor,
            diary.fontJustification,
            diary.fontFamily,
            diary.font,
            diary.background,
            diary.backgroundColor,
            diary.bgCategory,
            diary.cssPath,
            diary.jsPath,
            diary.dayOfMonth,
            diary.month,
            diary.year,
            diary.customTime,
            diary.customTimeInMillis,
            diary.deleteStatus,
            diary.lastModified,
            diary.createdTime,
            if (diary.isLocked) "lock" else "",
            "",
            ""
        )
    }

    /** Entity to model; null (no row found) stays null. */
    override fun toEntity(entity: Any?): Any? {
        // A non-DiaryEntity argument throws ClassCastException.
        val it = entity as DiaryEntity? ?: return null
        // Nullable text columns become "", so the model never holds null for them.
        return DiaryModel(
            it.id,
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
            false,
            "",
            it.deleteStatus,
            false,
            it.lastModified,
            it.createdTime,
            it.temp1 == "lock"
        )
    }

    /**
     * Despite its name, this turns rows into models through toEntity; a null element fails the
     * non-null cast.
     */
    override fun toEntityList(list: List<*>): ArrayList<*> =
        list.mapTo(ArrayList()) { toEntity(it as DiaryEntity) }

    /**
     * Turns models into rows through saveDiary; a null element throws NullPointerException at the
     * !!.
     */
    override fun toModelList(list: ArrayList<*>): List<*> = list.map { saveDiary(it!!) }
}
