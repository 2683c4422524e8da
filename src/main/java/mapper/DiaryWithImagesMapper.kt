package mapper

import app.diary.flow.DiaryMapper
import com.torvavel.journal.domain.models.DiaryModel
import com.torvavel.journal.domain.models.DiaryWithImagesEntity
import com.torvavel.journal.domain.models.DiaryWithImagesModel
import com.torvavel.journal.domain.models.ImageModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Converts the diary-with-images rows of the home, locked and day queries: the diary goes through
 * diaryMapper and its images through imageMapper, keeping input order. Only reading is done here.
 */
class DiaryWithImagesMapper(private val diaryMapper: DiaryMapper, private val imageMapper: DiaryMapper) : DiaryMapper {

    override fun observeDiaries(diaryEntryFlow: Flow<*>): Flow<*> =
        diaryEntryFlow.map { toEntityList(it as List<*>) }

    override fun saveDiary(model: Any): Any = throw NotImplementedError("An operation is not implemented: Not yet implemented")

    override fun toEntity(entity: Any?): Any? {
        val it = entity as DiaryWithImagesEntity? ?: return null
        return DiaryWithImagesModel(diaryMapper.toEntity(it.dairy) as DiaryModel, imageMapper.toEntityList(it.images) as List<ImageModel>)
    }

    override fun toEntityList(list: List<*>): ArrayList<*> =
        list.mapTo(ArrayList()) { toEntity(it) }

    override fun toModelList(list: ArrayList<*>): List<*> = throw NotImplementedError("An operation is not implemented: Not yet implemented")
}
