/*
 * Builds a PorterDuffColorFilter for one stored color, with the kind chosen at construction
 * deciding the blend mode. Cases are grouped by the class whose static field each reads: kinds 0
 * to 7 CalenderFragment, 8 to 18 DiaryFragment, 19 and 20 MineFragment, 21 to 28
 * RecycleBinFragment, and any other kind SplashScreen. Each getValue call creates a new filter,
 * and nothing is cached between calls.
 */
package app.calendar;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import app.provider.ValueProvider;
import app.theme.RecycleBinFragment;

import com.torvavel.journal.ui.calender.CalenderFragment;
import com.torvavel.journal.ui.home.DiaryFragment;
import com.torvavel.journal.ui.mine.fragment.MineFragment;
import com.torvavel.journal.ui.splash.SplashScreen;

public final class ColorFilterProvider implements ValueProvider {
   public final int kind;
   /**
    * An ARGB int that goes unchanged into the filter whatever the kind.
    */
   public final int $sessionTitleColor;

   public ColorFilterProvider(int sessionTitleColor, int kind) {
      this.kind = kind;
      // The constructor takes the color first and the kind second, the reverse of the field order.
      this.$sessionTitleColor = sessionTitleColor;
   }

   @Override
   public final Object getValue() {
      int kind = this.kind;
      int color = this.$sessionTitleColor;
      PorterDuffColorFilter filter;
      // Only two modes occur: SRC for kinds 2 to 6, 13 to 17, 25 and 26, and SRC_ATOP for every
      // other kind, unknown ones included.
      switch(kind) {
      case 0: {
         int value = CalenderFragment.DEFAULT_VALUE;
         // SRC_ATOP keeps the target's alpha, so only covered pixels take the color and
         // transparent areas stay clear, which tints a drawable in its own shape.
         filter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
         break;
      }
      case 1: {
         int value = CalenderFragment.DEFAULT_VALUE;
         filter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
         break;
      }
      case 2: {
         int value = CalenderFragment.DEFAULT_VALUE;
         // SRC replaces each pixel with the color and its alpha, so transparent parts of the
         // target are painted as well.
         filter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC);
         break;
      }
      case 3: {
         int value = CalenderFragment.DEFAULT_VALUE;
         filter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC);
         break;
      }
      case 4: {
         int value = CalenderFragment.DEFAULT_VALUE;
         filter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC);
         break;
      }
      case 5: {
         int value = CalenderFragment.DEFAULT_VALUE;
         filter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC);
         break;
      }
      case 6: {
         int value = CalenderFragment.DEFAULT_VALUE;
         filter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC);
         break;
      }
      case 7: {
         int value = CalenderFragment.DEFAULT_VALUE;
         filter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
         break;
      }
      case 8: {
         int flags = DiaryFragment.defaultFlags;
         filter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
         break;
      }
      case 9: {
         int flags = DiaryFragment.defaultFlags;
         filter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
         break;
      }
      case 10: {
         int flags = DiaryFragment.defaultFlags;
         filter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
         break;
      }
      case 11: {
         int flags = DiaryFragment.defaultFlags;
         filter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
         break;
      }
      case 12: {
         int flags = DiaryFragment.defaultFlags;
         filter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
         break;
      }
      case 13: {
         int flags = DiaryFragment.defaultFlags;
         // Kind 13 starts the DiaryFragment run of SRC cases; for example, a color of 0xFF000000
         // with kind 13 paints every drawn pixel opaque black.
         filter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC);
         break;
      }
      case 14: {
         int flags = DiaryFragment.defaultFlags;
         filter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC);
         break;
      }
      case 15: {
         int flags = DiaryFragment.defaultFlags;
         filter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC);
         break;
      }
      case 16: {
         int flags = DiaryFragment.defaultFlags;
         filter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC);
         break;
      }
      case 17: {
         int flags = DiaryFragment.defaultFlags;
         filter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC);
         break;
      }
      case 18: {
         int flags = DiaryFragment.defaultFlags;
         filter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
         break;
      }
      case 19: {
         int value = MineFragment.defaultValue;
         filter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
         break;
      }
      case 20: {
         int value = MineFragment.defaultValue;
         filter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
         break;
      }
      case 21: {
         int value = RecycleBinFragment.DEFAULT_INDEX;
         filter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
         break;
      }
      case 22: {
         int value = RecycleBinFragment.DEFAULT_INDEX;
         filter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
         break;
      }
      case 23: {
         int value = RecycleBinFragment.DEFAULT_INDEX;
         filter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
         break;
      }
      case 24: {
         int value = RecycleBinFragment.DEFAULT_INDEX;
         filter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
         break;
      }
      case 25: {
         int value = RecycleBinFragment.DEFAULT_INDEX;
         filter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC);
         break;
      }
      case 26: {
         int value = RecycleBinFragment.DEFAULT_INDEX;
         filter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC);
         break;
      }
      case 27: {
         int value = RecycleBinFragment.DEFAULT_INDEX;
         filter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
         break;
      }
      case 28: {
         int value = RecycleBinFragment.DEFAULT_INDEX;
         filter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
         break;
      }
      default: {
         // Kinds outside 0 to 28, negative ones included, land here and get SRC_ATOP.
         int value = SplashScreen.DEFAULT_VALUE;
         filter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
      }
      }

      // filter is assigned on every path through the switch, so a non-null filter is always
      // returned.
      return filter;
   }
}
