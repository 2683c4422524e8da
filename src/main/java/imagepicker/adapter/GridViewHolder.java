/*
 * Holds the five child views of one item_video row, found once at inflation so that each rebind
 * can reuse them. MediaItemAdapter sets their text, visibility and selected state directly, and
 * the listeners use the adapter reference to reach the callback.
 */
package imagepicker.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.journal.R;

import kotlin.jvm.internal.Intrinsics;

public final class GridViewHolder extends RecyclerView.ViewHolder {
    public final MediaItemAdapter adapter;
    public final TextView indexText;
    public final ImageView thumbnail;
    public final ImageView checkIcon;
    public final View selectOverlay;
    public final ImageView selectButton;

    public GridViewHolder(MediaItemAdapter mediaItemAdapter, View view) {
        super(view);
        this.adapter = mediaItemAdapter;
        // A missing id throws at the null check and a view of another type throws at the cast, so
        // item_video must contain all five ids with these view types.
        View indexView = view.findViewById(R.id.textIndex);
        Intrinsics.checkNotNullExpressionValue(indexView, "findViewById(...)");
        this.indexText = (TextView) indexView;
        View thumbnailView = view.findViewById(R.id.image_item_file);
        Intrinsics.checkNotNullExpressionValue(thumbnailView, "findViewById(...)");
        this.thumbnail = (ImageView) thumbnailView;
        View checkView = view.findViewById(R.id.clCheck);
        Intrinsics.checkNotNullExpressionValue(checkView, "findViewById(...)");
        this.checkIcon = (ImageView) checkView;
        View overlayView = view.findViewById(R.id.viewSelect);
        Intrinsics.checkNotNullExpressionValue(overlayView, "findViewById(...)");
        this.selectOverlay = overlayView;
        View buttonView = view.findViewById(R.id.ivAddAsset);
        Intrinsics.checkNotNullExpressionValue(buttonView, "findViewById(...)");
        this.selectButton = (ImageView) buttonView;
    }
}
