/*
 * Supplies one fixed SQL text per kind to a SharedSQLiteStatement, which Room compiles once and
 * reuses across executions.
 */
package app.diary.query;

import androidx.room.SharedSQLiteStatement;

import c2.c0_2;

public final class DiaryDeleteStatement extends SharedSQLiteStatement {
   public final int kind;

   public DiaryDeleteStatement(c0_2 database, int kind) {
      super(database);
      this.kind = kind;
   }

   @Override
   public final String createQuery() {
      switch (kind) {
         case 0:
            return "DELETE FROM Diary";
         case 1:
            // strftime('%s') yields seconds, so multiplying by 1000 compares it against
            // last_modified in milliseconds. A row exactly 15 days old is also deleted.
            return "DELETE FROM Diary WHERE delete_status = 1 AND last_modified <= strftime('%s','now','-15 days')*1000";
         case 2:
            return "DELETE FROM DiaryPremiumBgTable WHERE diaryId = ?";
         case 3:
            return "DELETE FROM RepeatDayTable WHERE day = ?";
         default:
            return "DELETE FROM RepeatDayTable";
      }
   }
}
