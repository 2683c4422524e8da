package app.filepicker;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.torvavel.journal.R;
import com.torvavel.journal.core.naraeimagepicker.item.FileItem;
import com.torvavel.journal.core.naraeimagepicker.module.PickerSet;
import com.torvavel.journal.core.naraeimagepicker.widget.EmptyRecyclerView;

import java.util.ArrayList;

import imagepicker.adapter.MediaItemAdapter;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import pickerbase.BaseListFragment;

/**
 * Grid of every loaded image; a tap toggles the image in the selection, within the pick limit
 * (PickerClickHandler kind 0).
 */
public final class ImagePickerFragment extends BaseListFragment<FileItem> {
    public static final int DEFAULT_MODE = 0;
    public MediaItemAdapter adapter;
    public final ArrayList imageItems = new ArrayList();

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
        super.onViewCreated(view, bundle);
        this.adapter = new MediaItemAdapter(this.imageItems, new PickerClickHandler(this, 0), 0);
        EmptyRecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setAdapter(this.adapter);
        // The images are copied from PickerSet, then the grid is redrawn once.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new LoadImagesContinuation(this, null))
                .invokeOnCompletion(cause -> {
                    recyclerView.updateEmptyState();
                    return kotlin.Unit.INSTANCE;
                });
    }
}
