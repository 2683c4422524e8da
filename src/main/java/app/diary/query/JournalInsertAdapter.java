package app.diary.query;

import c2.c0_2;
import c2.k_2;

import com.torvavel.journal.data.source.local.entity.DiaryEntity;
import com.torvavel.journal.data.source.local.entity.DiaryPremiumBgEntity;
import com.torvavel.journal.data.source.local.entity.ImageEntity;
import com.torvavel.journal.data.source.local.entity.RepeatDayEntity;
import db.sqlite.g_2;

/**
 * Builds and fills one insert statement for one of four tables, chosen by switchingField at
 * construction. The SQL from n() and the binding in t() must take the same branch, so a new case
 * needs both.
 */
public final class JournalInsertAdapter extends k_2 {
    // Selects which table and conflict strategy this adapter writes to
    public final int switchingField;

    /**
     * Values 0 to 3 pick a fixed statement. Every other value, negative ones included, falls to
     * the DiaryPremiumBgTable insert.
     */
    @Override
    public final String n() {
        switch (switchingField) {
            case 0:
                return "INSERT OR REPLACE INTO `RepeatDayTable` (`id`,`day`,`sort_value`) VALUES (?,?,?)";
            // Cases 1 and 2 write the same 26 Diary columns in the same order. REPLACE removes a
            // conflicting row and writes this one, while IGNORE drops the new row and keeps the
            // stored one. That choice alone decides whether an existing entry is overwritten.
            case 1:
                return "INSERT OR REPLACE INTO `Diary` (`id`,`html`,`title`,`mood`,`time`,`font_size`,`font_color`,`font_justification`,`font_family`,`font`,`background`,`background_color`,`bg_category`,`css_path`,`js_path`,`day_of_month`,`month`,`year`,`custom_time`,`custom_time_in_millis`,`delete_status`,`last_modified`,`created_time`,`temp1`,`temp2`,`temp3`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 2:
                return "INSERT OR IGNORE INTO `Diary` (`id`,`html`,`title`,`mood`,`time`,`font_size`,`font_color`,`font_justification`,`font_family`,`font`,`background`,`background_color`,`bg_category`,`css_path`,`js_path`,`day_of_month`,`month`,`year`,`custom_time`,`custom_time_in_millis`,`delete_status`,`last_modified`,`created_time`,`temp1`,`temp2`,`temp3`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 3:
                return "INSERT OR IGNORE INTO `ImagesTable` (`id`,`diary_id`,`path`,`time`,`diary_time`,`day_of_month`,`month`,`year`,`temp1`,`temp2`,`temp3`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            default:
                // nullif(?, 0) stores an id of 0 as NULL rather than 0. With an integer primary
                // key, SQLite then assigns the key itself.
                return "INSERT OR REPLACE INTO `DiaryPremiumBgTable` (`id`,`diaryId`,`bgName`) VALUES (nullif(?, 0),?,?)";
        }
    }

    /**
     * Placeholder indexes start at 1 and follow the column order that n() returns for the same
     * switchingField. Each branch casts object to its own entity type, so passing the wrong entity
     * for the chosen case throws ClassCastException.
     */
    @Override
    public final void t(g_2 sqliteStatement, Object object) {
        switch (switchingField) {
            case 0:
                RepeatDayEntity repeatDayEntity = (RepeatDayEntity) object;
                // id and day are checked for null first, because calling intValue() on a null id
                // would throw.
                if (repeatDayEntity.getId() == null) {
                    sqliteStatement.x(1);
                } else {
                    sqliteStatement.s(1, repeatDayEntity.getId().intValue());
                }
                if (repeatDayEntity.getDay() == null) {
                    sqliteStatement.x(2);
                } else {
                    sqliteStatement.p(2, repeatDayEntity.getDay());
                }
                sqliteStatement.s(3, repeatDayEntity.getSortValue());
                return;
            case 1:
                // Both Diary cases bind identically; only the conflict clause in n() differs.
                bindDiaryEntity(sqliteStatement, (DiaryEntity) object);
                return;
            case 2:
                bindDiaryEntity(sqliteStatement, (DiaryEntity) object);
                return;
            case 3:
                ImageEntity imageEntity = (ImageEntity) object;
                if (imageEntity.getId() == null) {
                    sqliteStatement.x(1);
                } else {
                    sqliteStatement.s(1, imageEntity.getId().intValue());
                }
                // diary_id and the time and date values in slots 4 to 8 have no null branch. Only
                // id, path and the temp fields are checked.
                sqliteStatement.s(2, imageEntity.getDiaryId());
                if (imageEntity.getPath() == null) {
                    sqliteStatement.x(3);
                } else {
                    sqliteStatement.p(3, imageEntity.getPath());
                }
                sqliteStatement.s(4, imageEntity.getTime());
                sqliteStatement.s(5, imageEntity.getDiaryTime());
                sqliteStatement.s(6, imageEntity.getDayOfMonth());
                sqliteStatement.s(7, imageEntity.getMonth());
                sqliteStatement.s(8, imageEntity.getYear());
                if (imageEntity.getTemp1() == null) {
                    sqliteStatement.x(9);
                } else {
                    sqliteStatement.p(9, imageEntity.getTemp1());
                }
                if (imageEntity.getTemp2() == null) {
                    sqliteStatement.x(10);
                } else {
                    sqliteStatement.p(10, imageEntity.getTemp2());
                }
                if (imageEntity.getTemp3() == null) {
                    sqliteStatement.x(11);
                } else {
                    sqliteStatement.p(11, imageEntity.getTemp3());
                }
                return;
            default:
                DiaryPremiumBgEntity diaryPremiumBgEntity = (DiaryPremiumBgEntity) object;
                // getId() goes straight into slot 1, so a value of 0 reaches the nullif in the
                // default SQL.
                sqliteStatement.s(1, diaryPremiumBgEntity.getId());
                sqliteStatement.s(2, diaryPremiumBgEntity.getDiaryId());
                if (diaryPremiumBgEntity.getBgName() == null) {
                    sqliteStatement.x(3);
                } else {
                    sqliteStatement.p(3, diaryPremiumBgEntity.getBgName());
                }
                return;
        }
    }

    /**
     * Binds the 26 Diary columns in the order of the Diary column list. Case 1 and the default
     * branch run the same sequence, so an edit to one must be copied to the other. It must also be
     * copied to the matching slots in DiaryDeleteUpdateAdapter.
     */
    public final void bindDiaryEntity(g_2 sqliteStatement, DiaryEntity diaryEntity) {
        switch (switchingField) {
            case 1:
                sqliteStatement.s(1, diaryEntity.getId());
                if (diaryEntity.getHtml() == null) {
                    sqliteStatement.x(2);
                } else {
                    sqliteStatement.p(2, diaryEntity.getHtml());
                }
                if (diaryEntity.getTitle() == null) {
                    sqliteStatement.x(3);
                } else {
                    sqliteStatement.p(3, diaryEntity.getTitle());
                }
                sqliteStatement.s(4, diaryEntity.getMood());
                sqliteStatement.s(5, diaryEntity.getTime());
                sqliteStatement.s(6, diaryEntity.getFontSize());
                if (diaryEntity.getFontColor() == null) {
                    sqliteStatement.x(7);
                } else {
                    sqliteStatement.p(7, diaryEntity.getFontColor());
                }
                if (diaryEntity.getFontJustification() == null) {
                    sqliteStatement.x(8);
                } else {
                    sqliteStatement.p(8, diaryEntity.getFontJustification());
                }
                if (diaryEntity.getFontFamily() == null) {
                    sqliteStatement.x(9);
                } else {
                    sqliteStatement.p(9, diaryEntity.getFontFamily());
                }
                if (diaryEntity.getFont() == null) {
                    sqliteStatement.x(10);
                } else {
                    sqliteStatement.p(10, diaryEntity.getFont());
                }
                if (diaryEntity.getBackground() == null) {
                    sqliteStatement.x(11);
                } else {
                    sqliteStatement.p(11, diaryEntity.getBackground());
                }
                sqliteStatement.s(12, diaryEntity.getBackgroundColor());
                if (diaryEntity.getBgCategory() == null) {
                    sqliteStatement.x(13);
                } else {
                    sqliteStatement.p(13, diaryEntity.getBgCategory());
                }
                if (diaryEntity.getCssPath() == null) {
                    sqliteStatement.x(14);
                } else {
                    sqliteStatement.p(14, diaryEntity.getCssPath());
                }
                if (diaryEntity.getJsPath() == null) {
                    sqliteStatement.x(15);
                } else {
                    sqliteStatement.p(15, diaryEntity.getJsPath());
                }
                sqliteStatement.s(16, diaryEntity.getDayOfMonth());
                sqliteStatement.s(17, diaryEntity.getMonth());
                sqliteStatement.s(18, diaryEntity.getYear());
                if (diaryEntity.getCustomTime() == null) {
                    sqliteStatement.x(19);
                } else {
                    sqliteStatement.p(19, diaryEntity.getCustomTime());
                }
                sqliteStatement.s(20, diaryEntity.getCustomTimeInMillis());
                sqliteStatement.s(21, diaryEntity.getDeleteStatus());
                sqliteStatement.s(22, diaryEntity.getLastModified());
                // created_time may be null, unlike time and last_modified, which are bound without
                // a check.
                if (diaryEntity.getCreatedTime() == null) {
                    sqliteStatement.x(23);
                } else {
                    sqliteStatement.s(23, diaryEntity.getCreatedTime());
                }
                if (diaryEntity.getTemp1() == null) {
                    sqliteStatement.x(24);
                } else {
                    sqliteStatement.p(24, diaryEntity.getTemp1());
                }
                if (diaryEntity.getTemp2() == null) {
                    sqliteStatement.x(25);
                } else {
                    sqliteStatement.p(25, diaryEntity.getTemp2());
                }
                if (diaryEntity.getTemp3() == null) {
                    sqliteStatement.x(26);
                } else {
                    sqliteStatement.p(26, diaryEntity.getTemp3());
                }
                return;
            default:
                sqliteStatement.s(1, diaryEntity.getId());
                if (diaryEntity.getHtml() == null) {
                    sqliteStatement.x(2);
                } else {
                    sqliteStatement.p(2, diaryEntity.getHtml());
                }
                if (diaryEntity.getTitle() == null) {
                    sqliteStatement.x(3);
                } else {
                    sqliteStatement.p(3, diaryEntity.getTitle());
                }
                sqliteStatement.s(4, diaryEntity.getMood());
                sqliteStatement.s(5, diaryEntity.getTime());
                sqliteStatement.s(6, diaryEntity.getFontSize());
                if (diaryEntity.getFontColor() == null) {
                    sqliteStatement.x(7);
                } else {
                    sqliteStatement.p(7, diaryEntity.getFontColor());
                }
                if (diaryEntity.getFontJustification() == null) {
                    sqliteStatement.x(8);
                } else {
                    sqliteStatement.p(8, diaryEntity.getFontJustification());
                }
                if (diaryEntity.getFontFamily() == null) {
                    sqliteStatement.x(9);
                } else {
                    sqliteStatement.p(9, diaryEntity.getFontFamily());
                }
                if (diaryEntity.getFont() == null) {
                    sqliteStatement.x(10);
                } else {
                    sqliteStatement.p(10, diaryEntity.getFont());
                }
                if (diaryEntity.getBackground() == null) {
                    sqliteStatement.x(11);
                } else {
                    sqliteStatement.p(11, diaryEntity.getBackground());
                }
                sqliteStatement.s(12, diaryEntity.getBackgroundColor());
                if (diaryEntity.getBgCategory() == null) {
                    sqliteStatement.x(13);
                } else {
                    sqliteStatement.p(13, diaryEntity.getBgCategory());
                }
                if (diaryEntity.getCssPath() == null) {
                    sqliteStatement.x(14);
                } else {
                    sqliteStatement.p(14, diaryEntity.getCssPath());
                }
                if (diaryEntity.getJsPath() == null) {
                    sqliteStatement.x(15);
                } else {
                    sqliteStatement.p(15, diaryEntity.getJsPath());
                }
                sqliteStatement.s(16, diaryEntity.getDayOfMonth());
                sqliteStatement.s(17, diaryEntity.getMonth());
                sqliteStatement.s(18, diaryEntity.getYear());
                if (diaryEntity.getCustomTime() == null) {
                    sqliteStatement.x(19);
                } else {
                    sqliteStatement.p(19, diaryEntity.getCustomTime());
                }
                sqliteStatement.s(20, diaryEntity.getCustomTimeInMillis());
                sqliteStatement.s(21, diaryEntity.getDeleteStatus());
                sqliteStatement.s(22, diaryEntity.getLastModified());
                if (diaryEntity.getCreatedTime() == null) {
                    sqliteStatement.x(23);
                } else {
                    sqliteStatement.s(23, diaryEntity.getCreatedTime());
                }
                if (diaryEntity.getTemp1() == null) {
                    sqliteStatement.x(24);
                } else {
                    sqliteStatement.p(24, diaryEntity.getTemp1());
                }
                if (diaryEntity.getTemp2() == null) {
                    sqliteStatement.x(25);
                } else {
                    sqliteStatement.p(25, diaryEntity.getTemp2());
                }
                if (diaryEntity.getTemp3() == null) {
                    sqliteStatement.x(26);
                } else {
                    sqliteStatement.p(26, diaryEntity.getTemp3());
                }
                return;
        }
    }

    /**
     * i is not range-checked. Because it is final, one instance always targets the same table and
     * conflict clause.
     */
    public JournalInsertAdapter(c0_2 roomDatabase, int i) {
        super(roomDatabase, 1);
        this.switchingField = i;
    }
}
