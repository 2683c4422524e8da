/*
 * Delivers a picker result to the owning fragment's callback, which is cast to
 * WriteDiaryFragment2. The requestCode field actually holds the result code passed by
 * PickerFragment. With -1 (RESULT_OK), the "imageList" and "from" extras are forwarded with status
 * 1 only when both are present and a callback is set. Any other code sends status 0 with an empty
 * source and an empty list. A -1 result with a missing extra delivers nothing.
 */
package app.picker;

import android.content.Intent;

import kotlin.Unit;

import callbacks.PickerCallback;

import app.diary.write.WriteDiaryFragment2;

import java.util.ArrayList;

import na.Intrinsics;

import functions.Action;

public final class PickResultAction implements Action{
	public final int requestCode;
	public final Intent data;
	public final PickerFragment fragment;

	public PickResultAction(int requestCode, Intent data, PickerFragment fragment){
		super();
		this.requestCode = requestCode;
		this.data = data;
		this.fragment = fragment;
	}

	@Override
	public final Object invoke(){
      PickerFragment owner = fragment;
      int REQUEST_CODE = PickerFragment.REQUEST_CODE;
      Intrinsics.checkNotNullParameter(owner, "this$0");
      String from;
      // -1 is Activity.RESULT_OK, so only a successful pick reads the extras.
      if (requestCode == -1) {
         ArrayList<String> imageList = null;
         Intent data = this.data;
         if (data != null) {
            imageList = data.getStringArrayListExtra("imageList");
         }

         if (data != null) {
            from = data.getStringExtra("from");
         } else {
            from = null;
         }

         if (imageList != null && from != null && owner.callback != null) {
            PickerCallback callback = owner.callback;
            if (callback != null) {
               ((WriteDiaryFragment2) callback).onImagesPicked(1, from, imageList);
            }
         }
      } else {
         // A cancelled or failed pick still reaches the callback, as status 0 with empty values,
         // so the caller is always told on non-OK results.
         PickerCallback callback = owner.callback;
         if (callback != null) {
            ArrayList<String> emptyList = new ArrayList<>();
            ((WriteDiaryFragment2) callback).onImagesPicked(0, "", emptyList);
         }
      }

      return Unit.INSTANCE;

	}
}
