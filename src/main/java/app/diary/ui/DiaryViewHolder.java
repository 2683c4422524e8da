/*
 * Holds one diary row's view binding and its adapter. The binding's root becomes the row's item
 * view, and click listeners reach the row's views through binding.
 */
package app.diary.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DiaryItemBinding;

public final class DiaryViewHolder extends RecyclerView.ViewHolder {
    public final DiaryItemBinding binding;
    public final DiaryAdapter adapter;
    public DiaryViewHolder(final DiaryAdapter diaryAdapter, final DiaryItemBinding binding) {
        super(binding.root);
        adapter =  diaryAdapter;
        this.binding = binding;
    }
}
