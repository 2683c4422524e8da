package app.work;

import com.torvavel.journal.data.source.local.entity.DiaryEntity;
import com.torvavel.journal.domain.models.DiaryModel;
import com.torvavel.journal.domain.models.DiaryWithImagesEntity;
import com.torvavel.journal.domain.models.DiaryWithImagesModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.diary.collect.SourceFlow;
import app.diary.flow.DiaryMapper;
import app.flow2.BillingStateHolder;
import collections.CollectionsKt;
import kotlin.NotImplementedError;
import kotlinx.coroutines.flow.Flow;
import na.Intrinsics;

/**
 * Both slots are untyped and their meaning depends on kind; each method casts them to the types
 * its kind stores, so calling a method meant for another kind fails with ClassCastException.
 */
public final class MultiTypeDelegate implements DiaryMapper {
    public int kind;
    public Object primary;
    public Object secondary;

    public MultiTypeDelegate(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Flow observeDiaries(final Flow sortOrder) {
        return new SourceFlow(sortOrder, this, 1);
    }

    @Override
    public final Object toEntity(DiaryEntity diaryEntity) {
        Intrinsics.checkNotNullParameter((DiaryWithImagesEntity) (Object) diaryEntity, "entity");
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public final Object saveDiary(Object model) {
        Intrinsics.checkNotNullParameter((DiaryWithImagesModel) model, "model");
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public final ArrayList toEntityList(List list) {
        Intrinsics.checkNotNullParameter(list, "entityList");
        List entities = list;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(entities, 10));
        Iterator it = entities.iterator();
        while (it.hasNext()) {
            DiaryWithImagesEntity diaryWithImagesEntity = (DiaryWithImagesEntity) it.next();
            // The diary goes through primary and its image list through secondary, keeping input
            // order.
            arrayList.add(new DiaryWithImagesModel((DiaryModel) ((DiaryMapper) this.primary).toEntity(diaryWithImagesEntity.getDairy()), ((DiaryMapper) this.secondary).toEntityList(diaryWithImagesEntity.getImages())));
        }
        return arrayList;
    }

    @Override
    public final List toModelList(ArrayList arrayList) {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    /**
     * Takes secondary first, the reverse of the (int, Object, Object) constructor.
     */
    public MultiTypeDelegate(Object secondary, Object primary, int kind) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    public MultiTypeDelegate(BillingStateHolder billingStateHolder) {
        this.kind = 12;
        Intrinsics.checkNotNullParameter(billingStateHolder, "subscriptionDataRepository");
        this.primary = billingStateHolder;
        // The state field is read once here; if the holder later assigns a new object to it,
        // secondary still holds the old one.
        this.secondary = billingStateHolder.state;
    }

    public MultiTypeDelegate(DiaryMapper diaryMapper, DiaryMapper imageMapper) {
        this.kind = 11;
        this.primary = diaryMapper;
        this.secondary = imageMapper;
    }
}
