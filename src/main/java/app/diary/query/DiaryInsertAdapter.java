package app.diary.query;

import c2.c0_2;
import c2.k_2;

import com.torvavel.journal.data.source.local.entity.DiaryEntity;
import com.torvavel.journal.data.source.local.entity.DiaryPremiumBgEntity;
import com.torvavel.journal.data.source.local.entity.ImageEntity;
import com.torvavel.journal.data.source.local.entity.RepeatDayEntity;

import db.sqlite.g_2;

/**
 * Binds one entity's fields to the positional parameters of the insert text from n(). The 1-based
 * indexes must follow the column order in that text. Kind 0 handles RepeatDay, kinds 1 and 2
 * handle Diary, kind 3 handles Image, and any other kind handles DiaryPremiumBg.
 */
public final class DiaryInsertAdapter extends k_2 {

   public final int kind;

   public DiaryInsertAdapter(c0_2 database, int kind) {
      super(database, 1);
      this.kind = kind;
   }

   @Override
   public void t(g_2 statement, Object value) {
      switch (kind) {
         case 0:
            RepeatDayEntity repeatDay = (RepeatDayEntity) value;
            if (repeatDay.getId() == null) {
               // Nullable fields take the x branch when null, so p and s never receive a null
               // value.
               statement.x(1);
            } else {
               // The Integer id is widened to long for binding.
               statement.s(1, (long) repeatDay.getId().intValue());
            }

            if (repeatDay.getDay() == null) {
               statement.x(2);
            } else {
               statement.p(2, repeatDay.getDay());
            }

            // sort_value is a primitive and is always bound.
            statement.s(3, (long) repeatDay.getSortValue());
            return;
         case 1:
            // Kinds 1 and 2 bind identically. Their statements differ only in REPLACE versus
            // IGNORE on conflict.
            bindDiary(statement, (DiaryEntity) value);
            break;
         case 2:
            bindDiary(statement, (DiaryEntity) value);
            break;
         case 3:
            ImageEntity image = (ImageEntity) value;
            // The image parameters 1..11 follow the column list of the kind-3 statement.
            if (image.getId() == null) {
               statement.x(1);
            } else {
               statement.s(1, image.getId().intValue());
            }

            // diary_id and the time fields are primitives and are never bound as null.
            statement.s(2, image.getDiaryId());
            if (image.getPath() == null) {
               statement.x(3);
            } else {
               statement.p(3, image.getPath());
            }

            statement.s(4, image.getTime());
            statement.s(5, image.getDiaryTime());
            statement.s(6, image.getDayOfMonth());
            statement.s(7, (long) image.getMonth());
            statement.s(8, (long) image.getYear());
            if (image.getTemp1() == null) {
               statement.x(9);
            } else {
               statement.p(9, image.getTemp1());
            }

            if (image.getTemp2() == null) {
               statement.x(10);
            } else {
               statement.p(10, image.getTemp2());
            }

            if (image.getTemp3() == null) {
               statement.x(11);
            } else {
               statement.p(11, image.getTemp3());
            }
            break;
         default:
            DiaryPremiumBgEntity premiumBg = (DiaryPremiumBgEntity) value;
            // An id of 0 is turned into NULL by nullif(?, 0) in the kind-4 insert text.
            statement.s(1, premiumBg.getId());
            statement.s(2, premiumBg.getDiaryId());
            if (premiumBg.getBgName() == null) {
               statement.x(3);
            } else {
               statement.p(3, premiumBg.getBgName());
            }
      }
   }

   /**
    * Both branches are identical and bind 26 parameters in the column order of the Diary inserts,
    * from id at 1 to temp3 at 26. Adding or reordering a column means changing these indexes and
    * both statements together.
    */
   public final void bindDiary(g_2 statement, DiaryEntity entity) {
      switch(this.kind) {
         case 1:
            statement.s(1, entity.getId());
            if (entity.getHtml() == null) {
               statement.x(2);
            } else {
               statement.p(2, entity.getHtml());
            }

            if (entity.getTitle() == null) {
               statement.x(3);
            } else {
               statement.p(3, entity.getTitle());
            }

            // The int fields mood, time and font_size are widened to long.
            statement.s(4, (long) entity.getMood());
            statement.s(5, (long) entity.getTime());
            statement.s(6, (long) entity.getFontSize());
            if (entity.getFontColor() == null) {
               statement.x(7);
            } else {
               statement.p(7, entity.getFontColor());
            }

            if (entity.getFontJustification() == null) {
               statement.x(8);
            } else {
               statement.p(8, entity.getFontJustification());
            }

            if (entity.getFontFamily() == null) {
               statement.x(9);
            } else {
               statement.p(9, entity.getFontFamily());
            }

            if (entity.getFont() == null) {
               statement.x(10);
            } else {
               statement.p(10, entity.getFont());
            }

            if (entity.getBackground() == null) {
               statement.x(11);
            } else {
               statement.p(11, entity.getBackground());
            }

            statement.s(12, (long) entity.getBackgroundColor());
            if (entity.getBgCategory() == null) {
               statement.x(13);
            } else {
               statement.p(13, entity.getBgCategory());
            }

            if (entity.getCssPath() == null) {
               statement.x(14);
            } else {
               statement.p(14, entity.getCssPath());
            }

            if (entity.getJsPath() == null) {
               statement.x(15);
            } else {
               statement.p(15, entity.getJsPath());
            }

            statement.s(16, (long) entity.getDayOfMonth());
            statement.s(17, (long) entity.getMonth());
            statement.s(18, (long) entity.getYear());
            if (entity.getCustomTime() == null) {
               statement.x(19);
            } else {
               statement.p(19, entity.getCustomTime());
            }

            // The long fields custom_time_in_millis, delete_status and last_modified are always
            // bound.
            statement.s(20, entity.getCustomTimeInMillis());
            statement.s(21, (long) entity.getDeleteStatus());
            statement.s(22, entity.getLastModified());
            if (entity.getCreatedTime() == null) {
               statement.x(23);
            } else {
               // created_time is a nullable number, so it uses s, while the other nullable fields
               // use p.
               statement.s(23, entity.getCreatedTime());
            }

            if (entity.getTemp1() == null) {
               statement.x(24);
            } else {
               statement.p(24, entity.getTemp1());
            }

            if (entity.getTemp2() == null) {
               statement.x(25);
            } else {
               statement.p(25, entity.getTemp2());
            }

            if (entity.getTemp3() == null) {
               statement.x(26);
            } else {
               statement.p(26, entity.getTemp3());
            }
            return;
         default:
            // Same 26-parameter layout as the branch above.
            statement.s(1, entity.getId());
            if (entity.getHtml() == null) {
               statement.x(2);
            } else {
               statement.p(2, entity.getHtml());
            }

            if (entity.getTitle() == null) {
               statement.x(3);
            } else {
               statement.p(3, entity.getTitle());
            }

            statement.s(4, (long) entity.getMood());
            statement.s(5, (long) entity.getTime());
            statement.s(6, (long) entity.getFontSize());
            if (entity.getFontColor() == null) {
               statement.x(7);
            } else {
               statement.p(7, entity.getFontColor());
            }

            if (entity.getFontJustification() == null) {
               statement.x(8);
            } else {
               statement.p(8, entity.getFontJustification());
            }

            if (entity.getFontFamily() == null) {
               statement.x(9);
            } else {
               statement.p(9, entity.getFontFamily());
            }

            if (entity.getFont() == null) {
               statement.x(10);
            } else {
               statement.p(10, entity.getFont());
            }

            if (entity.getBackground() == null) {
               statement.x(11);
            } else {
               statement.p(11, entity.getBackground());
            }

            statement.s(12, (long) entity.getBackgroundColor());
            if (entity.getBgCategory() == null) {
               statement.x(13);
            } else {
               statement.p(13, entity.getBgCategory());
            }

            if (entity.getCssPath() == null) {
               statement.x(14);
            } else {
               statement.p(14, entity.getCssPath());
            }

            if (entity.getJsPath() == null) {
               statement.x(15);
            } else {
               statement.p(15, entity.getJsPath());
            }

            statement.s(16, (long) entity.getDayOfMonth());
            statement.s(17, (long) entity.getMonth());
            statement.s(18, (long) entity.getYear());
            if (entity.getCustomTime() == null) {
               statement.x(19);
            } else {
               statement.p(19, entity.getCustomTime());
            }

            statement.s(20, entity.getCustomTimeInMillis());
            statement.s(21, (long) entity.getDeleteStatus());
            statement.s(22, entity.getLastModified());
            if (entity.getCreatedTime() == null) {
               statement.x(23);
            } else {
               statement.s(23, entity.getCreatedTime());
            }

            if (entity.getTemp1() == null) {
               statement.x(24);
            } else {
               statement.p(24, entity.getTemp1());
            }

            if (entity.getTemp2() == null) {
               statement.x(25);
            } else {
               statement.p(25, entity.getTemp2());
            }

            if (entity.getTemp3() == null) {
               statement.x(26);
            } else {
               statement.p(26, entity.getTemp3());
            }
      }
   }

   @Override
   public String n() {
      switch (kind) {
         case 0:
            // The three placeholders match binding indexes 1..3 in case 0 of t.
            return "INSERT OR REPLACE INTO `RepeatDayTable` (`id`,`day`,`sort_value`) VALUES (?,?,?)";
         case 1:
            // 26 columns and 26 placeholders. On a key conflict the existing row is replaced.
            return "INSERT OR REPLACE INTO `Diary` (`id`,`html`,`title`,`mood`,`time`,`font_size`,`font_color`,`font_justification`,`font_family`,`font`,`background`,`background_color`,`bg_category`,`css_path`,`js_path`,`day_of_month`,`month`,`year`,`custom_time`,`custom_time_in_millis`,`delete_status`,`last_modified`,`created_time`,`temp1`,`temp2`,`temp3`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         case 2:
            // Same columns as kind 1, but on a conflict the existing row is kept and the new one
            // is dropped.
            return "INSERT OR IGNORE INTO `Diary` (`id`,`html`,`title`,`mood`,`time`,`font_size`,`font_color`,`font_justification`,`font_family`,`font`,`background`,`background_color`,`bg_category`,`css_path`,`js_path`,`day_of_month`,`month`,`year`,`custom_time`,`custom_time_in_millis`,`delete_status`,`last_modified`,`created_time`,`temp1`,`temp2`,`temp3`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         case 3:
            // 11 columns, bound by case 3 of t.
            return "INSERT OR IGNORE INTO `ImagesTable` (`id`,`diary_id`,`path`,`time`,`diary_time`,`day_of_month`,`month`,`year`,`temp1`,`temp2`,`temp3`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
         default:
            // nullif(?, 0) stores NULL for an id of 0, e.g. (0, 7, "x") inserts id NULL, diaryId
            // 7.
            return "INSERT OR REPLACE INTO `DiaryPremiumBgTable` (`id`,`diaryId`,`bgName`) VALUES (nullif(?, 0),?,?)";
      }
   }
}
