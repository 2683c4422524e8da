/*
 * Maps a DiaryModel to a DiaryEntity and passes it to DiaryDaoImpl.saveDiary. It reaches the DAO
 * the way InsertDiaryCoroutine does, through the view model's diaryDao use case and that use
 * case's repository. It makes a single DAO call and opens no transaction or shared statement
 * itself.
 */
package app.diary.emitters;

import app.diary.lookup.InsertDiaryUseCase;
import app.diary.query.DiaryDaoImpl;
import app.diary.repository.DiaryImageRepository;
import kotlinx.coroutines.CoroutineScope;
import com.torvavel.journal.data.source.local.entity.DiaryEntity;
import com.torvavel.journal.domain.models.DiaryModel;
import com.torvavel.journal.ui.diary.fragments.viewModel.WriteDiaryViewModel;
import coroutines.SuspendLambda;
import kotlin.Unit;
import h.a_2;
import kotlin.coroutines.Continuation;
import na.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class SaveDiaryCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final WriteDiaryViewModel this$0;
    public final DiaryModel $diaryModel;

    public SaveDiaryCoroutine(WriteDiaryViewModel writeDiaryViewModel, DiaryModel diaryModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = writeDiaryViewModel;
        this.$diaryModel = diaryModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new SaveDiaryCoroutine(this.this$0, this.$diaryModel, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((SaveDiaryCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2.throwOnFailure(obj);
        InsertDiaryUseCase saveDiaryUseCase = this.this$0.diaryDao;
        // getClass() throws NullPointerException here if the use case is null, before the model is
        // mapped; the matching call on the repository fails before anything reaches the DAO.
        saveDiaryUseCase.getClass();
        DiaryModel diaryModel = this.$diaryModel;
        Intrinsics.checkNotNullParameter(diaryModel, "diaryModel");
        // The entity comes from the same diaryMapper.saveDiary call that InsertDiaryCoroutine
        // uses, and a result that is not a DiaryEntity throws ClassCastException before the save.
        DiaryEntity entity = (DiaryEntity) saveDiaryUseCase.diaryMapper.saveDiary(diaryModel);
        DiaryImageRepository diaryImageRepository = (DiaryImageRepository) saveDiaryUseCase.repository;
        diaryImageRepository.getClass();
        Intrinsics.checkNotNullParameter(entity, "diary");
        ((DiaryDaoImpl) diaryImageRepository.diaryDao).saveDiary(entity);
        return Unit.INSTANCE;
    }
}
