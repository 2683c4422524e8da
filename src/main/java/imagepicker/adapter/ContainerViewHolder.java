/*
 * Holds the views of one grid cell for MediaItemAdapter. The constructor looks each view up by id
 * once, so binding and click code can reach the views through public fields. Each lookup is
 * null-checked before its cast, so a layout that lacks any of these ids fails when the holder is
 * built rather than later when it is bound. The holder also keeps the adapter that created it.
 * ItemClickListener type 1 casts a holder of this class to read its adapter position when a file
 * cell is clicked.
 */
package imagepicker.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import com.torvavel.journal.R;

public final class ContainerViewHolder extends RecyclerView.ViewHolder {
    public static final int TYPE_ITEM = 0;

    public final TextView labelView;

    public final ImageView thumbnailView;

    public final ImageView markView;

    /**
     * Kept as a plain View with no cast, so any view type can sit under this id.
     */
    public final View overlayView;

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout containerLayout;

    public final MediaItemAdapter adapter;

    /**
     * Lookup order does not matter, but every id must exist in the inflated layout or the Kotlin
     * null check throws here.
     */
    public ContainerViewHolder(MediaItemAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        View labelFound = view.findViewById(R.id.descriptionText);
        Intrinsics.checkNotNullExpressionValue(labelFound, "findViewById(...)");
        this.labelView = (TextView) labelFound;
        View thumbnailFound = view.findViewById(R.id.image_item_file);
        Intrinsics.checkNotNullExpressionValue(thumbnailFound, "findViewById(...)");
        this.thumbnailView = (ImageView) thumbnailFound;
        View markFound = view.findViewById(R.id.clCheck);
        Intrinsics.checkNotNullExpressionValue(markFound, "findViewById(...)");
        this.markView = (ImageView) markFound;
        View overlayFound = view.findViewById(R.id.viewSelect);
        Intrinsics.checkNotNullExpressionValue(overlayFound, "findViewById(...)");
        this.overlayView = overlayFound;
        View imageFound = view.findViewById(R.id.ivAddAsset);
        Intrinsics.checkNotNullExpressionValue(imageFound, "findViewById(...)");
        ImageView imageView = (ImageView) imageFound;
        View contentFound = view.findViewById(R.id.clSelection);
        Intrinsics.checkNotNullExpressionValue(contentFound, "findViewById(...)");
        this.contentLayout = (ConstraintLayout) contentFound;
        View containerFound = view.findViewById(R.id.clAddAsset);
        Intrinsics.checkNotNullExpressionValue(containerFound, "findViewById(...)");
        this.containerLayout = (ConstraintLayout) containerFound;
    }
}
