/*
 * Declares five operations on raw Flow, Object, List and ArrayList values: flow observing, saving,
 * and single and list conversions.
 */
package app.diary.flow;

import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.List;

public interface DiaryMapper {
    Flow observeDiaries(Flow diaryEntryFlow);

    Object saveDiary(Object object);

    Object toEntity(Object entity);

    ArrayList toEntityList(List list);

    List toModelList(ArrayList list);
}
