/*
 * Links the profile fragment to the ad data store of its base view model. It passes the fragment's
 * view lifecycle owner, and a CallbackAdapter wrapping a MineFragmentHandler, to the store's e
 * method. create clones the fragment into a new instance for each continuation, and invoke runs
 * the body at once.
 */
package app.theme;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.j0_2;

import com.torvavel.journal.ui.mine.fragment.MineFragment;

import app.diary.background.CallbackAdapter;

public final class ViewModelObserverCoroutine extends md.i_2 implements td.p_2 {
   public final MineFragment fragment;

   public ViewModelObserverCoroutine(MineFragment fragment, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.fragment = fragment;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
      return new ViewModelObserverCoroutine(this.fragment, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      ViewModelObserverCoroutine coroutine = (ViewModelObserverCoroutine)this.create((kotlinx.coroutines.CoroutineScope)scope, (kotlin.coroutines.Continuation)continuation);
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
      j0_2 liveData = mineFragment.getBaseViewModel().adDataSource.store.store;
      // getViewLifecycleOwner throws IllegalStateException when the fragment has no view, so this
      // must run while the view exists.
      LifecycleOwner lifecycleOwner = mineFragment.getViewLifecycleOwner();
      MineFragmentHandler handler = new MineFragmentHandler(mineFragment, 2);
      liveData.e(lifecycleOwner, new CallbackAdapter(3, handler));
      return gd.w_2.a;
   }
}
