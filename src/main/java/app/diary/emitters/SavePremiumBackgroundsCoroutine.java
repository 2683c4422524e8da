/*
 * Stores each key queued in the view model's pendingBullets as a DiaryPremiumBgEntity tied to
 * $insertedId. The AddBackground, AddColor and AddGradient option coroutines fill that list, so
 * they must run before this one for their keys to be stored. Each key is inserted through the
 * DAO's premiumBgInsertAdapter in its own transaction.
 */
package app.diary.emitters;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import kotlinx.coroutines.CoroutineScope;
import com.torvavel.journal.data.source.local.entity.DiaryPremiumBgEntity;
import com.torvavel.journal.ui.diary.fragments.viewModel.WriteDiaryViewModel;
import app.diary.query.DiaryDaoImpl;
import app.diary.repository.DiaryImageRepository;
import app.diary.lookup.DiaryRepositoryProvider;
import coroutines.SuspendLambda;
import kotlin.Unit;
import h.a_2;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

public final class SavePremiumBackgroundsCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final WriteDiaryViewModel this$0;
    public final long $insertedId;

    public SavePremiumBackgroundsCoroutine(WriteDiaryViewModel writeDiaryViewModel, long j, Continuation continuation) {
        super(2, continuation);
        this.this$0 = writeDiaryViewModel;
        this.$insertedId = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new SavePremiumBackgroundsCoroutine(this.this$0, this.$insertedId, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((SavePremiumBackgroundsCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2.throwOnFailure(obj);
        // pendingBullets must be an ArrayList of strings here. An empty list inserts nothing, and
        // a key queued twice is inserted twice.
        for (String key : (ArrayList<String>) this.this$0.pendingBullets) {
            // Every entity gets the same $insertedId and a first argument of 0; only the key
            // differs between them.
            DiaryPremiumBgEntity entity = new DiaryPremiumBgEntity(0, this.$insertedId, key);
            // The provider, repository and DAO are looked up again for each key; getClass() throws
            // NullPointerException if the provider or its repository is null.
            DiaryRepositoryProvider bgDataSource = this.this$0.bgDataSource;
            bgDataSource.getClass();
            DiaryImageRepository diaryImageRepository = (DiaryImageRepository) bgDataSource.repository;
            diaryImageRepository.getClass();
            DiaryDaoImpl diaryDaoImpl = (DiaryDaoImpl) diaryImageRepository.diaryDao;
            EntityInsertionAdapter<Object> premiumBgAdapter = diaryDaoImpl.premiumBgInsertAdapter;
            RoomDatabase database = diaryDaoImpl.database;
            // Both branches of the switch on kind are identical. Because each key gets its own
            // transaction, an exception on one insert leaves the earlier keys committed and skips
            // the rest of the list.
            switch (diaryDaoImpl.kind) {
                case 0:
                    database.assertNotSuspendingTransaction();
                    database.beginTransaction();
                    try {
                        premiumBgAdapter.insert(entity);
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    break;
                default:
                    database.assertNotSuspendingTransaction();
                    database.beginTransaction();
                    try {
                        premiumBgAdapter.insert(entity);
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
