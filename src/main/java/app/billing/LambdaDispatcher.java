/*
 * One Function1 whose behaviour is fixed by the kind given at construction. Kind 0 returns a
 * comma, kinds 1 and 2 take the key or the value of a Map.Entry through PickerSet, and kind 3
 * prints a Throwable's stack trace.
 */
package app.billing;

import com.torvavel.journal.core.naraeimagepicker.module.PickerSet;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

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
         return ",";
      case 1:
         // For kinds 1 and 2 the argument must be a Map.Entry, otherwise the cast throws
         // ClassCastException.
         return PickerSet.mapEntryKey((Map.Entry)argument);
      case 2:
         return PickerSet.mapEntryValue((Map.Entry)argument);
      case 3: {
         Throwable throwable = (Throwable)argument;
         throwable.printStackTrace();
         return unit;
      }
      // Kinds 4 and above ignore the argument and return Unit.
      case 4: {
         return unit;
      }
      case 5: {
         return unit;
      }
      case 6: {
         return unit;
      }
      default: {
         return unit;
      }
      }
   }
}
