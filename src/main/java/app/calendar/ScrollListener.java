/*
 * Scroll callback that reads CalenderFragment.DEFAULT_VALUE and makes no use of the scroll
 * positions it receives.
 */
package app.calendar;

import android.view.View;

import com.torvavel.journal.ui.calender.CalenderFragment;

public final class ScrollListener implements View.OnScrollChangeListener {

   @Override
   public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
      int value = CalenderFragment.DEFAULT_VALUE;
   }
}
