package mapper

import app.diary.flow.DiaryMapper
import com.torvavel.journal.data.source.local.entity.ImageEntity
import com.torvavel.journal.domain.models.ImageModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Converts between the ImagesTable row and the image model; the gallery and the images of a diary
 * go through it.
 */
class ImageMapper : DiaryMapper {

    override fun observeDiaries(diaryEntryFlow: Flow<*>): Flow<*> =
        diaryEntryFlow.map { toEntityList(it as List<*>) }

    /** Model to entity, the form Room stores. */
    override fun saveDiary(model: Any): Any {
        val image = model as ImageModel
        return ImageEntity(
            image.id,
            image.diaryId,
            image.path,
            image.time,
            image.diaryTime,
            image.dayOfMonth,
            image.month,
            image.year,
            "",
            "",
            ""
        )
    }

    /** Entity to model; null (no row found) stays null. */
    override fun toEntity(entity: Any?): Any? {
        val it = entity as ImageEntity? ?: return null
        return ImageModel(it.id, it.diaryId, it.path, it.time, it.diaryTime, it.dayOfMonth, it.month, it.year)
    }

    override fun toEntityList(list: List<*>): ArrayList<*> =
        list.mapTo(ArrayList()) { toEntity(it) }

    override fun toModelList(list: ArrayList<*>): List<*> = list.map { saveDiary(it!!) }
}
