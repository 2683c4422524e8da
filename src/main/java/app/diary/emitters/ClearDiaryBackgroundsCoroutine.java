/*
 * Runs the DAO's shared deleteOldDiaries statement once, with no bound arguments, inside its own
 * transaction. The DAO is reached through the view model's insertDiaryUseCase: its repository is
 * cast to DiaryImageRepository and that repository's diaryDao to DiaryDaoImpl, so another concrete
 * type fails with ClassCastException. There is no suspension point, so the delete finishes within
 * one invokeSuspend call on whatever thread runs it.
 */
package app.diary.emitters;

import app.diary.query.DiaryDaoImpl;
import app.diary.repository.DiaryImageRepository;
import androidx.room.RoomDatabase;
import kotlinx.coroutines.CoroutineScope;
import com.torvavel.journal.ui.diary.fragments.viewModel.WriteDiaryViewModel;
import coroutines.SuspendLambda;
import kotlin.Unit;
import h.a_2;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ClearDiaryBackgroundsCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final WriteDiaryViewModel this$0;

    public ClearDiaryBackgroundsCoroutine(WriteDiaryViewModel writeDiaryViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = writeDiaryViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new ClearDiaryBackgroundsCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((ClearDiaryBackgroundsCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2.throwOnFailure(obj);
        DiaryDaoImpl diaryDaoImpl = (DiaryDaoImpl) ((DiaryImageRepository) this.this$0.insertDiaryUseCase.repository).diaryDao;
        SharedSQLiteStatement clearStatement = diaryDaoImpl.deleteOldDiaries;
        RoomDatabase database = diaryDaoImpl.database;
        // Both branches of the switch on kind run the same steps, so kind does not change the
        // outcome here.
        switch (diaryDaoImpl.kind) {
            case 0: {
                // Room's check throws if this runs inside a suspending transaction, before any
                // statement is acquired.
                database.assertNotSuspendingTransaction();
                // acquire hands out the statement the DAO shares between calls; the outer finally
                // gives it back with release even when the delete throws, so later acquire calls
                // can reuse it.
                SupportSQLiteStatement statement = clearStatement.acquire();
                try {
                    database.beginTransaction();
                    try {
                        // The row count that executeUpdateDelete returns is not used.
                        statement.executeUpdateDelete();
                        // Without this call endTransaction rolls the delete back, which is also
                        // what happens when executeUpdateDelete throws.
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    clearStatement.release(statement);
                }
                break;
            }
            default: {
                database.assertNotSuspendingTransaction();
                SupportSQLiteStatement statement = clearStatement.acquire();
                try {
                    database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    clearStatement.release(statement);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
