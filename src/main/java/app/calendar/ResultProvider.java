/*
 * A Function0 whose kind, fixed at construction, selects a case. Every case except 28 only reads
 * static fields and returns Unit, either through its own return or by breaking to the shared
 * return at the end. Kind 28 builds and returns a new GoogleFormSubmitter, so callers using that
 * kind get an object rather than Unit. Cases are grouped by the class they read: 0 to 2
 * CalenderFragment, 3 to 5 WriteDiaryFragment2, 6 to 11 DiaryFragment, 12 to 16 the two localize
 * language activities, 17 to 22 the pattern and PIN lock activities, 23 to 27
 * LockSettingsFragment, and others MineFragment.
 */
package app.calendar;

import ads.AdUtilsKt;
import app.diary.write.WriteDiaryFragment2;
import app.feedback.GoogleFormSubmitter;
import app.lockscreen.LockSettingsFragment;

import com.torvavel.journal.ui.calender.CalenderFragment;
import com.torvavel.journal.ui.home.DiaryFragment;
import com.torvavel.journal.ui.localize_lang.LocalizeLanguageActivity;
import com.torvavel.journal.ui.localize_lang.LocalizeLanguageSettingActivity;
import com.torvavel.journal.ui.lock.PatternLockActivity;
import com.torvavel.journal.ui.lock.PinLockActivity;
import com.torvavel.journal.ui.mine.FeedbackActivity;
import com.torvavel.journal.ui.mine.fragment.MineFragment;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResultProvider implements Function0 {
   /**
    * Any int is accepted; values outside 0 to 28 take the default branch.
    */
   public final int kind;

   public ResultProvider(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      // Created first so that every branch, including those that break, returns the same
      // Unit.INSTANCE.
      Unit unit = Unit.INSTANCE;
      switch(kind) {
         case 0: {
            int value = CalenderFragment.DEFAULT_VALUE;
            // Some kinds also read AdUtilsKt.pendingLoads, but none of them change it.
            ConcurrentHashMap pendingLoads = AdUtilsKt.pendingLoads;
            return unit;
         }
         case 1: {
            int value = CalenderFragment.DEFAULT_VALUE;
            return unit;
         }
         case 2: {
            int value = CalenderFragment.DEFAULT_VALUE;
            ConcurrentHashMap pendingLoads = AdUtilsKt.pendingLoads;
            return unit;
         }
         case 3: {
            int value = WriteDiaryFragment2.DEFAULT_VALUE;
            ConcurrentHashMap pendingLoads = AdUtilsKt.pendingLoads;
            return unit;
         }
         case 4: {
            int value = WriteDiaryFragment2.DEFAULT_VALUE;
            return unit;
         }
         case 5: {
            int value = WriteDiaryFragment2.DEFAULT_VALUE;
            ConcurrentHashMap pendingLoads = AdUtilsKt.pendingLoads;
            return unit;
         }
         case 6: {
            int flags = DiaryFragment.defaultFlags;
            ConcurrentHashMap pendingLoads = AdUtilsKt.pendingLoads;
            return unit;
         }
         case 7: {
            int flags = DiaryFragment.defaultFlags;
            return unit;
         }
         case 8: {
            int flags = DiaryFragment.defaultFlags;
            return unit;
         }
         case 9: {
            int flags = DiaryFragment.defaultFlags;
            ConcurrentHashMap pendingLoads = AdUtilsKt.pendingLoads;
            return unit;
         }
         case 10: {
            int flags = DiaryFragment.defaultFlags;
            return unit;
         }
         case 11: {
            int flags = DiaryFragment.defaultFlags;
            return unit;
         }
         case 12: {
            int value = LocalizeLanguageActivity.DEFAULT_VALUE;
            return unit;
         }
         // Kinds 13, 18, 19 and 22 read nothing and break to the final return, so they also yield
         // Unit.
         case 13:
            break;
         case 14: {
            int value = LocalizeLanguageSettingActivity.DEFAULT_VALUE;
            ConcurrentHashMap pendingLoads = AdUtilsKt.pendingLoads;
            // break rather than return does not change the result, because control reaches the
            // closing return of Unit.
            break;
         }
         case 15: {
            int value = LocalizeLanguageSettingActivity.DEFAULT_VALUE;
            return unit;
         }
         case 16: {
            int value = LocalizeLanguageSettingActivity.DEFAULT_VALUE;
            ConcurrentHashMap pendingLoads = AdUtilsKt.pendingLoads;
            return unit;
         }
         case 17: {
            int value = PatternLockActivity.defaultValue;
            return unit;
         }
         case 18:
            break;
         case 19:
            break;
         case 20: {
            int value = PinLockActivity.defaultValue;
            break;
         }
         case 21: {
            int value = PinLockActivity.defaultValue;
            return unit;
         }
         case 22:
            break;
         case 23: {
            int state = LockSettingsFragment.DEFAULT_STATE;
            ConcurrentHashMap pendingLoads = AdUtilsKt.pendingLoads;
            break;
         }
         case 24: {
            int state = LockSettingsFragment.DEFAULT_STATE;
            return unit;
         }
         case 25: {
            int state = LockSettingsFragment.DEFAULT_STATE;
            ConcurrentHashMap pendingLoads = AdUtilsKt.pendingLoads;
            return unit;
         }
         case 26: {
            int state = LockSettingsFragment.DEFAULT_STATE;
            return unit;
         }
         case 27: {
            int state = LockSettingsFragment.DEFAULT_STATE;
            ConcurrentHashMap pendingLoads = AdUtilsKt.pendingLoads;
            return unit;
         }
         case 28: {
            int flags = FeedbackActivity.NO_FLAGS;
            // Each call builds a new submitter, so no instance is shared between invocations.
            GoogleFormSubmitter submitter = new GoogleFormSubmitter();
            // baseUrl is set on the public field directly before the object is handed back.
            submitter.baseUrl = "";
            return submitter;
         }
         default: {
            // Covers kinds above 28 and negative kinds.
            int value = MineFragment.defaultValue;
            ConcurrentHashMap pendingLoads = AdUtilsKt.pendingLoads;
            return unit;
         }
      }

      // Reached only by the cases that break out of the switch.
      return unit;
   }
}
