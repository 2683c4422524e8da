/*
 * Room's open delegate for a diary database. It creates or drops the four tables and forwards the
 * create and open events to c0_2. It reports the schema result. One class serves both databases,
 * and kind is stored but does not change any statement.
 */
package migration;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import c2.c0_2;

/**
 * The open delegate of both diary databases: version is the schema version of the database (5 for
 * the local one and its Drive copy), kind tells which database it serves. Both hold the same
 * four tables, which is why they share one identity hash.
 */
public final class MigrationCallback extends RoomOpenHelper.Delegate {
    public final c0_2 database;
    public final int kind;

    public MigrationCallback(c0_2 database, int version, int kind) {
        // Room compares this version with the one stored in the database file to decide whether a
        // migration is needed.
        super(version);
        this.database = database;
        this.kind = kind;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // The primary key is created_time, not id, so two diaries with the same created_time
        // cannot both be stored. IF NOT EXISTS makes the statement harmless on an existing table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Diary` (`id` INTEGER NOT NULL, `html` TEXT, `title` TEXT, `mood` INTEGER NOT NULL, `time` INTEGER NOT NULL, `font_size` INTEGER NOT NULL, `font_color` TEXT, `font_justification` TEXT, `font_family` TEXT, `font` TEXT, `background` TEXT, `background_color` INTEGER NOT NULL, `bg_category` TEXT, `css_path` TEXT, `js_path` TEXT, `day_of_month` INTEGER NOT NULL, `month` INTEGER NOT NULL, `year` INTEGER NOT NULL, `custom_time` TEXT, `custom_time_in_millis` INTEGER NOT NULL, `delete_status` INTEGER NOT NULL, `last_modified` INTEGER NOT NULL, `created_time` INTEGER, `temp1` TEXT, `temp2` TEXT, `temp3` TEXT, PRIMARY KEY(`created_time`))");
        // diary_id links an image to a diary by value only; no foreign key is declared, so the
        // database does not cascade deletes.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ImagesTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `diary_id` INTEGER NOT NULL, `path` TEXT, `time` INTEGER NOT NULL, `diary_time` INTEGER NOT NULL, `day_of_month` INTEGER NOT NULL, `month` INTEGER NOT NULL, `year` INTEGER NOT NULL, `temp1` TEXT, `temp2` TEXT, `temp3` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `RepeatDayTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `day` TEXT, `sort_value` INTEGER NOT NULL)");
        // Unlike the other tables, the columns here are named in camel case.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DiaryPremiumBgTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `diaryId` INTEGER NOT NULL, `bgName` TEXT)");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // IF EXISTS lets dropping succeed even when some tables were never created.
        db.execSQL("DROP TABLE IF EXISTS `Diary`");
        db.execSQL("DROP TABLE IF EXISTS `ImagesTable`");
        db.execSQL("DROP TABLE IF EXISTS `RepeatDayTable`");
        db.execSQL("DROP TABLE IF EXISTS `DiaryPremiumBgTable`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        // Called by Room once, right after createAllTables on a new file.
        database.created(db);
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // Called on every open, after any creation or migration.
        database.opened(db);
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
