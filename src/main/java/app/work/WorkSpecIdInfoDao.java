/*
 * Data access for a Room database. Variant 1 handles SystemIdInfo rows and any other variant
 * WorkProgress rows, through one insertion adapter and two shared delete statements per variant.
 * getSystemIdInfo binds an id and generation, runs the query and maps at most one row. insert
 * wraps the adapter call in a transaction. Both methods assert that no suspending transaction is
 * active before touching the database.
 */
package app.work;

import android.database.Cursor;

import na.Intrinsics;
import sql.SharedStatement;
import store.RoomDatabase;
import store.RoomSQLiteQuery;

public final class WorkSpecIdInfoDao implements SystemIdInfoDao {
    public final RoomDatabase database;
    public final EntityAdapter insertionAdapter;
    public final SharedStatement deleteByIdQuery;
    public final SharedStatement deleteAllQuery;

    /**
     * Variant 1 wires the SystemIdInfo statements, and every other value gets the WorkProgress
     * ones. In both cases statement 0 deletes by id and statement 1 deletes all.
     */
    public WorkSpecIdInfoDao(RoomDatabase database, int variant) {
        switch (variant) {
            case 1:
                this.database = database;
                this.insertionAdapter = new EntityAdapter(this, database, 2);
                this.deleteByIdQuery = new SystemIdInfoStatement(this, database, 0);
                this.deleteAllQuery = new SystemIdInfoStatement(this, database, 1);
                return;
            default:
                this.database = database;
                this.insertionAdapter = new EntityAdapter(this, database, 4);
                this.deleteByIdQuery = new WorkProgressDeleteQuery(database, 0);
                this.deleteAllQuery = new WorkProgressDeleteQuery(database, 1);
                return;
        }
    }

    public final SystemIdInfo getSystemIdInfo(GenerationalId id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // The query has two placeholders, matching the 2 passed to acquire. A null work spec id is
        // bound as SQL NULL, and in SQL, NULL = NULL is not true, so such a lookup finds no row.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(2, "SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?");
        String workSpecId = id.workSpecId;
        if (workSpecId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, workSpecId);
        }
        query.bindLong(2, id.generation);
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = com.bumptech.glide.d_2.T(roomDatabase, query, false);
        try {
            int workSpecIdColumn = com.bumptech.glide.c_2.m(cursor, "work_spec_id");
            int generationColumn = com.bumptech.glide.c_2.m(cursor, "generation");
            int systemIdColumn = com.bumptech.glide.c_2.m(cursor, "system_id");
            SystemIdInfo systemIdInfo = null;
            // Only the first row is read, and no row yields null.
            if (cursor.moveToFirst()) {
                String storedWorkSpecId = !cursor.isNull(workSpecIdColumn) ? cursor.getString(workSpecIdColumn) : null;
                systemIdInfo = new SystemIdInfo(storedWorkSpecId, cursor.getInt(generationColumn), cursor.getInt(systemIdColumn));
            }
            return systemIdInfo;
        } finally {
            cursor.close();
            query.release();
        }
    }

    public final void insert(SystemIdInfo systemIdInfo) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        // If the insert throws, setTransactionSuccessful is skipped, so endTransaction rolls the
        // insert back.
        roomDatabase.beginTransaction();
        try {
            this.insertionAdapter.insert(systemIdInfo);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
