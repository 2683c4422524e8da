/*
 * Shows the current selection as a one-column list, where a tap moves a file out of the shared
 * SelectedItem selection or back into it. onViewCreated copies the selection into fileItems once.
 * A removed file therefore stays on screen and can be tapped back in. Each tap refreshes that row
 * and posts a ToolbarEvent carrying the new selection size.
 */
package app.filepicker;

import android.os.Bundle;
import android.view.View;

import com.torvavel.journal.R;
import com.torvavel.journal.core.naraeimagepicker.event.ToolbarEvent;
import com.torvavel.journal.core.naraeimagepicker.item.FileItem;
import com.torvavel.journal.core.naraeimagepicker.module.SelectedItem;
import com.torvavel.journal.core.naraeimagepicker.widget.EmptyRecyclerView;

import java.util.ArrayList;

import imagepicker.adapter.MediaItemAdapter;
import pickerbase.BaseListFragment;

/**
 * One-column list of the files picked so far (PickerMode.File); a tap takes the file out of the
 * selection, or puts it back.
 */
public final class FilePickerFragment extends BaseListFragment<FileItem> {
    public static final int INIT_MARKER = 0;
    public MediaItemAdapter adapter;
    public final ArrayList fileItems = new ArrayList();

    @Override
    public final int getSpanCount() {
        return 1;
    }

    @Override
    public final ArrayList getItems() {
        return this.fileItems;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Refilled on every view creation, so a recreated view starts again from the current
        // selection.
        this.fileItems.clear();
        this.fileItems.addAll(SelectedItem.getItems());
        this.adapter = new MediaItemAdapter(this.fileItems, new FileItemClickHandler(this, 0), 1);
        EmptyRecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setAdapter(this.adapter);
        recyclerView.updateEmptyState();
    }

    public final void onFileClicked(FileItem fileItem) {
        SelectedItem selectedItem = SelectedItem.INSTANCE;
        if (selectedItem.contains(fileItem)) {
            selectedItem.removeItem(fileItem);
        } else {
            selectedItem.addItem(fileItem, added -> kotlin.Unit.INSTANCE);
        }
        // The row is found by its position in fileItems. That list never changes after
        // onViewCreated, so the position is stable.
        this.adapter.notifyItemChanged(this.fileItems.indexOf(fileItem));
        // The toolbar receives the selection count after this tap, whether the file was added or
        // removed.
        postEvent(new ToolbarEvent("", true, SelectedItem.getSize()));
    }
}
