/*
 * Receives an activity result and posts a PickResultAction for it to the main looper. It then
 * removes itself through fragmentManager, if one was set, so it lives only for a single result.
 */
package app.picker;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import callbacks.PickerCallback;

@SuppressLint("ValidFragment")
public final class PickerFragment extends Fragment{
   public static final int REQUEST_CODE;
	public PickerCallback callback;
	public FragmentManager fragmentManager;

   static {
      REQUEST_CODE = 0;
   }

   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // The resultCode, not the requestCode, is passed into the action's first slot, which it
      // compares with -1.
      PickResultAction data2 = new PickResultAction(resultCode, data, this);
      (new Handler(Looper.getMainLooper())).post(
         new androidx.activity.d_2(data2, 22)
      );
      // Removal happens right away, while the callback runs later on the main looper. The action
      // keeps its own reference to this fragment, so it can still read callback after removal.
      FragmentManager manager = this.fragmentManager;
      if (manager != null) {
         FragmentTransaction trans = manager.beginTransaction();
         if (trans != null) {
            FragmentTransaction remove = trans.remove(this);
            if (remove != null) {
               remove.commit();
            }
         }
      }
   }
}
