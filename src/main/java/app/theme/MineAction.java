/*
 * Runs one of two actions on the profile fragment, chosen by mode.
 */
package app.theme;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import com.torvavel.journal.ui.mine.fragment.MineFragment;

public final class MineAction implements Runnable {
   public final int mode;
   public final MineFragment fragment;

   public MineAction(MineFragment fragment, int mode) {
      this.mode = mode;
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      int currentMode = this.mode;
      MineFragment mineFragment = this.fragment;
      int defaultValue;
      FragmentActivity activity;
      Dialog dialog;
      switch(currentMode) {
         // Mode 0 only marks a sync as in progress.
         case 0:
            defaultValue = MineFragment.defaultValue;
            na.k_2.r(mineFragment, "this$0");
            mineFragment.setSyncInProgress(true);
            return;
         // Any other mode passes the attached activity and the rate-us event name to na.k_2.f,
         // then shows the fragment's dialog if one is set; each step is skipped when its object is
         // null.
         default:
            defaultValue = MineFragment.defaultValue;
            na.k_2.r(mineFragment, "this$0");
            activity = mineFragment.getActivity();
            if (activity != null) {
               na.k_2.f(activity, "home_drawer_rate_us_shown", null, 0L, 6);
            }

            dialog = mineFragment.dialog;
            if (dialog != null) {
               dialog.show();
            }
      }
   }
}
