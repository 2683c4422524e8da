/*
 * Supplies Room's EntityInsertionAdapter with both halves of an insert for one table.
 * createQuery() gives the statement text, and bind() copies one entity's fields into its
 * placeholders. Room compiles the text once per adapter and calls bind for every entity it
 * inserts. The kind fixed at construction therefore decides the table, the conflict rule and the
 * binding layout together. Diary rows take 26 parameters through bindDiary, images take 11, and
 * repeat days and premium backgrounds take 3 each.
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
 * Binds one entity's fields to the positional parameters of the insert text from createQuery(). The 1-based
 * indexes must follow the column order in that text. Kind 0 handles RepeatDay, kinds 1 and 2
 * handle Diary, kind 3 handles Image, and any other kind handles DiaryPremiumBg.
 */
public final class DiaryInsertAdapter extends EntityInsertionAdapter<Object> {

   /**
    * Read by both createQuery and bind, so one value always picks matching SQL and binding. A
    * value with no case of its own falls to the premium background branch in each.
    */
   public final int kind;

   public DiaryInsertAdapter(c0_2 database, int kind) {
      super(database);
      this.kind = kind;
   }

   @Override
   public void bind(SupportSQLiteStatement statement, Object value) {
      switch (kind) {
         case 0:
            RepeatDayEntity repeatDay = (RepeatDayEntity) value;
            // A null id binds NULL instead of failing on unboxing. A present id is narrowed by
            // intValue() and widened back to long.
            if (repeatDay.getId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindLong(1, (long) repeatDay.getId().intValue());
            }

            if (repeatDay.getDay() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, repeatDay.getDay());
            }

            // sort_value has no null branch, so getSortValue() is bound as it comes.
            statement.bindLong(3, (long) repeatDay.getSortValue());
            // Returns here where the other cases break; both ways end the method.
            return;
         case 1:
            bindDiary(statement, (DiaryEntity) value);
            break;
         // Kind 2 shares the Diary binding with kind 1, and only its SQL text differs, using OR
         // IGNORE.
         case 2:
            bindDiary(statement, (DiaryEntity) value);
            break;
         case 3:
            ImageEntity image = (ImageEntity) value;
            if (image.getId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindLong(1, image.getId().intValue());
            }

            // diary_id, time, diary_time and the date parts are bound with no null branch.
            // diary_id is the column the DAO's image queries and fetchImagesByDiaryIds match
            // against.
            statement.bindLong(2, image.getDiaryId());
            if (image.getPath() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, image.getPath());
            }

            statement.bindLong(4, image.getTime());
            statement.bindLong(5, image.getDiaryTime());
            statement.bindLong(6, image.getDayOfMonth());
            statement.bindLong(7, (long) image.getMonth());
            statement.bindLong(8, (long) image.getYear());
            if (image.getTemp1() == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, image.getTemp1());
            }

            if (image.getTemp2() == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, image.getTemp2());
            }

            if (image.getTemp3() == null) {
               statement.bindNull(11);
            } else {
               statement.bindString(11, image.getTemp3());
            }
            break;
         default:
            DiaryPremiumBgEntity premiumBg = (DiaryPremiumBgEntity) value;
            // id and diaryId are bound with no null branch, while bgName at position 3 binds NULL
            // when absent.
            statement.bindLong(1, premiumBg.getId());
            statement.bindLong(2, premiumBg.getDiaryId());
            if (premiumBg.getBgName() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, premiumBg.getBgName());
            }
      }
   }

   /**
    * Both switch branches bind the same 26 values; kind 1 takes the first and kind 2 the default.
    * Each position must match the column order of the Diary insert text. For example, position 20
    * is custom_time_in_millis, which the DAO's lists sort by.
    */
   public final void bindDiary(SupportSQLiteStatement statement, DiaryEntity entity) {
      switch(this.kind) {
         case 1:
            statement.bindLong(1, entity.getId());
            if (entity.getHtml() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getHtml());
            }

            if (entity.getTitle() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.getTitle());
            }

            // mood, time, font size, background color and the date parts go in as longs with no
            // null branch.
            statement.bindLong(4, (long) entity.getMood());
            statement.bindLong(5, (long) entity.getTime());
            statement.bindLong(6, (long) entity.getFontSize());
            if (entity.getFontColor() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, entity.getFontColor());
            }

            if (entity.getFontJustification() == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, entity.getFontJustification());
            }

            if (entity.getFontFamily() == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, entity.getFontFamily());
            }

            if (entity.getFont() == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, entity.getFont());
            }

            if (entity.getBackground() == null) {
               statement.bindNull(11);
            } else {
               statement.bindString(11, entity.getBackground());
            }

            statement.bindLong(12, (long) entity.getBackgroundColor());
            if (entity.getBgCategory() == null) {
               statement.bindNull(13);
            } else {
               statement.bindString(13, entity.getBgCategory());
            }

            if (entity.getCssPath() == null) {
               statement.bindNull(14);
            } else {
               statement.bindString(14, entity.getCssPath());
            }

            if (entity.getJsPath() == null) {
               statement.bindNull(15);
            } else {
               statement.bindString(15, entity.getJsPath());
            }

            statement.bindLong(16, (long) entity.getDayOfMonth());
            statement.bindLong(17, (long) entity.getMonth());
            statement.bindLong(18, (long) entity.getYear());
            if (entity.getCustomTime() == null) {
               statement.bindNull(19);
            } else {
               statement.bindString(19, entity.getCustomTime());
            }

            statement.bindLong(20, entity.getCustomTimeInMillis());
            // delete_status at 21 is the value the DAO filters on. 0 keeps a row in its lists, and
            // 1 with an old last_modified at 22 lets the purge statement remove it.
            statement.bindLong(21, (long) entity.getDeleteStatus());
            statement.bindLong(22, entity.getLastModified());
            // created_time may be null and then binds NULL. The DAO's image join and getDiaries
            // match on this column, so such a row is never found by them.
            if (entity.getCreatedTime() == null) {
               statement.bindNull(23);
            } else {
               statement.bindLong(23, entity.getCreatedTime());
            }

            // temp1 at 24 decides which list a diary appears in. The DAO's filters compare it with
            // '' or 'lock', and a NULL equals neither.
            if (entity.getTemp1() == null) {
               statement.bindNull(24);
            } else {
               statement.bindString(24, entity.getTemp1());
            }

            if (entity.getTemp2() == null) {
               statement.bindNull(25);
            } else {
               statement.bindString(25, entity.getTemp2());
            }

            if (entity.getTemp3() == null) {
               statement.bindNull(26);
            } else {
               statement.bindString(26, entity.getTemp3());
            }
            return;
         // Reached by kind 2. It matches the kind 1 branch position for position, so both kinds
         // store the same fields.
         default:
            statement.bindLong(1, entity.getId());
            if (entity.getHtml() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.getHtml());
            }

            if (entity.getTitle() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.getTitle());
            }

            statement.bindLong(4, (long) entity.getMood());
            statement.bindLong(5, (long) entity.getTime());
            statement.bindLong(6, (long) entity.getFontSize());
            if (entity.getFontColor() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, entity.getFontColor());
            }

            if (entity.getFontJustification() == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, entity.getFontJustification());
            }

            if (entity.getFontFamily() == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, entity.getFontFamily());
            }

            if (entity.getFont() == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, entity.getFont());
            }

            if (entity.getBackground() == null) {
               statement.bindNull(11);
            } else {
               statement.bindString(11, entity.getBackground());
            }

            statement.bindLong(12, (long) entity.getBackgroundColor());
            if (entity.getBgCategory() == null) {
               statement.bindNull(13);
            } else {
               statement.bindString(13, entity.getBgCategory());
            }

            if (entity.getCssPath() == null) {
               statement.bindNull(14);
            } else {
               statement.bindString(14, entity.getCssPath());
            }

            if (entity.getJsPath() == null) {
               statement.bindNull(15);
            } else {
               statement.bindString(15, entity.getJsPath());
            }

            statement.bindLong(16, (long) entity.getDayOfMonth());
            statement.bindLong(17, (long) entity.getMonth());
            statement.bindLong(18, (long) entity.getYear());
            if (entity.getCustomTime() == null) {
               statement.bindNull(19);
            } else {
               statement.bindString(19, entity.getCustomTime());
            }

            statement.bindLong(20, entity.getCustomTimeInMillis());
            statement.bindLong(21, (long) entity.getDeleteStatus());
            statement.bindLong(22, entity.getLastModified());
            if (entity.getCreatedTime() == null) {
               statement.bindNull(23);
            } else {
               statement.bindLong(23, entity.getCreatedTime());
            }

            if (entity.getTemp1() == null) {
               statement.bindNull(24);
            } else {
               statement.bindString(24, entity.getTemp1());
            }

            if (entity.getTemp2() == null) {
               statement.bindNull(25);
            } else {
               statement.bindString(25, entity.getTemp2());
            }

            if (entity.getTemp3() == null) {
               statement.bindNull(26);
            } else {
               statement.bindString(26, entity.getTemp3());
            }
      }
   }

   @Override
   public String createQuery() {
      switch (kind) {
         case 0:
            return "INSERT OR REPLACE INTO `RepeatDayTable` (`id`,`day`,`sort_value`) VALUES (?,?,?)";
         case 1:
            return "INSERT OR REPLACE INTO `Diary` (`id`,`html`,`title`,`mood`,`time`,`font_size`,`font_color`,`font_justification`,`font_family`,`font`,`background`,`background_color`,`bg_category`,`css_path`,`js_path`,`day_of_month`,`month`,`year`,`custom_time`,`custom_time_in_millis`,`delete_status`,`last_modified`,`created_time`,`temp1`,`temp2`,`temp3`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         case 2:
            // Same columns in the same order as kind 1, so bindDiary serves both.
            return "INSERT OR IGNORE INTO `Diary` (`id`,`html`,`title`,`mood`,`time`,`font_size`,`font_color`,`font_justification`,`font_family`,`font`,`background`,`background_color`,`bg_category`,`css_path`,`js_path`,`day_of_month`,`month`,`year`,`custom_time`,`custom_time_in_millis`,`delete_status`,`last_modified`,`created_time`,`temp1`,`temp2`,`temp3`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         case 3:
            return "INSERT OR IGNORE INTO `ImagesTable` (`id`,`diary_id`,`path`,`time`,`diary_time`,`day_of_month`,`month`,`year`,`temp1`,`temp2`,`temp3`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
         default:
            // nullif(?, 0) turns a bound id of 0 into NULL before the insert.
            return "INSERT OR REPLACE INTO `DiaryPremiumBgTable` (`id`,`diaryId`,`bgName`) VALUES (nullif(?, 0),?,?)";
      }
   }
}
