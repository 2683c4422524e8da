package app.theme;

import androidx.lifecycle.b0_2;
import androidx.lifecycle.j0_2;

import com.torvavel.journal.ui.mine.fragment.MineFragment;

import app.diary.background.CallbackAdapter;

/**
 * Connects the view model's store data to a handler in mode 2.
 */
public final class ViewModelObserverCoroutine extends md.i_2 implements td.p_2 {
   public final MineFragment fragment;

   public ViewModelObserverCoroutine(MineFragment fragment, kd.e_2 continuation) {
      super(2, continuation);
      this.fragment = fragment;
   }

   @Override
   public final kd.e_2 create(Object value, kd.e_2 continuation) {
      return new ViewModelObserverCoroutine(this.fragment, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      ViewModelObserverCoroutine coroutine = (ViewModelObserverCoroutine)this.create((ce.z_2)scope, (kd.e_2)continuation);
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
      j0_2 liveData = mineFragment.getBaseViewModel().adDataSource.store.liveData;
      // The view lifecycle owner is used, so the registration follows the fragment's view rather
      // than the fragment itself.
      b0_2 lifecycleOwner = mineFragment.getViewLifecycleOwner();
      MineFragmentHandler handler = new MineFragmentHandler(mineFragment, 2);
      // Every run registers a new adapter, each wrapping a new handler.
      liveData.e(lifecycleOwner, new CallbackAdapter(3, handler));
      return gd.w_2.a;
   }
}
