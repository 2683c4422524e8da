/*
 * Keeps references to the views of one layout and returns its ConstraintLayout root from getRoot.
 * Two constructors fill the same twelve fields from different widget types, which is why most
 * fields are declared as plain View. bind builds an instance from a root that is already inflated:
 * it stores only root and title through the second constructor, then fills the public day-label,
 * cancel and save fields afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.checkbox.MaterialCheckBox;

import p2.ViewBinding;

public final class CardGridBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final View cardB;

    /**
     * Declared View because the first constructor stores a ConstraintLayout here and the second a
     * MaterialCheckBox, so callers must cast to the type their constructor used.
     */
    public final View checkBox;

    public final View cardC;

    public final View iconA;

    public final View iconB;

    public final View iconC;

    public final View cardA;

    public final View cardD;

    public final View cardE;

    public final View cardF;

    public final TextView title;

    /**
     * Parameter order differs from field order, with checkBox third and cardA eighth, so
     * positional arguments must follow this signature.
     */
    public CardGridBinding(ConstraintLayout root, CardView cardB, ConstraintLayout checkBox, CardView cardC, ImageView iconA, ImageView iconB, ImageView iconC, ConstraintLayout cardA, CardView cardD, CardView cardE, CardView cardF, TextView title) {
        this.root = root;
        this.cardB = cardB;
        this.checkBox = checkBox;
        this.cardC = cardC;
        this.iconA = iconA;
        this.iconB = iconB;
        this.iconC = iconC;
        this.cardA = cardA;
        this.cardD = cardD;
        this.cardE = cardE;
        this.cardF = cardF;
        this.title = title;
    }

    public CardGridBinding(ConstraintLayout root, MaterialCheckBox checkBox, TextView title, TextView cardA, TextView cardB, TextView cardC, TextView cardD, TextView cardE, TextView cardF, TextView iconA, TextView iconB, TextView iconC) {
        this.root = root;
        this.checkBox = checkBox;
        this.title = title;
        this.cardA = cardA;
        this.cardB = cardB;
        this.cardC = cardC;
        this.cardD = cardD;
        this.cardE = cardE;
        this.cardF = cardF;
        this.iconA = iconA;
        this.iconB = iconB;
        this.iconC = iconC;
    }

    /** The repeat-day dialog (layout card_grid): one label per day, cancel and save. */
    public TextView ivMo, ivTu, ivWe, ivTh, ivFr, ivSa, ivSu, cancel, save;

    public static CardGridBinding bind(View view) {
        ConstraintLayout root = (ConstraintLayout) view;
        TextView title = root.findViewById(com.torvavel.journal.R.id.dayDialogTitle);
        // Only root and title are given, so the other ten final fields stay null on a binding
        // built this way and must not be touched.
        CardGridBinding binding = new CardGridBinding(root, null, title, null, null, null, null, null, null, null, null, null);
        // findViewById returns null when an id is absent and nothing here checks it, so a missing
        // day label, cancel or save leaves that field null instead of failing.
        binding.ivMo = root.findViewById(com.torvavel.journal.R.id.ivMo);
        binding.ivTu = root.findViewById(com.torvavel.journal.R.id.ivTu);
        binding.ivWe = root.findViewById(com.torvavel.journal.R.id.ivWe);
        binding.ivTh = root.findViewById(com.torvavel.journal.R.id.ivTh);
        binding.ivFr = root.findViewById(com.torvavel.journal.R.id.ivFr);
        binding.ivSa = root.findViewById(com.torvavel.journal.R.id.ivSa);
        binding.ivSu = root.findViewById(com.torvavel.journal.R.id.ivSu);
        binding.cancel = root.findViewById(com.torvavel.journal.R.id.cancel);
        binding.save = root.findViewById(com.torvavel.journal.R.id.save);
        return binding;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
