/*
 * Holds the settings for opening a SQLite database: the context, the database name, a callback,
 * and flags for using the no-backup directory and for allowing data loss during recovery. Only the
 * context is checked on construction.
 */
package db.sqlite;

import android.content.Context;

import c2.e0_2;

import na.k_2;

public final class SqliteConfig {
    public final Context context;
    public final String name;
    public final e0_2 callback;
    public final boolean useNoBackupDirectory;
    public final boolean allowDataLossOnRecovery;

    public SqliteConfig(Context context, String name, e0_2 callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        k_2.r(context, "context");
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }
}
