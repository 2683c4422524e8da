/*
 * Passes a captured sync status to the profile fragment's updateSyncStatus, unless the status text
 * fails the check below. create copies the status and the fragment into a new instance for each
 * continuation. invoke runs the body at once and returns Unit.
 */
package app.theme;

import com.torvavel.journal.domain.models.SyncStatusModel;
import com.torvavel.journal.ui.mine.fragment.MineFragment;

public final class SyncStatusCoroutine extends md.i_2 implements td.p_2 {
   public final MineFragment fragment;
   public final SyncStatusModel syncStatus;

   public SyncStatusCoroutine(SyncStatusModel syncStatus, MineFragment fragment, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.syncStatus = syncStatus;
      this.fragment = fragment;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
      return new SyncStatusCoroutine(this.syncStatus, this.fragment, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      SyncStatusCoroutine coroutine = (SyncStatusCoroutine)this.create((kotlinx.coroutines.CoroutineScope)scope, (kotlin.coroutines.Continuation)continuation);
      kotlin.Unit unit = gd.w_2.a;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ld.a_2 suspended = ld.a_2.COROUTINE_SUSPENDED;
      h.a_2.k0(result);
      // Captured once at construction and shared by every instance that create makes.
      SyncStatusModel status = this.syncStatus;
      // The update runs only when na.k_2.j returns false for the status text and an empty string;
      // otherwise nothing happens.
      if (!na.k_2.j(status.getStatus(), "")) {
         na.k_2.n(status);
         int defaultValue = MineFragment.defaultValue;
         this.fragment.updateSyncStatus(status);
      }

      return gd.w_2.a;
   }
}
