package c2;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** Stands for androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration's statics. */
public final class d0_2 {

    private d0_2() {
    }

    public static SupportSQLiteOpenHelper.Configuration.Builder b(Context context) {
        return SupportSQLiteOpenHelper.Configuration.builder(context);
    }
}
