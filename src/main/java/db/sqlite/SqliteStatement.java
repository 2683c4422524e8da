/*
 * A compiled statement whose runs return an int from executeUpdateDelete or a long from
 * executeInsert.
 */
package db.sqlite;

public interface SqliteStatement extends SqliteProgram {
    int executeUpdateDelete();

    long executeInsert();
}
