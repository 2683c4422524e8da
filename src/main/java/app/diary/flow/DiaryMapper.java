package app.diary.flow;

import app.diary.query.DiaryEntryFlow;

import com.torvavel.journal.data.source.local.entity.DiaryEntity;

import fe.g_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Contract for observing and saving diary data and converting single entities and whole lists.
 */
public interface DiaryMapper {
    g_2 observeDiaries(DiaryEntryFlow diaryEntryFlow);

    Object saveDiary(Object object);

    Object toEntity(DiaryEntity diaryEntity);

    ArrayList toEntityList(List list);

    List toModelList(ArrayList list);
}
