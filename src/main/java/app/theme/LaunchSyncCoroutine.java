/*
 * Starts a sync from the profile fragment. It sets the shared syncRequested flag. Then, if an
 * activity is attached, it hands the base view model's scope and a new UnusedImageCleaner, built
 * from that view model and activity, to h.a_2.P. create and invoke clone the fragment into a new
 * instance and run its body at once.
 */
package app.theme;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;

import com.torvavel.journal.core.base.BaseViewModel;
import com.torvavel.journal.ui.mine.fragment.MineFragment;

import shared.AnalyticsHelper;
import app.journal.tasks.UnusedImageCleaner;

public final class LaunchSyncCoroutine extends md.i_2 implements td.p_2 {
   public final MineFragment fragment;

   public LaunchSyncCoroutine(MineFragment fragment, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.fragment = fragment;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
      return new LaunchSyncCoroutine(this.fragment, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      LaunchSyncCoroutine coroutine = (LaunchSyncCoroutine)this.create((kotlinx.coroutines.CoroutineScope)scope, (kotlin.coroutines.Continuation)continuation);
      kotlin.Unit unit = gd.w_2.a;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      MineFragment mineFragment = this.fragment;
      ld.a_2 suspended = ld.a_2.COROUTINE_SUSPENDED;
      h.a_2.k0(result);
      // Set before the try block, so it stays true even when no activity is attached or the launch
      // throws.
      AnalyticsHelper.syncRequested = true;

      try {
         FragmentActivity activity = mineFragment.getActivity();
         if (activity != null) {
            int defaultValue = MineFragment.defaultValue;
            BaseViewModel viewModel = mineFragment.getBaseViewModel();
            h.a_2.P(ViewModelKt.getViewModelScope(viewModel), null, 0, new UnusedImageCleaner(viewModel, activity, null), 3);
         }
      } catch (Exception e) {
         e.getMessage();
      }

      return gd.w_2.a;
   }
}
