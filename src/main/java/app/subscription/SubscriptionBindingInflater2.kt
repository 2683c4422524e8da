/*
 * Inflates the subscription layout with no parent and passes each required id with the root to
 * c_2.h. Each result is cast to its expected view type, and a SubscriptionBinding is built from
 * seventeen arguments. Some results are only checked and never stored. A null result stops the
 * sequence and throws an exception naming the id last tried.
 */
package app.subscription

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import app.databinding.SubscriptionBinding
import com.bumptech.glide.c_2
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.checkbox.MaterialCheckBox
import me.relex.circleindicator.CircleIndicator3

/**
 * As an object implementing a function type, it serves as one shared instance wherever a
 * LayoutInflater-to-SubscriptionBinding function is expected.
 */
object SubscriptionBindingInflater2 : (LayoutInflater) -> SubscriptionBinding {
  override fun invoke(inflater: LayoutInflater): SubscriptionBinding {
    // Passing a null parent with attach false leaves placing the returned root to the caller.
    val root = inflater.inflate(2131558445, null, false)
    // Id of the view currently looked up; reported when that view is missing.
    var i = 2131362288
    // The do-while(false) body runs once. A break skips the return and reaches the throw, so this
    // single exit reports whichever id i holds.
    do {
      // A null result makes the safe-typed cast yield null and the elvis break out. A non-null
      // result of the wrong type throws ClassCastException instead.
      c_2.h(2131362288, root) as Flow? ?: break
      i = 2131362290
      c_2.h(2131362290, root) as Flow? ?: break
      i = 2131362342
      val closeButton = c_2.h(2131362342, root) as ImageView? ?: break
      i = 2131362347
      c_2.h(2131362347, root) as ImageView? ?: break
      i = 2131362348
      c_2.h(2131362348, root) as ImageView? ?: break
      i = 2131362349
      c_2.h(2131362349, root) as ImageView? ?: break
      i = 2131362350
      c_2.h(2131362350, root) as ImageView? ?: break
      i = 2131362353
      c_2.h(2131362353, root) as ImageView? ?: break
      i = 2131362354
      c_2.h(2131362354, root) as ImageView? ?: break
      i = 2131362386
      val indicator = c_2.h(2131362386, root) as CircleIndicator3? ?: break
      // This cast has no null fallback, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      val root0 = root as ConstraintLayout
      i = 2131362817
      val planBillingPeriodCheckBox = c_2.h(2131362817, root) as MaterialCheckBox? ?: break
      i = 2131362818
      val planBillingPeriodLayout = c_2.h(2131362818, root) as ConstraintLayout? ?: break
      i = 2131362819
      val planBillingPeriodLayout1 = c_2.h(2131362819, root) as ConstraintLayout? ?: break
      i = 2131362820
      val planBillingPeriodCheckBox1 = c_2.h(2131362820, root) as MaterialCheckBox? ?: break
      i = 2131362936
      // Both rectangles are kept uncast, with whatever type the call returns.
      val rectangleOne = c_2.h(2131362936, root) ?: break
      i = 2131362937
      val rectangleTwo = c_2.h(2131362937, root) ?: break
      i = 2131363112
      val skipButton = c_2.h(2131363112, root) as TextView? ?: break
      i = 2131363113
      c_2.h(2131363113, root) as TextView? ?: break
      i = 2131363122
      val textView0 = c_2.h(2131363122, root) as TextView? ?: break
      i = 2131363123
      c_2.h(2131363123, root) as ShimmerFrameLayout? ?: break
      i = 2131363127
      val textView1 = c_2.h(2131363127, root) as TextView? ?: break
      i = 2131363135
      c_2.h(2131363135, root) as TextView? ?: break
      i = 2131363151
      c_2.h(2131363151, root) as TextView? ?: break
      i = 2131363160
      c_2.h(2131363160, root) as TextView? ?: break
      i = 2131363167
      val trailTitleText = c_2.h(2131363167, root) as TextView? ?: break
      i = 2131363186
      val txtFeatureOne = c_2.h(2131363186, root) as TextView? ?: break
      i = 2131363187
      c_2.h(2131363187, root) as TextView? ?: break
      i = 2131363197
      val txtFeatureThree = c_2.h(2131363197, root) as TextView? ?: break
      i = 2131363198
      c_2.h(2131363198, root) as TextView? ?: break
      i = 2131363248
      val viewPager = c_2.h(2131363248, root) as ViewPager2? ?: break
      // root0 fills both the first and the fourth parameter.
      return SubscriptionBinding(root0, closeButton, indicator, root0, planBillingPeriodCheckBox, planBillingPeriodLayout, planBillingPeriodLayout1, planBillingPeriodCheckBox1, rectangleOne, rectangleTwo, skipButton, textView0, textView1, trailTitleText, txtFeatureOne, txtFeatureThree, viewPager)
    } while (false)
    // getResourceName throws if the resources do not know i. Otherwise the message names the
    // missing view.
    throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(i))
  }
}
