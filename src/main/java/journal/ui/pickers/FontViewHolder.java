/*
 * Holds the font-name TextView of a ChangeFontAdapter row, taken from a ChangeFontBinding whose
 * root is the item view; the binding's parentLayout goes through k_2.q but is not kept.
 */
package journal.ui.pickers;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.journal.ui.diary.bottom_sheets.adapter.ChangeFontAdapter;

import app.databinding.ChangeFontBinding;

import na.k_2;

public final class FontViewHolder extends RecyclerView.ViewHolder {
    public final ChangeFontAdapter adapter;
    public final ChangeFontBinding binding;
    public final TextView fontName;

    public FontViewHolder(ChangeFontAdapter adapter, ChangeFontBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;

        k_2.q(binding.parentLayout, "parentLayout");

        TextView fontName = binding.tvFontName;
        k_2.q(fontName, "tvFontName");
        this.fontName = fontName;
    }

    public static final int viewType = 0;
}
