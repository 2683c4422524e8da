/*
 * Holds the suffixes of the journal, shared-memory and write-ahead-log files that SQLite keeps
 * beside a database.
 */
package app.util3;

import androidx.work.Logger;

public abstract class DatabasePaths {
    public static final String[] DATABASE_SIDE_FILE_SUFFIXES;

    static {
        Logger.tagWithPrefix("WrkDbPathHelper");
        DATABASE_SIDE_FILE_SUFFIXES = new String[]{"-journal", "-shm", "-wal"};
    }

}
