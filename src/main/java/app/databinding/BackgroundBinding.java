/*
 * Holds the views of either the background sheet or a background row, and which constructor ran
 * decides which set is filled. getRoot returns the root in both forms. inflate builds only the
 * sheet form: it inflates background_sheet without a parent, looks up four child views by id and
 * passes them to the five-argument constructor, so every row field of that binding is null.
 * Callers must know which form they hold before reading a field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.torvavel.journal.R;

import p2.ViewBinding;

/**
 * One class for two layouts: the background sheet (close and done icons, the tabs over the pager of
 * templates, colours and gradients) and a background row
 * (layout background, whose root is passed again as parentLayout). Fields a layout lacks stay null.
 */
public final class BackgroundBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final ImageView closeBottomSheet;

    public final ImageView doneBackground;

    public final TabLayout tabLayout;

    public final ViewPager2 viewPager;

    /**
     * Row views are typed only as View; callers cast them to the widget they need.
     */
    public final View cardBg, flowNoBg, image, ivPremium, ivReverse, parentLayout, title;

    public BackgroundBinding(ConstraintLayout root, ImageView closeBottomSheet, ImageView doneBackground, TabLayout tabLayout, ViewPager2 viewPager) {
        this.root = root;
        this.closeBottomSheet = closeBottomSheet;
        this.doneBackground = doneBackground;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        // One chained assignment gives each row field its single required value, null.
        this.cardBg = this.flowNoBg = this.image = this.ivPremium = this.ivReverse = this.parentLayout = this.title = null;
    }

    public BackgroundBinding(ConstraintLayout root, View cardBg, View flowNoBg, View image, View ivPremium, View ivReverse, View parentLayout, View title) {
        this.root = root;
        this.closeBottomSheet = null;
        this.doneBackground = null;
        this.tabLayout = null;
        this.viewPager = null;
        this.cardBg = cardBg;
        this.flowNoBg = flowNoBg;
        this.image = image;
        this.ivPremium = ivPremium;
        this.ivReverse = ivReverse;
        this.parentLayout = parentLayout;
        this.title = title;
    }

    public static BackgroundBinding inflate(LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a parent and is not attached
        // anywhere.
        View view = inflater.inflate(R.layout.background_sheet, null, false);
        // A missing id yields a null field; the cast throws ClassCastException if the layout root
        // is not a ConstraintLayout.
        return new BackgroundBinding((ConstraintLayout) view, view.findViewById(R.id.closeBottomSheet), view.findViewById(R.id.doneBackground), view.findViewById(R.id.tabLayout), view.findViewById(R.id.viewPager));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
