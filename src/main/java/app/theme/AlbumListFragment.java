/*
 * This is a suspend-lambda state machine. create binds a new continuation to the same fragment,
 * invoke runs that copy, and invokeSuspend starts collectLatest on the view model's diaries flow,
 * parking at label 1 until collection ends.
 */
package app.theme;

import com.torvavel.journal.ui.mine.fragment.MineFragment;

import kotlinx.coroutines.flow.FlowKt;

/**
 * Hands each list of the stored images to ListCoroutine, which hides the drawer's shimmer once
 * the list holds one. Runs while the fragment's lifecycle scope lives.
 */
public final class AlbumListFragment extends md.i_2 implements td.p_2 {
   public final MineFragment fragment;
   public int label;

   public AlbumListFragment(MineFragment fragment, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.fragment = fragment;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
      return new AlbumListFragment(this.fragment, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      AlbumListFragment coroutine = (AlbumListFragment)this.create((kotlinx.coroutines.CoroutineScope)scope, (kotlin.coroutines.Continuation)continuation);
      return coroutine.invokeSuspend(gd.w_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // Label 0 means the first run and label 1 means the resume after collectLatest has returned.
      if (this.label == 0) {
         h.a_2.k0(result);
         // The label is set before the call, so a resume after suspension takes the else branch
         // instead of collecting again.
         this.label = 1;
         // collectLatest cancels a still-running ListCoroutine when a newer list arrives. The
         // suspended marker returns control until the flow ends or the scope is cancelled.
         if (FlowKt.collectLatest(this.fragment.getBaseViewModel().adPreferences.getDiaries(), new ListCoroutine(this.fragment, null), this) == suspended) {
            return suspended;
         }
      } else {
         h.a_2.k0(result);
      }

      return gd.w_2.a;
   }
}
