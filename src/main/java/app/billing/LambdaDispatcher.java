package app.billing;

import ads.AdUtilsKt;
import app.lockscreen.LockSettingsFragment;
import app.settings.PreferencesFragment;

import com.torvavel.journal.core.naraeimagepicker.module.PickerSet;
import com.torvavel.journal.ui.mine.FeedbackActivity;
import com.torvavel.journal.ui.splash.SplashScreen;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A single Function1 class whose body is chosen by kind.
 */
public final class LambdaDispatcher implements Function1 {
   public final int kind;

   public LambdaDispatcher(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object argument) {
      Unit unit = Unit.INSTANCE;
      switch(this.kind) {
      case 0:
         // Kind 0 returns the separator "," whatever the argument is.
         return ",";
      case 1:
         // Kinds 1 and 2 need a Map.Entry argument, or the cast throws.
         return PickerSet.mapEntryKey((Map.Entry)argument);
      case 2:
         return PickerSet.mapEntryValue((Map.Entry)argument);
      case 3: {
         Throwable throwable = (Throwable)argument;
         throwable.printStackTrace();
         return unit;
      }
      // Kinds 4 and above ignore the argument, only read static fields, and return Unit.
      case 4: {
         int state = LockSettingsFragment.DEFAULT_STATE;
         ConcurrentHashMap pendingLoads = AdUtilsKt.pendingLoads;
         return unit;
      }
      case 5: {
         int flags = FeedbackActivity.NO_FLAGS;
         return unit;
      }
      case 6: {
         int value = PreferencesFragment.DEFAULT_VALUE;
         return unit;
      }
      default: {
         int value = SplashScreen.DEFAULT_VALUE;
         ConcurrentHashMap pendingLoads = AdUtilsKt.pendingLoads;
         return unit;
      }
      }
   }
}
