/*
 * Lets callers hand a list of any element type to ListAdapter's submitList through a.
 */
package androidx.recyclerview.widget;

import java.util.List;

/** Stands for androidx.recyclerview.widget.ListAdapter (a = submitList). */
public abstract class n0_2 extends ListAdapter<Object, RecyclerView.ViewHolder> {

    public n0_2(DiffUtil.ItemCallback<Object> diffCallback) {
        super(diffCallback);
    }

    public void a(List<?> list) {
        // The cast is unchecked; ListAdapter diffs the new list asynchronously.
        submitList((List<Object>) list);
    }
}
