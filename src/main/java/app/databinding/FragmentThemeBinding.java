/*
 * Holds the views of the theme screen, including a nested TabHostBinding for the tab strip, so
 * callers can wire the pager and toolbar without lookups. It has no inflate or bind method; the
 * constructor stores exactly what its caller passes, including nulls.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import p2.ViewBinding;

/**
 * Binding of layout fragment_theme, built by app.theme.ThemeBindingFactory: the toolbar with its
 * back, add, search, notification and profile icons and title, the tabs, the pager and the ad slot.
 */
public final class FragmentThemeBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ImageView backButton;
    public final ConstraintLayout previewFrame;
    public final TabHostBinding tabHost;
    public final ImageView confirmButton;
    public final ImageView iconView;
    public final ImageView previewLeft;
    public final ImageView previewRight;
    public final TextView titleText;
    public final ViewPager2 viewPager;
    /**
     * Typed as plain View, so any container class can serve as the ad slot.
     */
    public final View adsLayout;

    /**
     * Eleven arguments are stored in order. Several ImageView parameters sit next to each other,
     * so a swapped argument compiles and only shows up at run time as the wrong view reacting.
     */
    public FragmentThemeBinding(ConstraintLayout root, ImageView backButton, ConstraintLayout previewFrame, TabHostBinding tabHost,
            ImageView confirmButton, ImageView iconView, ImageView previewLeft, ImageView previewRight, TextView titleText,
            ViewPager2 viewPager, View adsLayout) {
        this.root = root;
        this.backButton = backButton;
        this.previewFrame = previewFrame;
        this.tabHost = tabHost;
        this.confirmButton = confirmButton;
        this.iconView = iconView;
        this.previewLeft = previewLeft;
        this.previewRight = previewRight;
        this.titleText = titleText;
        this.viewPager = viewPager;
        this.adsLayout = adsLayout;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
