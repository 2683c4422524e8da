package imagepicker.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the views of one folder row in the picker list. Its position is read by the type 0 click
 * handler.
 */
public final class ItemViewHolder extends RecyclerView.ViewHolder {

    public final TextView subtitleView;

    public final TextView nameView;

    public final ImageView thumbnailView;

    public final ImageView iconView;

    public final MediaItemAdapter adapter;

    /**
     * All four ids must exist in the inflated layout, or construction fails with a null check. The
     * adapter reference is stored as given.
     */
    public ItemViewHolder(MediaItemAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        View subtitleFound = view.findViewById(2131363148);
        Intrinsics.checkNotNullExpressionValue(subtitleFound, "findViewById(...)");
        this.subtitleView = (TextView) subtitleFound;
        View nameFound = view.findViewById(2131363226);
        Intrinsics.checkNotNullExpressionValue(nameFound, "findViewById(...)");
        this.nameView = (TextView) nameFound;
        View thumbnailFound = view.findViewById(2131362380);
        Intrinsics.checkNotNullExpressionValue(thumbnailFound, "findViewById(...)");
        this.thumbnailView = (ImageView) thumbnailFound;
        View iconFound = view.findViewById(2131362104);
        Intrinsics.checkNotNullExpressionValue(iconFound, "findViewById(...)");
        this.iconView = (ImageView) iconFound;
    }
}
