/*
 * Forwards a click on an item_video row, or on that row's select button, to the adapter's
 * callback. It passes the item, its adapter position read at click time, and the clicked view.
 * MediaItemAdapter creates two of these on each bind for view type 2.
 */
package imagepicker.adapter;

import android.view.View;

import com.torvavel.journal.core.naraeimagepicker.item.FileItem;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class GridClickListener implements View.OnClickListener {
    /**
     * Set at bind time: 0 for the select button, 1 for the whole row; any other value takes the
     * default branch.
     */
    public final int type;
    public final MediaItemAdapter adapter;
    public final FileItem item;
    public final GridViewHolder holder;

    public GridClickListener(MediaItemAdapter mediaItemAdapter, FileItem fileItem, GridViewHolder gridViewHolder, int type) {
        this.type = type;
        this.adapter = mediaItemAdapter;
        this.item = fileItem;
        this.holder = gridViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        int type = this.type;
        GridViewHolder gridViewHolder = this.holder;
        FileItem fileItem = this.item;
        MediaItemAdapter mediaItemAdapter = this.adapter;
        // Both branches do the same work, so the type does not change what is reported; only the
        // clicked view passed on differs between the two listeners.
        switch (type) {
            case 0: {
                Intrinsics.checkNotNullParameter(mediaItemAdapter, "this$0");
                Intrinsics.checkNotNullParameter(fileItem, "$item");
                Intrinsics.checkNotNullParameter(gridViewHolder, "this$1");
                Function3 callback = mediaItemAdapter.getCallback();
                // Taken at click time so it follows moves since the bind; RecyclerView gives
                // NO_POSITION (-1) if the holder is no longer bound.
                Integer position = gridViewHolder.getAdapterPosition();
                Intrinsics.checkNotNull(view);
                callback.invoke(fileItem, position, view);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(mediaItemAdapter, "this$0");
                Intrinsics.checkNotNullParameter(fileItem, "$item");
                Intrinsics.checkNotNullParameter(gridViewHolder, "this$1");
                Function3 callback = mediaItemAdapter.getCallback();
                Integer position = gridViewHolder.getAdapterPosition();
                Intrinsics.checkNotNull(view);
                callback.invoke(fileItem, position, view);
                return;
            }
        }
    }
}
