/*
 * Holds the name label and thumbnail of one folder row, found by id at construction and exposed as
 * fields for MixedItemAdapter to fill when binding. A missing id fails the null check at once.
 */
package imagepicker.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import com.torvavel.journal.R;

public final class FolderViewHolder extends RecyclerView.ViewHolder {
    public static final int TYPE_FOLDER = 0;

    public final TextView nameView;

    public final ImageView thumbnailView;

    /**
     * Both ids must be present in the item_folder layout, which MixedItemAdapter inflates for this
     * holder.
     */
    public FolderViewHolder(View view) {
        super(view);
        View nameFound = view.findViewById(R.id.folderName);
        Intrinsics.checkNotNullExpressionValue(nameFound, "findViewById(...)");
        this.nameView = (TextView) nameFound;
        View thumbnailFound = view.findViewById(R.id.image_item_file);
        Intrinsics.checkNotNullExpressionValue(thumbnailFound, "findViewById(...)");
        this.thumbnailView = (ImageView) thumbnailFound;
    }
}
