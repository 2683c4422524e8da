/*
 * Writes a diary entry through the DAO's entity adapter, then runs a second shared statement keyed
 * by the entry's creation time. The use case's diaryMapper turns the DiaryModel into a
 * DiaryEntity. The use case's repository is cast to DiaryImageRepository and its diaryDao to
 * DiaryDaoImpl, and both writes go to that DAO's RoomDatabase. Each write has its own transaction,
 * so if the second fails the first stays committed. Nothing suspends, so all of this happens
 * within one invokeSuspend call.
 */
package app.diary.emitters;

import app.diary.lookup.InsertDiaryUseCase;
import app.diary.flow.DiaryMapper;
import app.diary.query.DiaryDaoImpl;
import app.diary.repository.DiaryImageRepository;
import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import kotlinx.coroutines.CoroutineScope;
import com.torvavel.journal.data.source.local.entity.DiaryEntity;
import com.torvavel.journal.domain.models.DiaryModel;
import com.torvavel.journal.ui.diary.fragments.viewModel.WriteDiaryViewModel;
import coroutines.SuspendLambda;
import kotlin.Unit;
import h.a_2;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import kotlin.coroutines.Continuation;
import na.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class InsertDiaryCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final WriteDiaryViewModel this$0;
    public final DiaryModel $diaryModel;

    public InsertDiaryCoroutine(WriteDiaryViewModel writeDiaryViewModel, DiaryModel diaryModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = writeDiaryViewModel;
        this.$diaryModel = diaryModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new InsertDiaryCoroutine(this.this$0, this.$diaryModel, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((InsertDiaryCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2.throwOnFailure(obj);
        // The view model's diaryDao field holds an InsertDiaryUseCase; getClass() throws
        // NullPointerException if it is null, before any mapping is done.
        InsertDiaryUseCase insertDiaryUseCase = this.this$0.diaryDao;
        insertDiaryUseCase.getClass();
        DiaryModel diaryModel = this.$diaryModel;
        Intrinsics.checkNotNullParameter(diaryModel, "diaryModel");
        Object repository = insertDiaryUseCase.repository;
        // The mapper's result is cast to DiaryEntity, so a different type throws
        // ClassCastException here, before anything is written.
        DiaryEntity saveDiary = (DiaryEntity) insertDiaryUseCase.diaryMapper.saveDiary(diaryModel);
        DiaryImageRepository diaryImageRepository = (DiaryImageRepository) repository;
        diaryImageRepository.getClass();
        Intrinsics.checkNotNullParameter(saveDiary, "diary");
        DiaryDaoImpl diaryDaoImpl = (DiaryDaoImpl) diaryImageRepository.diaryDao;
        RoomDatabase database = diaryDaoImpl.database;
        // As an EntityDeletionOrUpdateAdapter, diaryAdapter's handle runs its update or delete
        // statement against the entity's existing row rather than inserting a new one.
        EntityDeletionOrUpdateAdapter<Object> diaryAdapter = diaryDaoImpl.diaryAdapter;
        // The two branches on kind are identical: each checks that no suspending transaction is
        // open, then wraps handle in a transaction that commits only if handle returns normally.
        switch (diaryDaoImpl.kind) {
            case 0:
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    diaryAdapter.handle(saveDiary);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                break;
            default:
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    diaryAdapter.handle(saveDiary);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                break;
        }
        // A null creation time is bound as 0 rather than skipping the second statement, so that
        // statement runs for every saved entry.
        Long createdTime = saveDiary.getCreatedTime();
        long createdTimeValue;
        if (createdTime != null) {
            createdTimeValue = createdTime;
        } else {
            createdTimeValue = 0L;
        }
        // Runs the DAO's shared statement bound to the entry's creation time
        SharedSQLiteStatement createdTimeStatement = diaryDaoImpl.deletePremiumBgForDiary;
        switch (diaryDaoImpl.kind) {
            case 0: {
                database.assertNotSuspendingTransaction();
                SupportSQLiteStatement statement = createdTimeStatement.acquire();
                // The value is bound after acquire and before the transaction opens, at index 1
                // because SQLite numbers parameters from 1.
                statement.bindLong(1, createdTimeValue);
                try {
                    database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    // release gives the shared statement back to the DAO even when the write
                    // throws, keeping it available to the next acquire.
                    createdTimeStatement.release(statement);
                }
                break;
            }
            default: {
                database.assertNotSuspendingTransaction();
                SupportSQLiteStatement statement = createdTimeStatement.acquire();
                statement.bindLong(1, createdTimeValue);
                try {
                    database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    createdTimeStatement.release(statement);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
