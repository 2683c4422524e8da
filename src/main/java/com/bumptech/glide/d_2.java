/*
 * Static helpers for Room queries, a coroutine job, map sizing and switching the app language;
 * each call goes straight to the library or framework method.
 */
package com.bumptech.glide;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.preference.PreferenceManager;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.Locale;

import kotlin.collections.MapsKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

/** Merged statics: Room DBUtil.query, SupervisorJob(), MapsKt.mapCapacity, and the app's locale helper. */
public final class d_2 {

    private d_2() {
    }

    /**
     * With maybeCopy true, Room may copy the result into an in-memory cursor before returning it.
     */
    public static Cursor T(RoomDatabase db, SupportSQLiteQuery query, boolean maybeCopy) {
        return DBUtil.query(db, query, maybeCopy);
    }

    /**
     * SupervisorJob with no parent: a failing child does not cancel its siblings or the job
     * itself.
     */
    public static CompletableJob e() {
        return SupervisorKt.SupervisorJob(null);
    }

    /**
     * Gives a HashMap capacity that lets expectedSize entries fit without a rehash at the default
     * load factor.
     */
    public static int J(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    // Saves the language under the key attachBaseContext reads and switches the context's resources to it.
    public static void c0(Context context, String language) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("Locale.Helper.Selected.Language", language).apply();
        // The string is taken as a language code; setDefault changes the process-wide default
        // locale, not just this context.
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        // Layout direction follows the locale, so a right-to-left language also mirrors layouts.
        configuration.setLayoutDirection(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
