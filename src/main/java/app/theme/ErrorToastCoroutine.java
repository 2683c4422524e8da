/*
 * Handles a failed sign-in on the profile fragment: it turns the sync-in-progress flag off and
 * shows the sign-in-failed string as a toast. create copies the captured fragment into a new
 * instance for each continuation. invoke runs the body immediately and returns Unit.
 */
package app.theme;

import androidx.fragment.app.FragmentActivity;

import com.torvavel.journal.ui.mine.fragment.MineFragment;

import app.journal.support.CommonUtilsKt;
import com.torvavel.journal.R;

public final class ErrorToastCoroutine extends md.i_2 implements td.p_2 {
   public final MineFragment fragment;

   public ErrorToastCoroutine(MineFragment fragment, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.fragment = fragment;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
      return new ErrorToastCoroutine(this.fragment, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      ErrorToastCoroutine coroutine = (ErrorToastCoroutine)this.create((kotlinx.coroutines.CoroutineScope)scope, (kotlin.coroutines.Continuation)continuation);
      kotlin.Unit unit = gd.w_2.a;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ld.a_2 suspended = ld.a_2.COROUTINE_SUSPENDED;
      h.a_2.k0(result);
      int defaultValue = MineFragment.defaultValue;
      MineFragment mineFragment = this.fragment;
      // The flag is cleared before the activity check, so it is reset even when no toast can be
      // shown.
      mineFragment.setSyncInProgress(false);
      FragmentActivity activity = mineFragment.getActivity();
      // getActivity returns null once the fragment is detached; the toast is then skipped without
      // error.
      if (activity != null) {
         String message = mineFragment.getString(R.string.sign_in_failed);
         na.k_2.q(message, "getString(...)");
         CommonUtilsKt.showToast(activity, message);
      }

      return gd.w_2.a;
   }
}
