/*
 * Returns Unit for whichever case number it was built with. Every case except 13 only reads a
 * static value, and in some cases the shared cache, into locals that are never used. Case 13 is
 * the one branch that calls a setter, enabling SessionState. Cases 4 and 5 leave the switch by
 * break instead of returning, and reach the final return, which yields the same Unit.
 */
package app.theme;

import com.torvavel.journal.ui.mine.fragment.MineFragment;
import com.torvavel.journal.ui.passcode_recovery.LockRecoveryActivity;
import com.torvavel.journal.ui.splash.SplashScreen;

import java.util.concurrent.ConcurrentHashMap;

import app.settings.ReminderDaysFragment;
import app.settings.ReminderSettingsFragment;
import app.state.SessionState;
import app.state.SharedState;

import kotlin.jvm.functions.Function0;

public final class SingletonSupplier implements Function0 {
   /**
    * Chooses the branch in invoke. Values 0 to 23 have their own case; any other value, including
    * negatives, takes default.
    */
   public final int caseId;

   public SingletonSupplier(int caseId) {
      this.caseId = caseId;
   }

   @Override
   public final Object invoke() {
      int staticValue;
      ConcurrentHashMap sharedCache;
      kotlin.Unit unit = gd.w_2.a;
      switch(this.caseId) {
         case 0:
            staticValue = MineFragment.defaultValue;
            return unit;
         case 1:
            staticValue = MineFragment.defaultValue;
            sharedCache = SharedState.cache;
            return unit;
         case 2:
            staticValue = LockRecoveryActivity.defaultValue;
            return unit;
         case 3:
            staticValue = LockRecoveryActivity.defaultValue;
            return unit;
         // Case 4 reads nothing and, like case 5, breaks out to the return after the switch.
         case 4:
            break;
         case 5:
            staticValue = ReminderSettingsFragment.DEFAULT_POSITION;
            sharedCache = SharedState.cache;
            break;
         case 6:
            staticValue = ReminderSettingsFragment.DEFAULT_POSITION;
            return unit;
         case 7:
            staticValue = ReminderSettingsFragment.DEFAULT_POSITION;
            sharedCache = SharedState.cache;
            return unit;
         case 8:
            staticValue = ReminderDaysFragment.ZERO_FLAG;
            sharedCache = SharedState.cache;
            return unit;
         case 9:
            staticValue = ReminderDaysFragment.ZERO_FLAG;
            return unit;
         case 10:
            staticValue = ReminderDaysFragment.ZERO_FLAG;
            sharedCache = SharedState.cache;
            return unit;
         case 11:
            staticValue = SplashScreen.INITIAL_VALUE;
            return unit;
         case 12:
            staticValue = SplashScreen.INITIAL_VALUE;
            return unit;
         case 13:
            staticValue = SplashScreen.INITIAL_VALUE;
            sharedCache = SharedState.cache;
            // The companion is touched first; setEnabled(true) is the only setter called in any
            // case.
            SessionState.Companion.getClass();
            SessionState.setEnabled(true);
            return unit;
         case 14:
            staticValue = SplashScreen.INITIAL_VALUE;
            return unit;
         case 15:
            staticValue = SplashScreen.INITIAL_VALUE;
            return unit;
         case 16:
            staticValue = SplashScreen.INITIAL_VALUE;
            return unit;
         case 17:
            staticValue = SplashScreen.INITIAL_VALUE;
            sharedCache = SharedState.cache;
            return unit;
         case 18:
            staticValue = SplashScreen.INITIAL_VALUE;
            return unit;
         case 19:
            staticValue = SplashScreen.INITIAL_VALUE;
            return unit;
         case 20:
            staticValue = SplashScreen.INITIAL_VALUE;
            sharedCache = SharedState.cache;
            return unit;
         case 21:
            staticValue = SplashScreen.INITIAL_VALUE;
            return unit;
         case 22:
            staticValue = SplashScreen.INITIAL_VALUE;
            sharedCache = SharedState.cache;
            return unit;
         case 23:
            staticValue = SplashScreen.INITIAL_VALUE;
            return unit;
         // Ids outside 0 to 23 land here and behave like cases 11, 12 and 14: one static read,
         // then Unit.
         default:
            staticValue = SplashScreen.INITIAL_VALUE;
            return unit;
      }

      // Reached only from cases 4 and 5.
      return unit;
   }
}
