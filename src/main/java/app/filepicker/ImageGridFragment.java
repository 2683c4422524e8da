/*
 * Shows the images of one folder in a grid. onViewCreated reads the folder name from the arguments
 * and posts a toolbar event with it. It then attaches an adapter over imageItems and submits
 * PickerResultHandler kind 0 as a background task that appends the folder's images and posts back
 * to the main looper. Clicks on cells go to PickerClickHandler kind 1.
 */
package app.filepicker;

import android.os.Bundle;
import android.view.View;

import app.ads2.Schedulers;
import app.ads2.TaskContext;
import app.ads2.TaskWrapper;

import com.torvavel.journal.R;
import com.torvavel.journal.core.naraeimagepicker.event.ToolbarEvent;
import com.torvavel.journal.core.naraeimagepicker.item.FileItem;
import com.torvavel.journal.core.naraeimagepicker.module.PickerSet;
import com.torvavel.journal.core.naraeimagepicker.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.concurrent.Future;

import imagepicker.adapter.MediaItemAdapter;

import pickerbase.BaseListFragment;

import na.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class ImageGridFragment extends BaseListFragment<FileItem> {
    public static final int DEFAULT_MODE;
    public MediaItemAdapter adapter;
    /**
     * Changed in place by the background task, so the adapter keeps a valid reference.
     */
    public final ArrayList imageItems = new ArrayList();
    /**
     * Folder name from the arguments. The loader uses it to pick images, and the click handler
     * uses it as the toolbar title.
     */
    public String displayName = "";
    public EmptyRecyclerView recyclerView;

    static {
        DEFAULT_MODE = 0;
    }

    @Override
    public final int getSpanCount() {
        return PickerSet.INSTANCE.getSettingItem().getUiSetting().imageSpanCount;
    }

    @Override
    public final ArrayList getItems() {
        return this.imageItems;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Bundle arguments = getArguments();
        String string;
        // A missing bundle or a missing key both give an empty name.
        if (arguments == null || (string = arguments.getString("displayName")) == null) {
            string = "";
        }
        this.displayName = string;
        postEvent(new ToolbarEvent(string, true));
        // The loader appends without clearing, so clearing here keeps a recreated view from
        // listing images twice.
        this.imageItems.clear();
        this.adapter = new MediaItemAdapter(this.imageItems, new PickerClickHandler(this, 1), 0);
        EmptyRecyclerView emptyRecyclerView = (EmptyRecyclerView) view.findViewById(R.id.recyclerView);
        this.recyclerView = emptyRecyclerView;
        if (emptyRecyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        MediaItemAdapter mediaItemAdapter = this.adapter;
        if (mediaItemAdapter != null) {
            emptyRecyclerView.setAdapter(mediaItemAdapter);
            PickerResultHandler loadTask = new PickerResultHandler(this, 0);
            // A failed load is only logged.
            Function1 errorHandler = error -> {
                ((Throwable) error).printStackTrace();
                return kotlin.Unit.INSTANCE;
            };
            TaskWrapper taskWrapper = new TaskWrapper(loadTask, new TaskContext(), errorHandler);
            // The task runs on the scheduler rather than inline; the returned Future is checked
            // for null and then dropped.
            Future future = Schedulers.scheduler.submit(taskWrapper::invoke);
            Intrinsics.checkNotNullExpressionValue(future, "submit(...)");
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }
}
