/*
 * Prepares Room's delete-or-update statement for a Diary row matched by created_time. The mode
 * fixed in the constructor decides both the SQL text from createQuery() and the binding done
 * through bind() and bindDiaryEntity(), so the two must agree: delete needs one value and update
 * needs 27. Room compiles the text from createQuery() and then calls bind() for each entity it
 * handles.
 */
package app.diary.query;

import c2.c0_2;
import androidx.room.EntityDeletionOrUpdateAdapter;

import com.torvavel.journal.data.source.local.entity.DiaryEntity;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DiaryDeleteUpdateAdapter  extends EntityDeletionOrUpdateAdapter<Object> {
    // 0 deletes a diary by creation time, any other value updates it
    public final int switchingField;

    @Override
    public final String createQuery() {
        // The delete form has a single placeholder, while the update form rewrites all 26 columns
        // and uses placeholder 27 for the WHERE key.
        switch (this.switchingField) {
            case 0:
                return "DELETE FROM `Diary` WHERE `created_time` = ?";
            default:
                // With UPDATE OR ABORT, a constraint clash such as a duplicate unique or key value
                // stops this statement and rolls back its own changes instead of replacing other
                // rows.
                return "UPDATE OR ABORT `Diary` SET `id` = ?,`html` = ?,`title` = ?,`mood` = ?,`time` = ?,`font_size` = ?,`font_color` = ?,`font_justification` = ?,`font_family` = ?,`font` = ?,`background` = ?,`background_color` = ?,`bg_category` = ?,`css_path` = ?,`js_path` = ?,`day_of_month` = ?,`month` = ?,`year` = ?,`custom_time` = ?,`custom_time_in_millis` = ?,`delete_status` = ?,`last_modified` = ?,`created_time` = ?,`temp1` = ?,`temp2` = ?,`temp3` = ? WHERE `created_time` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement sqliteStatement, Object object) {
        // Both branches hand the entity to bindDiaryEntity, which checks switchingField itself.
        // The cast throws ClassCastException for any object that is not a DiaryEntity.
        switch (this.switchingField) {
            case 0:
                bindDiaryEntity(sqliteStatement, (DiaryEntity) object);
                return;
            default:
                bindDiaryEntity(sqliteStatement, (DiaryEntity) object);
                return;
        }
    }

    /**
     * Fills placeholders in the order the SQL lists columns. A null string or a null created time
     * becomes SQL NULL, and getters without a null check go straight into bindLong.
     */
    public final void bindDiaryEntity(SupportSQLiteStatement sqliteStatement, DiaryEntity diaryEntity) {
        if (this.switchingField != 0) {
            // Indexes 1–26 follow the SET list. For example, font_size is the sixth column, so
            // getFontSize() goes to index 6.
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
            // Placeholder 27 repeats created_time for the WHERE clause, so the row whose
            // created_time equals the entity's is rewritten. A null created time binds NULL, and
            // because = NULL is never true in SQL, no row is updated.
            if (diaryEntity.getCreatedTime() == null) {
                sqliteStatement.bindNull(27);
                return;
            } else {
                sqliteStatement.bindLong(27, diaryEntity.getCreatedTime());
                return;
            }
        }
        // Delete mode binds only created_time into placeholder 1. A null value matches no row, so
        // nothing is deleted.
        if (diaryEntity.getCreatedTime() == null) {
            sqliteStatement.bindNull(1);
            return;
        }
        sqliteStatement.bindLong(1, diaryEntity.getCreatedTime());
    }

    /**
     * The first argument goes to the Room base class. i becomes the fixed mode: 0 selects delete
     * and any other number selects update.
     */
    public DiaryDeleteUpdateAdapter(c0_2 roomDatabase, int i) {
        super(roomDatabase);
        this.switchingField = i;
    }
}
