/*
 * Holds the views of the second premium screen exactly as the caller passes them, with no
 * inflation or id lookup. The plan rows pair planLayoutYearly with rbYear and planLayout3Months
 * with rbMonth. The yearly labels are tvYearPrice and tvYearOriginalPrice, beside tvMonthPrice and
 * tvTotalPrice. Two ConstraintLayout Flow helpers, flowPlans and flowBottom, are kept too, though
 * a Flow only positions the views it references and draws nothing itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.checkbox.MaterialCheckBox;

import p2.ViewBinding;

/**
 * The premium screen (layout activity_subscription_screen2): the yearly and monthly plan rows with
 * their check boxes and prices, the continue button, the cross and the bottom links.
 */
public final class SubscriptionBinding2 implements ViewBinding {

    public final ConstraintLayout root;

    /**
     * Plain View fields on which this class sets nothing, so what they show comes from the layout
     * or from the caller.
     */
    public final View bgFreeTrailView;

    public final View bgYearlyView;

    public final View bgMonthlyView;

    public final Flow flowBottom;

    public final Flow flowPlans;

    public final ImageView imageCross;

    public final View dividerView;

    public final ConstraintLayout parentLayout;

    public final MaterialCheckBox rbYear;

    public final ConstraintLayout planLayoutYearly;

    public final ConstraintLayout planLayout3Months;

    public final MaterialCheckBox rbMonth;

    public final TextView tvContinueButton;

    public final TextView tvFreeTrail;

    public final TextView tvMonthPrice;

    public final TextView tvTotalPrice;

    public final TextView tvTitle;

    public final TextView tvYearOriginalPrice;

    public final TextView tvYearPrice;

    /**
     * The binding neither loads nor starts an animation on this view, so playback is left to the
     * layout's attributes or the caller.
     */
    public final LottieAnimationView lottieAnimationView;

    /**
     * Many parameters share a type: four ConstraintLayouts counting root, four plain Views, two
     * check boxes and seven TextViews. Swapped arguments compile silently, so they must be passed
     * in the declared order.
     */
    public SubscriptionBinding2(ConstraintLayout root, View bgFreeTrailView, View bgYearlyView, View bgMonthlyView,
            Flow flowBottom, Flow flowPlans, ImageView imageCross, View dividerView, ConstraintLayout parentLayout,
            MaterialCheckBox rbYear, ConstraintLayout planLayoutYearly, ConstraintLayout planLayout3Months,
            MaterialCheckBox rbMonth, TextView tvContinueButton, TextView tvFreeTrail, TextView tvMonthPrice,
            TextView tvTotalPrice, TextView tvTitle, TextView tvYearOriginalPrice, TextView tvYearPrice,
            LottieAnimationView lottieAnimationView) {
        this.root = root;
        this.bgFreeTrailView = bgFreeTrailView;
        this.bgYearlyView = bgYearlyView;
        this.bgMonthlyView = bgMonthlyView;
        this.flowBottom = flowBottom;
        this.flowPlans = flowPlans;
        this.imageCross = imageCross;
        this.dividerView = dividerView;
        this.parentLayout = parentLayout;
        this.rbYear = rbYear;
        this.planLayoutYearly = planLayoutYearly;
        this.planLayout3Months = planLayout3Months;
        this.rbMonth = rbMonth;
        this.tvContinueButton = tvContinueButton;
        this.tvFreeTrail = tvFreeTrail;
        this.tvMonthPrice = tvMonthPrice;
        this.tvTotalPrice = tvTotalPrice;
        this.tvTitle = tvTitle;
        this.tvYearOriginalPrice = tvYearOriginalPrice;
        this.tvYearPrice = tvYearPrice;
        this.lottieAnimationView = lottieAnimationView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
