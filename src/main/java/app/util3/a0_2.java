package app.util3;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * One step of the local database's migrations from version 1 to 5. The database is created at
 * version 5 and no schema of versions 1 to 4 is known, so each step leaves the tables as they are.
 */
public final class a0_2 extends Migration {
    public a0_2(int startVersion) {
        super(startVersion, startVersion + 1);
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
    }
}
