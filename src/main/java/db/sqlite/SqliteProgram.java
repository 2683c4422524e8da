/*
 * Binds statement parameters by position; SQLite numbers these positions from 1.
 */
package db.sqlite;

import java.io.Closeable;

public interface SqliteProgram extends Closeable {
    void bindString(int index, String value);

    void bindLong(int index, long value);

    void bindBlob(int index, byte[] value);

    void bindNull(int index);
}
