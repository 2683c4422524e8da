package settings;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MultiBinding;

import com.torvavel.journal.ui.mine.adapter.LocalizeLangAdapter;

/**
 * One language row of LocalizeLangAdapter; binding holds the radio button (view), the row (tag) and
 * the name (label).
 */
public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public static final int TYPE_LANGUAGE = 0;

    public final LocalizeLangAdapter adapter;
    public final MultiBinding binding;

    public LanguageViewHolder(LocalizeLangAdapter adapter, MultiBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
