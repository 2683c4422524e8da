/*
 * Writes rows to RepeatDayTable, Diary, ImagesTable and DiaryPremiumBgTable through one Room
 * insertion adapter whose mode is fixed per instance. Room compiles the text from createQuery()
 * and then calls bind() for each entity it inserts, so the mode decides both the table with its
 * conflict rule and how the entity's getters fill the placeholders. Diary rows pass through
 * bindDiaryEntity, which branches on the mode again. Modes 0, 1 and any value outside 0–3 use
 * INSERT OR REPLACE, while 2 and 3 use INSERT OR IGNORE.
 */
package app.diary.query;

import c2.c0_2;
import androidx.room.EntityInsertionAdapter;

import com.torvavel.journal.data.source.local.entity.DiaryEntity;
import com.torvavel.journal.data.source.local.entity.DiaryPremiumBgEntity;
import com.torvavel.journal.data.source.local.entity.ImageEntity;
import com.torvavel.journal.data.source.local.entity.RepeatDayEntity;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Builds and fills one insert statement for one of four tables, chosen by switchingField at
 * construction. The SQL from createQuery() and the binding in bind() must take the same branch, so a new case
 * needs both.
 */
public final class JournalInsertAdapter extends EntityInsertionAdapter<Object> {
    // Selects which table and conflict strategy this adapter writes to
    public final int switchingField;

    @Override
    public final String createQuery() {
        // The modes map as follows: 0 is RepeatDayTable, 1 is Diary replacing a clashing row, 2 is
        // Diary skipping it, 3 is ImagesTable skipping it, and anything else is
        // DiaryPremiumBgTable.
        switch (switchingField) {
            case 0:
                // OR REPLACE deletes any existing row that clashes on a unique or key column, then
                // inserts the new one.
                return "INSERT OR REPLACE INTO `RepeatDayTable` (`id`,`day`,`sort_value`) VALUES (?,?,?)";
            case 1:
                // This column list sets the placeholder order 1–26 that bindDiaryEntity follows.
                // For example, created_time is the 23rd column, so it is bound at index 23.
                return "INSERT OR REPLACE INTO `Diary` (`id`,`html`,`title`,`mood`,`time`,`font_size`,`font_color`,`font_justification`,`font_family`,`font`,`background`,`background_color`,`bg_category`,`css_path`,`js_path`,`day_of_month`,`month`,`year`,`custom_time`,`custom_time_in_millis`,`delete_status`,`last_modified`,`created_time`,`temp1`,`temp2`,`temp3`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 2:
                // OR IGNORE keeps the existing row and skips this insert without raising an error
                // when a constraint clashes.
                return "INSERT OR IGNORE INTO `Diary` (`id`,`html`,`title`,`mood`,`time`,`font_size`,`font_color`,`font_justification`,`font_family`,`font`,`background`,`background_color`,`bg_category`,`css_path`,`js_path`,`day_of_month`,`month`,`year`,`custom_time`,`custom_time_in_millis`,`delete_status`,`last_modified`,`created_time`,`temp1`,`temp2`,`temp3`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 3:
                return "INSERT OR IGNORE INTO `ImagesTable` (`id`,`diary_id`,`path`,`time`,`diary_time`,`day_of_month`,`month`,`year`,`temp1`,`temp2`,`temp3`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            default:
                // nullif(?, 0) turns a bound id of 0 into NULL and keeps any other value, so an id
                // of 0 becomes NULL and an id of 12 stays 12.
                return "INSERT OR REPLACE INTO `DiaryPremiumBgTable` (`id`,`diaryId`,`bgName`) VALUES (nullif(?, 0),?,?)";
        }
    }

    /**
     * Placeholder indexes start at 1 and follow the column order that createQuery() returns for the same
     * switchingField. Each branch casts object to its own entity type, so passing the wrong entity
     * for the chosen case throws ClassCastException.
     */
    @Override
    public final void bind(SupportSQLiteStatement sqliteStatement, Object object) {
        // bind() reads the same final field as createQuery(), so within one instance the chosen
        // case always matches the compiled SQL.
        switch (switchingField) {
            case 0:
                // Placeholders 1–3 map to id, day and sort_value. The id is nullable and bound
                // through intValue(), so a null id is written as NULL.
                RepeatDayEntity repeatDayEntity = (RepeatDayEntity) object;
                if (repeatDayEntity.getId() == null) {
                    sqliteStatement.bindNull(1);
                } else {
                    sqliteStatement.bindLong(1, repeatDayEntity.getId().intValue());
                }
                if (repeatDayEntity.getDay() == null) {
                    sqliteStatement.bindNull(2);
                } else {
                    sqliteStatement.bindString(2, repeatDayEntity.getDay());
                }
                sqliteStatement.bindLong(3, repeatDayEntity.getSortValue());
                return;
            case 1:
                // Both Diary cases bind identically; only the conflict clause in createQuery() differs.
                bindDiaryEntity(sqliteStatement, (DiaryEntity) object);
                return;
            case 2:
                bindDiaryEntity(sqliteStatement, (DiaryEntity) object);
                return;
            case 3:
                // ImagesTable takes 11 values: id, diary_id, path, the two times, day, month, year
                // and three temp columns. Only id, path and the temps are null-checked; the rest
                // are bound directly.
                ImageEntity imageEntity = (ImageEntity) object;
                if (imageEntity.getId() == null) {
                    sqliteStatement.bindNull(1);
                } else {
                    sqliteStatement.bindLong(1, imageEntity.getId().intValue());
                }
                sqliteStatement.bindLong(2, imageEntity.getDiaryId());
                if (imageEntity.getPath() == null) {
                    sqliteStatement.bindNull(3);
                } else {
                    sqliteStatement.bindString(3, imageEntity.getPath());
                }
                sqliteStatement.bindLong(4, imageEntity.getTime());
                sqliteStatement.bindLong(5, imageEntity.getDiaryTime());
                sqliteStatement.bindLong(6, imageEntity.getDayOfMonth());
                sqliteStatement.bindLong(7, imageEntity.getMonth());
                sqliteStatement.bindLong(8, imageEntity.getYear());
                if (imageEntity.getTemp1() == null) {
                    sqliteStatement.bindNull(9);
                } else {
                    sqliteStatement.bindString(9, imageEntity.getTemp1());
                }
                if (imageEntity.getTemp2() == null) {
                    sqliteStatement.bindNull(10);
                } else {
                    sqliteStatement.bindString(10, imageEntity.getTemp2());
                }
                if (imageEntity.getTemp3() == null) {
                    sqliteStatement.bindNull(11);
                } else {
                    sqliteStatement.bindString(11, imageEntity.getTemp3());
                }
                return;
            default:
                // Placeholder 1 receives the raw id here. The nullif in the SQL is what maps 0 to
                // NULL, so the binding itself does no check.
                DiaryPremiumBgEntity diaryPremiumBgEntity = (DiaryPremiumBgEntity) object;
                sqliteStatement.bindLong(1, diaryPremiumBgEntity.getId());
                sqliteStatement.bindLong(2, diaryPremiumBgEntity.getDiaryId());
                if (diaryPremiumBgEntity.getBgName() == null) {
                    sqliteStatement.bindNull(3);
                } else {
                    sqliteStatement.bindString(3, diaryPremiumBgEntity.getBgName());
                }
                return;
        }
    }

    /**
     * Binds the 26 Diary columns in the order of the column list shared by both Diary INSERT
     * strings, using SQL NULL for null strings and a null created time. Its two branches bind the
     * same values, so a change to the Diary columns has to be made in each branch and in both
     * query strings. No key placeholder follows, unlike the update adapter.
     */
    public final void bindDiaryEntity(SupportSQLiteStatement sqliteStatement, DiaryEntity diaryEntity) {
        switch (switchingField) {
            case 1:
                // Getters used without a null check are read straight into bindLong: id, mood,
                // time, font size, background color, the date parts, custom time in millis, delete
                // status and last modified.
                sqliteStatement.bindLong(1, diaryEntity.getId());
                if (diaryEntity.getHtml() == null) {
                    sqliteStatement.bindNull(2);
                } else {
                    sqliteStatement.bindString(2, diaryEntity.getHtml());
                }
                if (diaryEntity.getTitle() == null) {
                    sqliteStatement.bindNull(3);
                } else {
                    sqliteStatement.bindString(3, diaryEntity.getTitle());
                }
                sqliteStatement.bindLong(4, diaryEntity.getMood());
                sqliteStatement.bindLong(5, diaryEntity.getTime());
                sqliteStatement.bindLong(6, diaryEntity.getFontSize());
                if (diaryEntity.getFontColor() == null) {
                    sqliteStatement.bindNull(7);
                } else {
                    sqliteStatement.bindString(7, diaryEntity.getFontColor());
                }
                if (diaryEntity.getFontJustification() == null) {
                    sqliteStatement.bindNull(8);
                } else {
                    sqliteStatement.bindString(8, diaryEntity.getFontJustification());
                }
                if (diaryEntity.getFontFamily() == null) {
                    sqliteStatement.bindNull(9);
                } else {
                    sqliteStatement.bindString(9, diaryEntity.getFontFamily());
                }
                if (diaryEntity.getFont() == null) {
                    sqliteStatement.bindNull(10);
                } else {
                    sqliteStatement.bindString(10, diaryEntity.getFont());
                }
                if (diaryEntity.getBackground() == null) {
                    sqliteStatement.bindNull(11);
                } else {
                    sqliteStatement.bindString(11, diaryEntity.getBackground());
                }
                sqliteStatement.bindLong(12, diaryEntity.getBackgroundColor());
                if (diaryEntity.getBgCategory() == null) {
                    sqliteStatement.bindNull(13);
                } else {
                    sqliteStatement.bindString(13, diaryEntity.getBgCategory());
                }
                if (diaryEntity.getCssPath() == null) {
                    sqliteStatement.bindNull(14);
                } else {
                    sqliteStatement.bindString(14, diaryEntity.getCssPath());
                }
                if (diaryEntity.getJsPath() == null) {
                    sqliteStatement.bindNull(15);
                } else {
                    sqliteStatement.bindString(15, diaryEntity.getJsPath());
                }
                sqliteStatement.bindLong(16, diaryEntity.getDayOfMonth());
                sqliteStatement.bindLong(17, diaryEntity.getMonth());
                sqliteStatement.bindLong(18, diaryEntity.getYear());
                if (diaryEntity.getCustomTime() == null) {
                    sqliteStatement.bindNull(19);
                } else {
                    sqliteStatement.bindString(19, diaryEntity.getCustomTime());
                }
                sqliteStatement.bindLong(20, diaryEntity.getCustomTimeInMillis());
                sqliteStatement.bindLong(21, diaryEntity.getDeleteStatus());
                sqliteStatement.bindLong(22, diaryEntity.getLastModified());
                // created_time is the one null-checked numeric column here. A null value goes in
                // as SQL NULL; otherwise its value is bound as a long.
                if (diaryEntity.getCreatedTime() == null) {
                    sqliteStatement.bindNull(23);
                } else {
                    sqliteStatement.bindLong(23, diaryEntity.getCreatedTime());
                }
                if (diaryEntity.getTemp1() == null) {
                    sqliteStatement.bindNull(24);
                } else {
                    sqliteStatement.bindString(24, diaryEntity.getTemp1());
                }
                if (diaryEntity.getTemp2() == null) {
                    sqliteStatement.bindNull(25);
                } else {
                    sqliteStatement.bindString(25, diaryEntity.getTemp2());
                }
                if (diaryEntity.getTemp3() == null) {
                    sqliteStatement.bindNull(26);
                } else {
                    sqliteStatement.bindString(26, diaryEntity.getTemp3());
                }
                return;
            // Every mode other than 1 lands here, including 2 for the OR IGNORE insert. The values
            // bound match case 1 exactly.
            default:
                sqliteStatement.bindLong(1, diaryEntity.getId());
                if (diaryEntity.getHtml() == null) {
                    sqliteStatement.bindNull(2);
                } else {
                    sqliteStatement.bindString(2, diaryEntity.getHtml());
                }
                if (diaryEntity.getTitle() == null) {
                    sqliteStatement.bindNull(3);
                } else {
                    sqliteStatement.bindString(3, diaryEntity.getTitle());
                }
                sqliteStatement.bindLong(4, diaryEntity.getMood());
                sqliteStatement.bindLong(5, diaryEntity.getTime());
                sqliteStatement.bindLong(6, diaryEntity.getFontSize());
                if (diaryEntity.getFontColor() == null) {
                    sqliteStatement.bindNull(7);
                } else {
                    sqliteStatement.bindString(7, diaryEntity.getFontColor());
                }
                if (diaryEntity.getFontJustification() == null) {
                    sqliteStatement.bindNull(8);
                } else {
                    sqliteStatement.bindString(8, diaryEntity.getFontJustification());
                }
                if (diaryEntity.getFontFamily() == null) {
                    sqliteStatement.bindNull(9);
                } else {
                    sqliteStatement.bindString(9, diaryEntity.getFontFamily());
                }
                if (diaryEntity.getFont() == null) {
                    sqliteStatement.bindNull(10);
                } else {
                    sqliteStatement.bindString(10, diaryEntity.getFont());
                }
                if (diaryEntity.getBackground() == null) {
                    sqliteStatement.bindNull(11);
                } else {
                    sqliteStatement.bindString(11, diaryEntity.getBackground());
                }
                sqliteStatement.bindLong(12, diaryEntity.getBackgroundColor());
                if (diaryEntity.getBgCategory() == null) {
                    sqliteStatement.bindNull(13);
                } else {
                    sqliteStatement.bindString(13, diaryEntity.getBgCategory());
                }
                if (diaryEntity.getCssPath() == null) {
                    sqliteStatement.bindNull(14);
                } else {
                    sqliteStatement.bindString(14, diaryEntity.getCssPath());
                }
                if (diaryEntity.getJsPath() == null) {
                    sqliteStatement.bindNull(15);
                } else {
                    sqliteStatement.bindString(15, diaryEntity.getJsPath());
                }
                sqliteStatement.bindLong(16, diaryEntity.getDayOfMonth());
                sqliteStatement.bindLong(17, diaryEntity.getMonth());
                sqliteStatement.bindLong(18, diaryEntity.getYear());
                if (diaryEntity.getCustomTime() == null) {
                    sqliteStatement.bindNull(19);
                } else {
                    sqliteStatement.bindString(19, diaryEntity.getCustomTime());
                }
                sqliteStatement.bindLong(20, diaryEntity.getCustomTimeInMillis());
                sqliteStatement.bindLong(21, diaryEntity.getDeleteStatus());
                sqliteStatement.bindLong(22, diaryEntity.getLastModified());
                if (diaryEntity.getCreatedTime() == null) {
                    sqliteStatement.bindNull(23);
                } else {
                    sqliteStatement.bindLong(23, diaryEntity.getCreatedTime());
                }
                if (diaryEntity.getTemp1() == null) {
                    sqliteStatement.bindNull(24);
                } else {
                    sqliteStatement.bindString(24, diaryEntity.getTemp1());
                }
                if (diaryEntity.getTemp2() == null) {
                    sqliteStatement.bindNull(25);
                } else {
                    sqliteStatement.bindString(25, diaryEntity.getTemp2());
                }
                if (diaryEntity.getTemp3() == null) {
                    sqliteStatement.bindNull(26);
                } else {
                    sqliteStatement.bindString(26, diaryEntity.getTemp3());
                }
                return;
        }
    }

    /**
     * The first argument is passed to the Room base class. Because the field is final, i fixes the
     * mode that createQuery() and bind() use for the adapter's whole life.
     */
    public JournalInsertAdapter(c0_2 roomDatabase, int i) {
        super(roomDatabase);
        this.switchingField = i;
    }
}
