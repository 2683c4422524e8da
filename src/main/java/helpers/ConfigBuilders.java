/*
 * Starts the builder from which a SQLite open-helper configuration is made for a context.
 */
package helpers;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** Stands for SupportSQLiteOpenHelper.Configuration.builder. */
public final class ConfigBuilders {

    private ConfigBuilders() {
    }

    public static SupportSQLiteOpenHelper.Configuration.Builder newBuilder(Context context) {
        // The caller still sets the name and callback before calling build.
        return SupportSQLiteOpenHelper.Configuration.builder(context);
    }
}
