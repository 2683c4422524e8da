/*
 * Shows bullet choices in a RecyclerView grid. ListAdapter diffs each submitted list of
 * AddBulletModel items with BulletDiffCallback. onCreateViewHolder inflates bullet_grid_item and
 * wraps its views in a CardGridBinding, and onBindViewHolder paints each cell from the model's
 * selection flag and bullet value. Each bound cell gets an ItemClickListener that carries the
 * holder's adapter, the holder and the model. Border drawables are loaded against a theme picked
 * from the stored key_theme string, while the fill colours come from the view's own context.
 */
package com.torvavel.journal.ui.diary.bottom_sheets.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CardGridBinding;
import app.journal.support.AppUtils;
import app.journal.support.CommonUtilsKt;
import app.work.ContextUtils;

import com.torvavel.journal.R;
import com.torvavel.journal.ui.models.AddBulletModel;

import androidx.core.content.res.ResourcesCompat;

import imagepicker.adapter.ItemClickListener;

import kotlin.jvm.internal.Intrinsics;

import journal.ui.pickers.AddBulletViewHolder;
import journal.ui.pickers.BulletDiffCallback;

import kotlin.jvm.functions.Function3;

/**
 * Raw ListAdapter, so getItem returns Object and items are cast to AddBulletModel when bound; a
 * submitted list holding any other type fails with ClassCastException at bind time.
 */
public final class AddBulletAdapter extends ListAdapter {
    public final Context context;
    /**
     * The constructor sets this to -1, the same value as RecyclerView.NO_POSITION.
     */
    public int selectedPosition;
    public Function3 clickListener;

    public AddBulletAdapter(Context context) {
        // When a new list is submitted, BulletDiffCallback decides which rows changed, so only
        // those rows are rebound.
        super(BulletDiffCallback.INSTANCE);
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.selectedPosition = -1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder myRVHolder, int i) {
        Resources.Theme theme;
        AddBulletViewHolder addBulletViewHolder = (AddBulletViewHolder) myRVHolder;
        Intrinsics.checkNotNullParameter(addBulletViewHolder, "holder");
        Object item = getItem(i);
        // getItem reads from the last submitted list; a null entry makes checkNotNull throw
        // instead of binding an empty cell.
        Intrinsics.checkNotNull(item);
        AddBulletModel addBulletModel = (AddBulletModel) item;
        ((ConstraintLayout) addBulletViewHolder.binding.cardA).setOnClickListener(new ItemClickListener(addBulletViewHolder.adapter, 3, addBulletViewHolder, addBulletModel));
        // cardBorder is the view whose background is swapped between the selected and unselected
        // border drawables below.
        View view = addBulletViewHolder.cardBorder;
        Context selectedContext = view.getContext();
        Intrinsics.checkNotNullExpressionValue(selectedContext, "getContext(...)");
        // Both fill colours are resolved from the view's own context theme, not from the wrapped
        // theme built below, so they follow the theme the view was inflated with.
        int selectedColor = AppUtils.resolveThemeAttribute(R.attr.themeColorItemSelected, selectedContext);
        Context unselectedContext = view.getContext();
        Intrinsics.checkNotNullExpressionValue(unselectedContext, "getContext(...)");
        int unselectedColor = AppUtils.resolveThemeAttribute(R.attr.themeColorItem, unselectedContext);
        Context themeContext = view.getContext();
        Intrinsics.checkNotNullExpressionValue(themeContext, "getContext(...)");
        // When key_theme has a stored value, it is mapped to a theme resource and wrapped around
        // the view context; that Theme is used only to load the border drawables. With no value,
        // theme is null and ResourcesCompat.getDrawable loads them without a theme.
        String stringOrNull = ContextUtils.getStringOrNull(R.string.key_theme, themeContext);
        if (stringOrNull != null) {
            ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(view.getContext(), CommonUtilsKt.getThemeResId(stringOrNull));
            theme = contextThemeWrapper.getTheme();
        } else {
            theme = null;
        }
        // Every branch sets the visibility of both cards, so a recycled holder never keeps the
        // other state's layout. A bullet of 0 shows cardBgNone and hides cardMain; visibility 0 is
        // View.VISIBLE and 4 is View.INVISIBLE, which hides the card but keeps its space.
        if (addBulletModel.isSelected()) {
            view.setBackground(ResourcesCompat.getDrawable(view.getContext().getResources(), R.drawable.bullet_selected_border, theme));
            if (addBulletModel.getBullet() == 0) {
                addBulletViewHolder.cardBgNone.setVisibility(0);
                addBulletViewHolder.cardMain.setVisibility(4);
                addBulletViewHolder.cardBgNone.setCardBackgroundColor(selectedColor);
            } else {
                addBulletViewHolder.cardMain.setCardBackgroundColor(selectedColor);
                addBulletViewHolder.cardBgNone.setVisibility(4);
                addBulletViewHolder.cardMain.setVisibility(0);
            }
        } else {
            view.setBackground(ResourcesCompat.getDrawable(view.getContext().getResources(), R.drawable.bullet_unselected_border, theme));
            addBulletViewHolder.cardMain.setCardBackgroundColor(unselectedColor);
            if (addBulletModel.getBullet() == 0) {
                addBulletViewHolder.cardBgNone.setCardBackgroundColor(unselectedColor);
                addBulletViewHolder.cardBgNone.setVisibility(0);
                addBulletViewHolder.cardMain.setVisibility(4);
            } else {
                addBulletViewHolder.cardBgNone.setVisibility(4);
                addBulletViewHolder.cardMain.setVisibility(0);
            }
        }
        // The same bullet value goes to all three image holders in both states, including the case
        // where it is 0.
        addBulletViewHolder.image1.setImageResource(addBulletModel.getBullet());
        addBulletViewHolder.image2.setImageResource(addBulletModel.getBullet());
        addBulletViewHolder.image3.setImageResource(addBulletModel.getBullet());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so layout params are generated from it.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.bullet_grid_item, viewGroup, false);
        // id is updated before each lookup, so when a lookup returns null the nested ifs fall
        // through with id naming that view. Example: if card_a is null, id stays R.id.card_a and
        // the exception below reports its resource name.
        int id = R.id.card_bg_none;
        CardView cardBgNone = (CardView) com.bumptech.glide.c_2.h(R.id.card_bg_none, inflate);
        if (cardBgNone != null) {
            id = R.id.card_border;
            ConstraintLayout cardBorder = (ConstraintLayout) com.bumptech.glide.c_2.h(R.id.card_border, inflate);
            if (cardBorder != null) {
                id = R.id.card_a;
                CardView cardA = (CardView) com.bumptech.glide.c_2.h(R.id.card_a, inflate);
                if (cardA != null) {
                    id = R.id.card_b;
                    // The Flow and card_e views must be present, but they are not stored in the
                    // binding.
                    if (((Flow) com.bumptech.glide.c_2.h(R.id.card_b, inflate)) != null) {
                        id = R.id.card_b_view;
                        ImageView cardBView = (ImageView) com.bumptech.glide.c_2.h(R.id.card_b_view, inflate);
                        if (cardBView != null) {
                            id = R.id.card_c_view;
                            ImageView cardCView = (ImageView) com.bumptech.glide.c_2.h(R.id.card_c_view, inflate);
                            if (cardCView != null) {
                                id = R.id.card_d_view;
                                ImageView cardDView = (ImageView) com.bumptech.glide.c_2.h(R.id.card_d_view, inflate);
                                if (cardDView != null) {
                                    id = R.id.card_e;
                                    if (((ImageView) com.bumptech.glide.c_2.h(R.id.card_e, inflate)) != null) {
                                        // The inflated root must be a ConstraintLayout; it is
                                        // passed to the binding twice, as the root and again in
                                        // its own slot.
                                        ConstraintLayout rootLayout = (ConstraintLayout) inflate;
                                        id = R.id.card_main;
                                        CardView cardMain = (CardView) com.bumptech.glide.c_2.h(R.id.card_main, inflate);
                                        if (cardMain != null) {
                                            id = R.id.image_1;
                                            CardView image1 = (CardView) com.bumptech.glide.c_2.h(R.id.image_1, inflate);
                                            if (image1 != null) {
                                                id = R.id.image_2;
                                                CardView image2 = (CardView) com.bumptech.glide.c_2.h(R.id.image_2, inflate);
                                                if (image2 != null) {
                                                    id = R.id.image_3;
                                                    TextView image3 = (TextView) com.bumptech.glide.c_2.h(R.id.image_3, inflate);
                                                    if (image3 != null) {
                                                        return new AddBulletViewHolder(this, new CardGridBinding(rootLayout, cardBgNone, cardBorder, cardA, cardBView, cardCView, cardDView, rootLayout, cardMain, image1, image2, image3));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                            }
                        }

                    }
                }
            }
        }
        // getResourceName turns the id of the view that was not found into its full
        // package:type/name form for the exception message.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
