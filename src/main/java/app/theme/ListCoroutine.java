/*
 * Hides the profile fragment's loading shimmer once a non-empty list arrives. create stores the
 * received list in items on a fresh instance, and invokeSuspend reads it back. An empty list
 * leaves the shimmer as it is.
 */
package app.theme;

import android.view.View;

import com.torvavel.journal.ui.mine.fragment.MineFragment;

import app.databinding.FragmentMineBinding;
import app.databinding.ShimmerBinding;

import java.util.Collection;
import java.util.List;

public final class ListCoroutine extends md.i_2 implements td.p_2 {
   /**
    * Set only through create; holds the list that invokeSuspend tests for emptiness.
    */
   public Object items;
   public final MineFragment fragment;

   public ListCoroutine(MineFragment fragment, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.fragment = fragment;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object items, kotlin.coroutines.Continuation continuation) {
      ListCoroutine coroutine = new ListCoroutine(this.fragment, continuation);
      coroutine.items = items;
      return coroutine;
   }

   @Override
   public final Object invoke(Object items, Object continuation) {
      // A first argument that is not a List throws ClassCastException here.
      ListCoroutine coroutine = (ListCoroutine)this.create((List)items, (kotlin.coroutines.Continuation)continuation);
      kotlin.Unit unit = gd.w_2.a;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ld.a_2 suspended = ld.a_2.COROUTINE_SUSPENDED;
      h.a_2.k0(result);
      if (!((Collection)(List)this.items).isEmpty()) {
         FragmentMineBinding binding = this.fragment.binding;
         // A null binding, shimmer or container ends the step quietly.
         if (binding != null) {
            ShimmerBinding shimmer = binding.shimmer;
            if (shimmer != null) {
               View container = shimmer.getContainer();
               if (container != null) {
                  // 8 is View.GONE, so the shimmer also stops taking layout space.
                  container.setVisibility(8);
               }
            }
         }
      }

      return gd.w_2.a;
   }
}
