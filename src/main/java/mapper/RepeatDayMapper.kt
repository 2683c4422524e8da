package mapper

import com.torvavel.journal.data.source.local.entity.RepeatDayEntity
import com.torvavel.journal.domain.models.RepeatDayModel

/**
 * Converts a reminder repeat day to the row Room stores.
 */
class RepeatDayMapper {

    fun toEntity(model: RepeatDayModel): RepeatDayEntity = RepeatDayEntity(model.id, model.day, model.sortValue)
}
