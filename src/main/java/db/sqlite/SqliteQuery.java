package db.sqlite;

import c2.a0_2;

/**
 * A SQL string together with the step that binds its arguments onto a program.
 */
public interface SqliteQuery {
    void bindTo(a0_2 program);

    String getSql();
}
