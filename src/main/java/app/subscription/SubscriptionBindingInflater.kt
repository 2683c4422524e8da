/*
 * Inflates the subscription screen layout and builds its binding, checking every required child
 * before building anything. Each check reads one ID through c_2.h and casts the result to the
 * expected widget type. A null result throws a NullPointerException naming the missing resource,
 * so the first absent view stops inflation and later IDs are never checked. Some views are kept in
 * locals for the binding, and the rest are only checked. The binding is built only after all
 * checks pass.
 */
package app.subscription

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.c_2
import app.databinding.SubscriptionBinding2 as ActivitySubscriptionScreen2Binding
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.checkbox.MaterialCheckBox

/** Inflates the subscription screen and checks that every required view is present. */
object SubscriptionBindingInflater :
  (LayoutInflater) -> ActivitySubscriptionScreen2Binding {
  /**
   * The argument order at the end must match the binding constructor's parameter order, because
   * several parameters share a type and a swap would still compile.
   */
  override fun invoke(inflater: LayoutInflater): ActivitySubscriptionScreen2Binding {
    // run only scopes the locals, and the return inside it exits invoke directly because the
    // lambda is inlined.
    run {
      // Inflated with no parent, so the root comes back unattached and its own type decides the
      // cast further down.
      val root = inflater.inflate(2131558446, null, false)
      // Checked only: this ImageView is not passed to the binding.
      if ((c_2.h(2131361996, root) as ImageView?) == null) {
        val missing: String = root.resources.getResourceName(2131361996)

        // The message ends with getResourceName's package:type/entry form, so the log shows which
        // layout child is absent.
        throw NullPointerException("Missing required view with ID: " + missing)
      }
      // Checked only, like the ImageView above.
      if ((c_2.h(2131362170, root) as ConstraintLayout?) == null) {
        val missing: String = root.resources.getResourceName(2131362170)

        throw NullPointerException("Missing required view with ID: " + missing)
      }
      // The first of three plain Views in a row, all kept and passed in this order as the second
      // to fourth constructor arguments.
      val firstView = c_2.h(2131362233, root) as View?
      if (firstView == null) {
        val missing: String = root.resources.getResourceName(2131362233)

        throw NullPointerException("Missing required view with ID: " + missing)
      }
      val secondView = c_2.h(2131362234, root) as View?
      if (secondView == null) {
        val missing: String = root.resources.getResourceName(2131362234)

        throw NullPointerException("Missing required view with ID: " + missing)
      }
      val thirdView = c_2.h(2131362235, root) as View?
      if (thirdView == null) {
        val missing: String = root.resources.getResourceName(2131362235)

        throw NullPointerException("Missing required view with ID: " + missing)
      }
      // Two of the three Flow helpers are kept; the third, checked just below, is not.
      val firstFlow = c_2.h(2131362287, root) as Flow?
      if (firstFlow == null) {
        val missing: String = root.resources.getResourceName(2131362287)

        throw NullPointerException("Missing required view with ID: " + missing)
      }
      val secondFlow = c_2.h(2131362288, root) as Flow?
      if (secondFlow == null) {
        val missing: String = root.resources.getResourceName(2131362288)

        throw NullPointerException("Missing required view with ID: " + missing)
      }
      if ((c_2.h(2131362290, root) as Flow?) == null) {
        val missing: String = root.resources.getResourceName(2131362290)

        throw NullPointerException("Missing required view with ID: " + missing)
      }
      // The only ImageView kept; the ImageView before it and the six after it are checked and not
      // kept.
      val imageView = c_2.h(2131362342, root) as ImageView?
      if (imageView == null) {
        val missing: String = root.resources.getResourceName(2131362342)

        throw NullPointerException("Missing required view with ID: " + missing)
      }
      // From here to the Lottie view, six ImageViews are checked in ascending ID order and not
      // kept.
      if ((c_2.h(2131362347, root) as ImageView?) == null) {
        val missing: String = root.resources.getResourceName(2131362347)

        throw NullPointerException("Missing required view with ID: " + missing)
      }
      if ((c_2.h(2131362348, root) as ImageView?) == null) {
        val missing: String = root.resources.getResourceName(2131362348)

        throw NullPointerException("Missing required view with ID: " + missing)
      }
      if ((c_2.h(2131362349, root) as ImageView?) == null) {
        val missing: String = root.resources.getResourceName(2131362349)

        throw NullPointerException("Missing required view with ID: " + missing)
      }
      if ((c_2.h(2131362350, root) as ImageView?) == null) {
        val missing: String = root.resources.getResourceName(2131362350)

        throw NullPointerException("Missing required view with ID: " + missing)
      }
      if ((c_2.h(2131362353, root) as ImageView?) == null) {
        val missing: String = root.resources.getResourceName(2131362353)

        throw NullPointerException("Missing required view with ID: " + missing)
      }
      if ((c_2.h(2131362354, root) as ImageView?) == null) {
        val missing: String = root.resources.getResourceName(2131362354)

        throw NullPointerException("Missing required view with ID: " + missing)
      }
      // Kept, but passed last to the constructor, after all the text views, not in ID order.
      val lottieView = c_2.h(2131362459, root) as LottieAnimationView?
      if (lottieView == null) {
        val missing: String = root.resources.getResourceName(2131362459)

        throw NullPointerException("Missing required view with ID: " + missing)
      }
      // The fourth plain View, passed between the image view and the second copy of the root.
      val fourthView = c_2.h(2131362678, root) as View?
      if (fourthView == null) {
        val missing: String = root.resources.getResourceName(2131362678)

        throw NullPointerException("Missing required view with ID: " + missing)
      }
      // The root cast comes mid-way, so a root that is not a ConstraintLayout fails here with
      // ClassCastException after the earlier children have already been found.
      val rootLayout = root as ConstraintLayout
      // Checkboxes and layouts are kept and passed in ID order: checkbox, layout, layout,
      // checkbox.
      val firstCheckBox = c_2.h(2131362817, root) as MaterialCheckBox?
      if (firstCheckBox == null) {
        val missing: String = root.resources.getResourceName(2131362817)

        throw NullPointerException("Missing required view with ID: " + missing)
      }
      val firstLayout = c_2.h(2131362818, root) as ConstraintLayout?
      if (firstLayout == null) {
        val missing: String = root.resources.getResourceName(2131362818)

        throw NullPointerException("Missing required view with ID: " + missing)
      }
      val secondLayout = c_2.h(2131362819, root) as ConstraintLayout?
      if (secondLayout == null) {
        val missing: String = root.resources.getResourceName(2131362819)

        throw NullPointerException("Missing required view with ID: " + missing)
      }
      val secondCheckBox = c_2.h(2131362820, root) as MaterialCheckBox?
      if (secondCheckBox == null) {
        val missing: String = root.resources.getResourceName(2131362820)

        throw NullPointerException("Missing required view with ID: " + missing)
      }
      // Four text views kept, passed right after the second checkbox.
      val firstText = c_2.h(2131363112, root) as TextView?
      if (firstText == null) {
        val missing: String = root.resources.getResourceName(2131363112)

        throw NullPointerException("Missing required view with ID: " + missing)
      }
      val secondText = c_2.h(2131363113, root) as TextView?
      if (secondText == null) {
        val missing: String = root.resources.getResourceName(2131363113)

        throw NullPointerException("Missing required view with ID: " + missing)
      }
      val thirdText = c_2.h(2131363116, root) as TextView?
      if (thirdText == null) {
        val missing: String = root.resources.getResourceName(2131363116)

        throw NullPointerException("Missing required view with ID: " + missing)
      }
      val fourthText = c_2.h(2131363122, root) as TextView?
      if (fourthText == null) {
        val missing: String = root.resources.getResourceName(2131363122)

        throw NullPointerException("Missing required view with ID: " + missing)
      }
      // The shimmer container and the five text views after it are checked only.
      if ((c_2.h(2131363123, root) as ShimmerFrameLayout?) == null) {
        val missing: String = root.resources.getResourceName(2131363123)

        throw NullPointerException("Missing required view with ID: " + missing)
      }
      if ((c_2.h(2131363127, root) as TextView?) == null) {
        val missing: String = root.resources.getResourceName(2131363127)

        throw NullPointerException("Missing required view with ID: " + missing)
      }
      if ((c_2.h(2131363135, root) as TextView?) == null) {
        val missing: String = root.resources.getResourceName(2131363135)

        throw NullPointerException("Missing required view with ID: " + missing)
      }
      if ((c_2.h(2131363151, root) as TextView?) == null) {
        val missing: String = root.resources.getResourceName(2131363151)

        throw NullPointerException("Missing required view with ID: " + missing)
      }
      if ((c_2.h(2131363160, root) as TextView?) == null) {
        val missing: String = root.resources.getResourceName(2131363160)

        throw NullPointerException("Missing required view with ID: " + missing)
      }
      if ((c_2.h(2131363187, root) as TextView?) == null) {
        val missing: String = root.resources.getResourceName(2131363187)

        throw NullPointerException("Missing required view with ID: " + missing)
      }
      // The last three text views are kept, and they complete the text arguments before the Lottie
      // view.
      val fifthText = c_2.h(2131363189, root) as TextView?
      if (fifthText == null) {
        val missing: String = root.resources.getResourceName(2131363189)

        throw NullPointerException("Missing required view with ID: " + missing)
      }
      val sixthText = c_2.h(2131363197, root) as TextView?
      if (sixthText == null) {
        val missing: String = root.resources.getResourceName(2131363197)

        throw NullPointerException("Missing required view with ID: " + missing)
      }
      val seventhText = c_2.h(2131363198, root) as TextView?
      if (seventhText == null) {
        val missing: String = root.resources.getResourceName(2131363198)

        throw NullPointerException("Missing required view with ID: " + missing)
      }
      // Every kept local is smart-cast to non-null here because each check above threw on null.
      // The root layout fills both the first and the ninth argument.
      return ActivitySubscriptionScreen2Binding(
        rootLayout, firstView, secondView, thirdView,
        firstFlow, secondFlow, imageView, fourthView, rootLayout,
        firstCheckBox, firstLayout, secondLayout, secondCheckBox,
        firstText, secondText, thirdText, fourthText,
        fifthText, sixthText, seventhText, lottieView,
        )
    }
  }
}
