/*
 * Forwards a click on a timeline row, or on that row's select button, to the callback of the
 * adapter that bound it. It passes the item, its current adapter position and the clicked view.
 * MediaItemAdapter creates two of these on each bind for view type 1.
 */
package imagepicker.adapter;

import android.view.View;

import com.torvavel.journal.core.naraeimagepicker.item.FileItem;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class FileClickListener implements View.OnClickListener {
    /**
     * Set at bind time: 0 for the select button, 1 for the whole row; any other value takes the
     * default branch.
     */
    public final int type;
    public final MediaItemAdapter adapter;
    public final FileItem item;
    public final FileViewHolder holder;

    public FileClickListener(MediaItemAdapter mediaItemAdapter, FileItem fileItem, FileViewHolder fileViewHolder, int type) {
        this.type = type;
        this.adapter = mediaItemAdapter;
        this.item = fileItem;
        this.holder = fileViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        int type = this.type;
        FileViewHolder fileViewHolder = this.holder;
        FileItem fileItem = this.item;
        MediaItemAdapter mediaItemAdapter = this.adapter;
        // Both branches run the same steps, so the type does not change what is reported; only the
        // clicked view differs between the two listeners.
        switch (type) {
            case 0: {
                Intrinsics.checkNotNullParameter(mediaItemAdapter, "this$0");
                Intrinsics.checkNotNullParameter(fileItem, "$item");
                Intrinsics.checkNotNullParameter(fileViewHolder, "this$1");
                Function3 callback = mediaItemAdapter.getCallback();
                // Read when the click happens, not at bind time, so it follows moves since the
                // bind; RecyclerView gives NO_POSITION (-1) if the holder is no longer bound.
                Integer position = fileViewHolder.getAdapterPosition();
                Intrinsics.checkNotNull(view);
                callback.invoke(fileItem, position, view);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(mediaItemAdapter, "this$0");
                Intrinsics.checkNotNullParameter(fileItem, "$item");
                Intrinsics.checkNotNullParameter(fileViewHolder, "this$1");
                Function3 callback = mediaItemAdapter.getCallback();
                Integer position = fileViewHolder.getAdapterPosition();
                Intrinsics.checkNotNull(view);
                callback.invoke(fileItem, position, view);
                return;
            }
        }
    }
}
