package c2;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Merged Room statics: a = CoroutinesRoom.createFlow, c = CoroutinesRoom.execute outside a transaction.
 */
public final class h_2 {

    private h_2() {
    }

    public static Flow a(RoomDatabase db, boolean inTransaction, String[] tableNames, Callable callable) {
        return CoroutinesRoom.createFlow(db, inTransaction, tableNames, callable);
    }

    public static Object c(RoomDatabase db, CancellationSignal signal, Callable callable, Continuation continuation) {
        return CoroutinesRoom.execute(db, false, signal, callable, continuation);
    }
}
