/*
 * Database handle with raw SQL execution, compiled statements, queries that accept an optional
 * CancellationSignal, and explicit transaction control. Query results are Android Cursor objects,
 * and the handle is Closeable.
 */
package db.sqlite;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.io.Closeable;

public interface SqliteDatabase extends Closeable {
    void execSql(String sql);

    void beginTransaction();

    void endTransaction();

    Cursor query(SqliteQuery query, CancellationSignal signal);

    void setTransactionSuccessful();

    SqliteStatement compileStatement(String sql);

    Cursor query(SqliteQuery query);

    boolean inTransaction();

    boolean isWriteAheadLogging();

    boolean isOpen();

    void releaseConnection();
}
