package app.diary.flow;

import com.torvavel.journal.data.source.local.entity.DiaryEntity;

import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.List;

/**
 * Contract for observing and saving diary data and converting single entities and whole lists.
 */
public interface DiaryMapper {
    Flow observeDiaries(Flow diaryEntryFlow);

    Object saveDiary(Object object);

    Object toEntity(DiaryEntity diaryEntity);

    ArrayList toEntityList(List list);

    List toModelList(ArrayList list);
}
