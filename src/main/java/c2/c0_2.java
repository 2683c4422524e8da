/*
 * Adapts RoomDatabase to short abstract names: the generated subclass implements d, f, h and i,
 * and the Room overrides forward to them, while b, c, o and j forward the other way to Room's
 * transaction methods. created and opened replay the registered callbacks; opened first stores the
 * database and sets up invalidation tracking.
 */
package c2;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stands for androidx.room.RoomDatabase: b = assertNotSuspendingTransaction, c = beginTransaction,
 * o = setTransactionSuccessful, j = endTransaction; d, f, h, i are the generated database's
 * createInvalidationTracker, getAutoMigrations, getRequiredAutoMigrationSpecs and
 * getRequiredTypeConverters.
 */
public abstract class c0_2 extends RoomDatabase {

    public abstract InvalidationTracker d();

    public abstract List f(LinkedHashMap autoMigrationSpecs);

    public abstract Set h();

    public abstract Map i();

    public final void b() {
        assertNotSuspendingTransaction();
    }

    /**
     * Each c must be matched by j; o between them marks the transaction for commit, and without it
     * j rolls the work back.
     */
    public final void c() {
        beginTransaction();
    }

    public final void o() {
        setTransactionSuccessful();
    }

    public final void j() {
        endTransaction();
    }

    // What the generated open delegate does in onCreate / onOpen.
    public final void created(SupportSQLiteDatabase db) {
        // mCallbacks is null when no callback was registered, so both loops check it first.
        if (mCallbacks != null) {
            for (Callback callback : mCallbacks) {
                callback.onCreate(db);
            }
        }
    }

    public final void opened(SupportSQLiteDatabase db) {
        // The database is stored and the tracker initialised before the callbacks run, so onOpen
        // callbacks find both in place.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
            for (Callback callback : mCallbacks) {
                callback.onOpen(db);
            }
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return d();
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // The map is copied into a LinkedHashMap to fit f's parameter type.
        return f(new LinkedHashMap(autoMigrationSpecs));
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return h();
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return i();
    }

    /**
     * Any call throws UnsupportedOperationException.
     */
    @Override
    public void clearAllTables() {
        // The app never clears a whole database.
        throw new UnsupportedOperationException();
    }
}
