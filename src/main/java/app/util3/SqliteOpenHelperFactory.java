/*
 * Creates SQLite open helpers from the stored context: it copies the name and callback from the
 * given configuration onto a new builder, turns on no-backup storage and data loss on recovery,
 * then passes the result to HelperFactory.
 */
package app.util3;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import framework.HelperFactory;

import helpers.ConfigBuilders;

public final class SqliteOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {
    public final Context context;

    public SqliteOpenHelperFactory(final Context context) {
        this.context = context;
    }

    @Override
    public SupportSQLiteOpenHelper create(final SupportSQLiteOpenHelper.Configuration configuration) {
        SupportSQLiteOpenHelper.Configuration.Builder builder = ConfigBuilders.newBuilder(context);
        builder.name(configuration.name);
        builder.callback(configuration.callback);
        builder.noBackupDirectory(true);
        // Lets the helper delete and recreate a database it cannot open, instead of failing.
        builder.allowDataLossOnRecovery(true);
        return new HelperFactory(0, 0).create(builder.build());
    }
}
