package app.lockscreen

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.FragmentDiaryLockBinding
import app.databinding.LayoutDiaryLockBinding
import com.bumptech.glide.c_2
import com.torvavel.journal.R

/**
 * Has the (inflater, parent, attach) shape, so the single instance can be passed wherever such an
 * inflate function is expected.
 */
internal class DiaryLockBindingInflater private constructor() :
  Function3<LayoutInflater, ViewGroup?, Boolean, FragmentDiaryLockBinding> {
  override fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean,
  ): FragmentDiaryLockBinding {
    // Inflated without attaching so the returned root is this layout itself, not the parent;
    // throws if attachToParent is true and parent is null.
    val root: View = inflater.inflate(R.layout.fragment_diary_lock, parent, false)
    if (attachToParent) {
      parent!!.addView(root)
    }

    // Id of the required view currently being looked up; reported if it is missing
    var rootId = R.id.ad_overlay_layout
    // Views are checked in a fixed order; rootId is set before each lookup, so a failure reports
    // the first missing view.
    if (c_2.h(R.id.ad_overlay_layout, root) != null) {
      rootId = R.id.adContainer
      val adOverlay = c_2.h(R.id.adContainer, root) as FrameLayout?
      if (adOverlay != null) {
        rootId = R.id.main_content
        val mainContent = c_2.h(R.id.main_content, root) as ConstraintLayout?
        if (mainContent != null) {
          rootId = R.id.background_image
          val backgroundImage = c_2.h(R.id.background_image, root) as ImageView?
          if (backgroundImage != null) {
            rootId = R.id.layout_all_images
            val layoutAllImages = c_2.h(R.id.layout_all_images, root)
            if (layoutAllImages != null) {
              val layoutDiaryLockBinding1: LayoutDiaryLockBinding = LayoutDiaryLockBinding.bind(layoutAllImages)
              rootId = R.id.layout_all_diaries
              val layoutAllDiaries: View? = c_2.h(R.id.layout_all_diaries, root)
              if (layoutAllDiaries != null) {
                val layoutDiaryLockBinding2: LayoutDiaryLockBinding = LayoutDiaryLockBinding.bindLayout(layoutAllDiaries)
                rootId = R.id.layout_native_ad
                val layoutNativeAd = c_2.h(R.id.layout_native_ad, root)
                if (layoutNativeAd != null) {
                  val layoutDiaryLockBinding3: LayoutDiaryLockBinding = LayoutDiaryLockBinding.bindLayout(layoutNativeAd)
                  rootId = 2131362797
                  // These three views must exist but are not kept in the binding.
                  if ((c_2.h(2131362797, root) as TextView?) != null) {
                    rootId = 2131362807
                    if (c_2.h(2131362807, root) != null) {
                      rootId = 2131363085
                      if (c_2.h(2131363085, root) != null) {
                        // Reached only when every required view was found; the root must be a
                        // FrameLayout or the cast throws.
                        return FragmentDiaryLockBinding(
                          root as FrameLayout, adOverlay, backgroundImage, layoutDiaryLockBinding1,
                          layoutDiaryLockBinding2, layoutDiaryLockBinding3)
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
    // Turns the failing id into its resource name for the error message.
    val resourceName: String = root.getResources().getResourceName(rootId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }

  companion object {
    /**
     * Holds no state, so one shared instance serves every inflation.
     */
    val INSTANCE: DiaryLockBindingInflater = DiaryLockBindingInflater()
  }
}
