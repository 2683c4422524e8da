/*
 * A SQL string paired with the code that binds its arguments onto a SupportSQLiteProgram.
 */
package db.sqlite;

import androidx.sqlite.db.SupportSQLiteProgram;

public interface SqliteQuery {
    void bindTo(SupportSQLiteProgram program);

    String getSql();
}
