/*
 * Tells RecyclerView's DiffUtil how to compare two diary list entries, each cast to
 * DiaryWithImagesModel, through the single shared INSTANCE.
 */
package app.diary.ui;

import androidx.recyclerview.widget.DiffUtil;

import com.torvavel.journal.domain.models.DiaryWithImagesModel;

import kotlin.jvm.internal.Intrinsics;

public final class DiaryDiffCallback extends DiffUtil.ItemCallback {
    public static final DiaryDiffCallback INSTANCE = new DiaryDiffCallback();
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Any item of another type throws ClassCastException at these casts.
        DiaryWithImagesModel oldItem1 = (DiaryWithImagesModel) oldItem;
        DiaryWithImagesModel newItem1 = (DiaryWithImagesModel) newItem;
        // Only a matching id and lastModified count as the same item. So id 7 saved at time 100
        // against id 7 at time 200 is a different item, and an edited entry shows as one row
        // removed and one added.
        return oldItem1.getDairy().getId() == newItem1.getDairy().getId() &&
                oldItem1.getDairy().getLastModified() == newItem1.getDairy().getLastModified();

    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        DiaryWithImagesModel oldItem1 = (DiaryWithImagesModel) oldItem;
        DiaryWithImagesModel newItem1 = (DiaryWithImagesModel) newItem;
        // The entry and its images: images saved after the entry change the row too.
        return Intrinsics.areEqual(oldItem1, newItem1);

    }
}
