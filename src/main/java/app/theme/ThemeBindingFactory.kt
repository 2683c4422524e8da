/*
 * Builds a FragmentThemeBinding from the fragment_theme layout, with the same (LayoutInflater,
 * ViewGroup?, Boolean) shape as a generated view-binding inflate function, so it can be passed
 * wherever such a function is expected. invoke inflates without attaching and adds the root to the
 * parent only when the flag is true. It then looks up each required view by id and throws
 * NullPointerException naming the missing resource if a lookup fails. Some views are only checked
 * for presence and are not kept, and the tabs view is wrapped in TabHostBinding before being
 * passed on.
 */
package app.theme

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewpager2.widget.ViewPager2
import app.databinding.FragmentThemeBinding
import app.databinding.TabHostBinding
import android.widget.FrameLayout
import com.torvavel.journal.R
import com.google.android.material.tabs.TabLayout

/**
 * Being an object that implements Function3, this single instance can stand in for a constructor
 * reference such as FragmentThemeBinding::inflate.
 */
object ThemeBindingFactory : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentThemeBinding> {
  override fun invoke(
    p1: LayoutInflater,
    p2: ViewGroup?,
    p3: Boolean,
  ): FragmentThemeBinding {
    // Inflating with attachToRoot false still uses the parent for layout params, and the explicit
    // addView below attaches the root only on request.
    val root = p1.inflate(R.layout.fragment_theme, p2, false)
    if (p3) {
      // The !! means a true flag with a null parent throws NullPointerException.
      p2!!.addView(root)
    }
    // Checked only so a layout without it fails here; the result is not stored.
    root.findViewById<ConstraintLayout>(R.id.headerLayout) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.headerLayout)}")
    val indicator = root.findViewById<ImageView>(R.id.backButton) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.backButton)}")
    val toolbar = root.findViewById<ConstraintLayout>(R.id.toolbar) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.toolbar)}")
    val tabs = root.findViewById<TabLayout>(R.id.tabs) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.tabs)}")
    // The same tabs view is passed for both of TabHostBinding's view arguments.
    val tabLayout = TabHostBinding(2, tabs, tabs)
    val addNew = root.findViewById<ImageView>(R.id.addNew) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.addNew)}")
    val search = root.findViewById<ImageView>(R.id.search) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.search)}")
    val notification = root.findViewById<ImageView>(R.id.notification) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.notification)}")
    val profile = root.findViewById<ImageView>(R.id.profile) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.profile)}")
    // Like the two guidelines below, this is required to exist but is not passed to the binding.
    root.findViewById<FrameLayout>(R.id.badgeImage2) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.badgeImage2)}")
    val customLabel = root.findViewById<TextView>(R.id.customLabel) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.customLabel)}")
    val view = root.findViewById<ViewPager2>(R.id.view) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.view)}")
    val adsLayout = root.findViewById<View>(R.id.adsLayout) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.adsLayout)}")
    root.findViewById<Guideline>(R.id.guide_left_header) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.guide_left_header)}")
    root.findViewById<Guideline>(R.id.guide_right_header) ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.guide_right_header)}")
    // The root must be a ConstraintLayout, or the cast throws ClassCastException, and the
    // arguments must follow FragmentThemeBinding's parameter order.
    return FragmentThemeBinding(root as ConstraintLayout, indicator, toolbar, tabLayout, addNew, search,
        notification, profile, customLabel, view, adsLayout)
  }
}
