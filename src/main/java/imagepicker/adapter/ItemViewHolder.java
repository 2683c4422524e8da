/*
 * Holds the views of one folder row of MediaItemAdapter: count text, name, thumbnail and select
 * icon. Each view is found by id and null-checked at construction, so a layout missing one fails
 * at once. ItemClickListener type 0 casts this holder to read its adapter position when a folder
 * row is clicked; position 0 is treated differently from the others.
 */
package imagepicker.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import com.torvavel.journal.R;

public final class ItemViewHolder extends RecyclerView.ViewHolder {

    public final TextView subtitleView;

    public final TextView nameView;

    public final ImageView thumbnailView;

    public final ImageView iconView;

    /**
     * The adapter that created this row, stored as given.
     */
    public final MediaItemAdapter adapter;

    public ItemViewHolder(MediaItemAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        View subtitleFound = view.findViewById(R.id.folderCount);
        Intrinsics.checkNotNullExpressionValue(subtitleFound, "findViewById(...)");
        this.subtitleView = (TextView) subtitleFound;
        View nameFound = view.findViewById(R.id.folderName);
        Intrinsics.checkNotNullExpressionValue(nameFound, "findViewById(...)");
        this.nameView = (TextView) nameFound;
        View thumbnailFound = view.findViewById(R.id.image_item_file);
        Intrinsics.checkNotNullExpressionValue(thumbnailFound, "findViewById(...)");
        this.thumbnailView = (ImageView) thumbnailFound;
        View iconFound = view.findViewById(R.id.folderSelect);
        Intrinsics.checkNotNullExpressionValue(iconFound, "findViewById(...)");
        this.iconView = (ImageView) iconFound;
    }
}
