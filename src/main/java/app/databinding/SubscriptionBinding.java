/*
 * Holds the views of the slider premium screen, each handed in by the caller. The class inflates
 * nothing and looks nothing up, so every field is exactly the reference given to the constructor.
 * There are two plan rows, each a layout paired with a check box: the unsuffixed pair and the pair
 * ending in 1. The rest are the feature pager with its indicator, the price labels and the close
 * button. getRoot is final and returns the outer ConstraintLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.checkbox.MaterialCheckBox;

import me.relex.circleindicator.CircleIndicator3;

import p2.ViewBinding;

/**
 * The slider premium screen (layout activity_subscription_screen): the feature pages with their
 * indicator, the two plan rows with check boxes and prices, the continue button and the close button.
 */
public final class SubscriptionBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView closeButton;
    public final CircleIndicator3 indicator;
    /**
     * A second ConstraintLayout kept beside root. The constructor stores both as given and does
     * not relate the two.
     */
    public final ConstraintLayout main;
    public final MaterialCheckBox planBillingPeriodCheckBox;
    public final ConstraintLayout planBillingPeriodLayout;
    public final ConstraintLayout planBillingPeriodLayout1;
    public final MaterialCheckBox planBillingPeriodCheckBox1;
    public final View rectangleOne;
    public final View rectangleTwo;
    public final TextView skipButton;
    public final TextView monthlyPriceText;
    public final TextView yearlyPriceText;
    public final TextView trailTitleText;
    public final TextView txtFeatureOne;
    public final TextView txtFeatureThree;
    public final ViewPager2 viewPager;

    /**
     * Several parameters share a type: three ConstraintLayouts besides root, two check boxes, two
     * plain Views and six TextViews. Swapped arguments still compile and silently bind the wrong
     * view, so callers must keep this exact order, for example check box, layout, layout1, then
     * check box1.
     */
    public SubscriptionBinding(ConstraintLayout root, ImageView closeButton, CircleIndicator3 indicator,
            ConstraintLayout main, MaterialCheckBox planBillingPeriodCheckBox, ConstraintLayout planBillingPeriodLayout,
            ConstraintLayout planBillingPeriodLayout1, MaterialCheckBox planBillingPeriodCheckBox1, View rectangleOne,
            View rectangleTwo, TextView skipButton, TextView monthlyPriceText, TextView yearlyPriceText,
            TextView trailTitleText, TextView txtFeatureOne, TextView txtFeatureThree, ViewPager2 viewPager) {
        this.root = root;
        this.closeButton = closeButton;
        this.indicator = indicator;
        this.main = main;
        this.planBillingPeriodCheckBox = planBillingPeriodCheckBox;
        this.planBillingPeriodLayout = planBillingPeriodLayout;
        this.planBillingPeriodLayout1 = planBillingPeriodLayout1;
        this.planBillingPeriodCheckBox1 = planBillingPeriodCheckBox1;
        this.rectangleOne = rectangleOne;
        this.rectangleTwo = rectangleTwo;
        this.skipButton = skipButton;
        this.monthlyPriceText = monthlyPriceText;
        this.yearlyPriceText = yearlyPriceText;
        this.trailTitleText = trailTitleText;
        this.txtFeatureOne = txtFeatureOne;
        this.txtFeatureThree = txtFeatureThree;
        this.viewPager = viewPager;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
