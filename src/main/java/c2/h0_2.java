package c2;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Stands for androidx.room.RoomSQLiteQuery (a = acquire, s = bindLong, p = bindString), wrapping
 * the pooled query.
 */
public final class h0_2 implements SupportSQLiteQuery {
    public final RoomSQLiteQuery query;

    private h0_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static h0_2 a(int argCount, String sql) {
        return new h0_2(RoomSQLiteQuery.acquire(sql, argCount));
    }

    public void s(int index, long value) {
        query.bindLong(index, value);
    }

    public void p(int index, String value) {
        query.bindString(index, value);
    }

    public void release() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }
}
