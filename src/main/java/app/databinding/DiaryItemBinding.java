/*
 * Holds direct references to every view of one diary list row so a caller can fill the row without
 * repeated lookups. Unlike the inflating bindings in this package it has no factory: whoever
 * builds it must inflate the row and pass each view in, and the constructor only stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.checkbox.MaterialCheckBox;

import p2.ViewBinding;

/**
 * Binding of layout diary_item, one row of a diary list. DiaryAdapter finds the views and builds it.
 */
public final class DiaryItemBinding implements ViewBinding {

    /**
     * The row's top-level layout, returned by getRoot; the other views are expected to sit beneath
     * it, though the constructor does not check this.
     */
    public final ConstraintLayout root;
    public final CardView contentCard;
    public final MaterialCheckBox checkBox;
    public final ImageView diaryImage;
    public final ImageView lockIcon;
    public final FrameLayout moreImagesLayout;
    public final ConstraintLayout dateLayout;
    public final CardView imageCard;
    public final CardView primaryActionCard;
    public final CardView secondaryActionCard;
    public final ImageView moodImage;
    public final View moodBackground;
    public final View imageView;
    public final TextView dayText;
    public final TextView descriptionText;
    public final TextView imageCountText;
    public final TextView monthText;
    public final TextView titleText;

    /**
     * Stores its arguments as given, and a null argument stays null. Several parameters share a
     * type, so callers must match the parameter order exactly: a swap compiles without error.
     */
    public DiaryItemBinding(ConstraintLayout root, CardView contentCard, MaterialCheckBox checkBox, ImageView diaryImage,
            ImageView lockIcon, FrameLayout moreImagesLayout, ConstraintLayout dateLayout, CardView imageCard,
            CardView primaryActionCard, CardView secondaryActionCard, ImageView moodImage, View moodBackground,
            View imageView, TextView dayText, TextView descriptionText, TextView imageCountText, TextView monthText,
            TextView titleText) {
        this.root = root;
        this.contentCard = contentCard;
        this.checkBox = checkBox;
        this.diaryImage = diaryImage;
        this.lockIcon = lockIcon;
        this.moreImagesLayout = moreImagesLayout;
        this.dateLayout = dateLayout;
        this.imageCard = imageCard;
        this.primaryActionCard = primaryActionCard;
        this.secondaryActionCard = secondaryActionCard;
        this.moodImage = moodImage;
        this.moodBackground = moodBackground;
        this.imageView = imageView;
        this.dayText = dayText;
        this.descriptionText = descriptionText;
        this.imageCountText = imageCountText;
        this.monthText = monthText;
        this.titleText = titleText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
