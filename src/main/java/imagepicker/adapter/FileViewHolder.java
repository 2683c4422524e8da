/*
 * Holds the five child views of one item_timeline row, looked up once when the row is inflated so
 * that MediaItemAdapter can rebind them without searching again. The adapter's bind step writes
 * these public views directly, and the click listeners use the adapter reference to reach the
 * callback.
 */
package imagepicker.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.journal.R;

import kotlin.jvm.internal.Intrinsics;

public final class FileViewHolder extends RecyclerView.ViewHolder {
    public final MediaItemAdapter adapter;
    public final TextView indexText;
    public final ImageView thumbnail;
    public final ImageView checkIcon;
    public final View selectOverlay;
    public final ImageView selectButton;

    public FileViewHolder(MediaItemAdapter adapter1, View itemView) {
        super(itemView);
        this.adapter = adapter1;

        // Each lookup throws if the layout lacks the id, and each cast throws if the view has
        // another type, so the layout must provide all five ids with these view types.
        View indexViewById = itemView.findViewById(R.id.textIndex);
        Intrinsics.checkNotNullExpressionValue(indexViewById, "findViewById(...)");
        this.indexText = (TextView) indexViewById;

        View thumbViewById = itemView.findViewById(R.id.image_item_file);
        Intrinsics.checkNotNullExpressionValue(thumbViewById, "findViewById(...)");
        this.thumbnail = (ImageView) thumbViewById;

        View checkIconById = itemView.findViewById(R.id.clCheck);
        Intrinsics.checkNotNullExpressionValue(checkIconById, "findViewById(...)");
        this.checkIcon = (ImageView) checkIconById;

        View selectOverlayById = itemView.findViewById(R.id.viewSelect);
        Intrinsics.checkNotNullExpressionValue(selectOverlayById, "findViewById(...)");
        this.selectOverlay = selectOverlayById;

        View selectButtonById = itemView.findViewById(R.id.ivAddAsset);
        Intrinsics.checkNotNullExpressionValue(selectButtonById, "findViewById(...)");
        this.selectButton = (ImageView) selectButtonById;
    }
}
