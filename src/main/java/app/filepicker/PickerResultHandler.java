/*
 * Callback for ImageGridFragment, chosen by kind. Kind 0 is the background load task: it appends
 * the folder's images from the picker set, then posts to the main looper. Any other kind receives
 * addItem's Boolean and shows the picker's limit message when that value is false.
 */
package app.filepicker;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import app.ads2.TaskContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.torvavel.journal.core.naraeimagepicker.module.PickerSet;


import java.util.Collection;

import na.Intrinsics;

public final class PickerResultHandler implements Function1 {
    /**
     * Picks the branch in invoke: 0 expects a TaskContext, and any other value expects a Boolean.
     */
    public final int kind;
    public final ImageGridFragment fragment;

    public PickerResultHandler(ImageGridFragment imageGridFragment, int kind) {
        this.kind = kind;
        this.fragment = imageGridFragment;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        int currentKind = this.kind;
        ImageGridFragment imageGridFragment = this.fragment;
        switch (currentKind) {
            case 0:
                TaskContext asyncScope = (TaskContext) value;
                int gridMode = ImageGridFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(imageGridFragment, "this$0");
                Intrinsics.checkNotNullParameter(asyncScope, "$this$doAsync");
                // Runs on the scheduler that ImageGridFragment submits it to. It appends without
                // clearing, which is why onViewCreated clears the list first.
                imageGridFragment.imageItems.addAll((Collection) PickerSet.INSTANCE.getImageList(imageGridFragment.displayName));
                // The follow-up is posted to the main looper, so it runs on the main thread after
                // the append.
                new Handler(Looper.getMainLooper()).post(new androidx.activity.d_2(new androidx.activity.e_2(imageGridFragment, 5), 22));
                return unit;
            default:
                boolean accepted = ((Boolean) value).booleanValue();
                int resultMode = ImageGridFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(imageGridFragment, "this$0");
                // Only false shows the limit message; true does nothing.
                if (!accepted) {
                    Toast.makeText(imageGridFragment.getActivity(), PickerSet.INSTANCE.getLimitMessage(), 0).show();
                }
                return unit;
        }
    }
}
