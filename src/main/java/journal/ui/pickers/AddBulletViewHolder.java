/*
 * Caches the card, border and three icon views of an AddBulletAdapter grid row, taken from a
 * CardGridBinding whose root becomes the item view. Each view is cast to its widget type, passed
 * with a label to k_2.q and then stored, so a binding field of another type fails with
 * ClassCastException during construction.
 */
package journal.ui.pickers;

import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.journal.ui.diary.bottom_sheets.adapter.AddBulletAdapter;

import app.databinding.CardGridBinding;

import na.k_2;

public final class AddBulletViewHolder extends RecyclerView.ViewHolder {

    public final AddBulletAdapter adapter;
    public final CardGridBinding binding;
    public final ConstraintLayout cardBorder;
    public final CardView cardMain;
    public final CardView cardBgNone;
    public final ImageView image1;
    public final ImageView image2;
    public final ImageView image3;

    public AddBulletViewHolder(AddBulletAdapter adapter, CardGridBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;

        // Binding names differ from the fields: checkBox feeds cardBorder, cardC feeds cardMain,
        // cardB feeds cardBgNone, and iconA to iconC feed image1 to image3; cardA goes through
        // k_2.q but is not stored.
        ConstraintLayout parentLayout = (ConstraintLayout) binding.cardA;
        k_2.q(parentLayout, "parentLayout");

        ConstraintLayout cardBorder = (ConstraintLayout) binding.checkBox;
        k_2.q(cardBorder, "cardBorder");
        this.cardBorder = cardBorder;

        CardView cardMain = (CardView) binding.cardC;
        k_2.q(cardMain, "cardMain");
        this.cardMain = cardMain;

        CardView cardBgNone = (CardView) binding.cardB;
        k_2.q(cardBgNone, "cardBgNone");
        this.cardBgNone = cardBgNone;

        ImageView image1 = (ImageView) binding.iconA;
        k_2.q(image1, "img1");
        this.image1 = image1;

        ImageView image2 = (ImageView) binding.iconB;
        k_2.q(image2, "img2");
        this.image2 = image2;

        ImageView image3 = (ImageView) binding.iconC;
        k_2.q(image3, "img3");
        this.image3 = image3;
    }

    public static final int viewType = 0;
}
