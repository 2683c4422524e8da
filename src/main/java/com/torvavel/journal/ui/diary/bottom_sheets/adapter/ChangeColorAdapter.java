/*
 * Shows colour swatches in a RecyclerView, one ColorListModel per row, and ColorDiffCallback diffs
 * each submitted list. onCreateViewHolder inflates color_item into a MultiBinding holding two
 * cards. onBindViewHolder attaches an ItemClickListener and then styles the row from the model's
 * selection flag: it sets a background tint resolved from a theme built from the stored key_theme
 * string, and fills both cards from the model's colour string.
 */
package com.torvavel.journal.ui.diary.bottom_sheets.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MultiBinding;
import app.journal.support.AppUtils;
import app.journal.support.CommonUtilsKt;
import app.work.ContextUtils;

import com.torvavel.journal.R;
import com.torvavel.journal.ui.models.ColorListModel;

import imagepicker.adapter.ItemClickListener;

import kotlin.jvm.internal.Intrinsics;

import journal.ui.pickers.ColorDiffCallback;
import journal.ui.pickers.ColorViewHolder;

import kotlin.jvm.functions.Function3;

/**
 * Raw ListAdapter, so items arrive as Object and are cast to ColorListModel when bound.
 */
public final class ChangeColorAdapter extends ListAdapter {
    public final Context context;
    public int selectedPosition;
    public Function3 clickListener;

    public ChangeColorAdapter(Context context) {
        super(ColorDiffCallback.INSTANCE);
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.selectedPosition = -1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder myRVHolder, int i) {
        Resources.Theme theme;
        // number stays null unless a theme is built and the attribute lookup returns a value;
        // while it is null, the tint call is skipped and the row keeps its current tint.
        Number number = null;
        ColorViewHolder colorViewHolder = (ColorViewHolder) myRVHolder;
        Intrinsics.checkNotNullParameter(colorViewHolder, "holder");
        Object item = getItem(i);
        Intrinsics.checkNotNull(item);
        ColorListModel colorListModel = (ColorListModel) item;
        // parentLayout is reassigned from the binding on every bind before the listener is
        // attached; the constant 4 is passed with the holder and model.
        colorViewHolder.parentLayout = (ConstraintLayout) colorViewHolder.binding.label;
        colorViewHolder.parentLayout.setOnClickListener(new ItemClickListener(colorViewHolder.adapter, 4, colorViewHolder, colorListModel));
        Context themeContext = colorViewHolder.parentLayout.getContext();
        Intrinsics.checkNotNullExpressionValue(themeContext, "getContext(...)");
        String stringOrNull = ContextUtils.getStringOrNull(R.string.key_theme, themeContext);
        // With no stored key_theme value no theme is built, so neither branch below resolves a
        // tint.
        Number themeResId = stringOrNull != null ? CommonUtilsKt.getThemeResId(stringOrNull) : null;
        if (themeResId != null) {
            int intValue = themeResId.intValue();
            ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(colorViewHolder.parentLayout.getContext(), intValue);
            theme = contextThemeWrapper.getTheme();
        } else {
            theme = null;
        }
        // Selected rows get the themeColorPrimaryMedium tint, a white outer card and the item
        // colour on the inner card. Unselected rows get the themeColorSurface tint and the item
        // colour on both cards.
        if (colorListModel.isSelected()) {
            if (theme != null) {
                int attr = R.attr.themeColorPrimaryMedium;
                Context attrContext = colorViewHolder.parentLayout.getContext();
                Intrinsics.checkNotNullExpressionValue(attrContext, "getContext(...)");
                // The attribute is resolved against the wrapped theme rather than the view's own,
                // so the tint follows the stored theme choice.
                number = AppUtils.resolveAttributeData(attrContext, attr, theme);
            }
            if (number != null) {
                ViewCompat.setBackgroundTintList(colorViewHolder.parentLayout, ColorStateList.valueOf(number.intValue()));
            }
            colorViewHolder.cardBorderParent.setCardBackgroundColor(Color.parseColor("#ffffff"));
            // Color.parseColor throws IllegalArgumentException for strings it cannot parse, so
            // each model colour must be in a form it accepts, such as #RRGGBB.
            colorViewHolder.cardBorderInner.setCardBackgroundColor(Color.parseColor(colorListModel.getColor()));
        } else {
            if (theme != null) {
                int attr = R.attr.themeColorSurface;
                Context attrContext = colorViewHolder.parentLayout.getContext();
                Intrinsics.checkNotNullExpressionValue(attrContext, "getContext(...)");
                number = AppUtils.resolveAttributeData(attrContext, attr, theme);
            }
            if (number != null) {
                ViewCompat.setBackgroundTintList(colorViewHolder.parentLayout, ColorStateList.valueOf(number.intValue()));
            }
            colorViewHolder.cardBorderParent.setCardBackgroundColor(Color.parseColor(colorListModel.getColor()));
            colorViewHolder.cardBorderInner.setCardBackgroundColor(Color.parseColor(colorListModel.getColor()));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.color_item, viewGroup, false);
        // As in the other adapters, id tracks the view being looked up so that the exception names
        // the first one that was not found.
        int id = R.id.card_1;
        CardView card1 = (CardView) com.bumptech.glide.c_2.h(R.id.card_1, inflate);
        if (card1 != null) {
            id = R.id.card_2;
            CardView card2 = (CardView) com.bumptech.glide.c_2.h(R.id.card_2, inflate);
            if (card2 != null) {
                ConstraintLayout rootLayout = (ConstraintLayout) inflate;
                // The root ConstraintLayout is passed twice, once as the root and once as its own
                // view.
                return new ColorViewHolder(this, new MultiBinding(rootLayout, card1, card2, rootLayout, 1));
            }
        }
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
