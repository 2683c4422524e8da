/*
 * Builds a FragmentDiaryLockBinding from the fragment_diary_lock layout. The layout is inflated
 * and attached by hand if asked. Its required child views are then checked one after another in a
 * fixed order, and the four row views are each wrapped in a LayoutDiaryLockBinding. The first
 * child that is absent stops the build with an exception naming its id. Because the class is a
 * Function3, its single INSTANCE can be passed wherever an inflate-style factory is expected.
 */
package app.lockscreen

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.databinding.FragmentDiaryLockBinding
import app.databinding.LayoutDiaryLockBinding
import com.bumptech.glide.c_2
import com.torvavel.journal.R

internal class DiaryLockBindingInflater private constructor() :
  Function3<LayoutInflater, ViewGroup?, Boolean, FragmentDiaryLockBinding> {
  override fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean,
  ): FragmentDiaryLockBinding {
    // Passing false returns the layout's own root rather than the parent, while parent can still
    // supply layout params. Attachment is done below instead.
    val root: View = inflater.inflate(R.layout.fragment_diary_lock, parent, false)
    if (attachToParent) {
      // If attachToParent is true but parent is null, this throws.
      parent!!.addView(root)
    }

    // Id of the required view currently being looked up; reported if it is missing
    var rootId = R.id.main_content
    // rootId is moved forward before each lookup, so when a check fails it still holds the id that
    // failed. For example, if reset_row is absent, the message names reset_row.
    if (c_2.h(R.id.main_content, root) != null) {
      rootId = R.id.back_button
      val backButton = c_2.h(R.id.back_button, root) as ImageView?
      if (backButton != null) {
        rootId = R.id.screen_lock_row
        val screenLockRow = c_2.h(R.id.screen_lock_row, root)
        if (screenLockRow != null) {
          // Each row is bound separately, which gives four LayoutDiaryLockBinding instances of the
          // same row type.
          val layoutDiaryLockBinding1: LayoutDiaryLockBinding = LayoutDiaryLockBinding.bind(screenLockRow)
          rootId = R.id.pin_row
          val pinRow: View? = c_2.h(R.id.pin_row, root)
          if (pinRow != null) {
            val layoutDiaryLockBinding2: LayoutDiaryLockBinding = LayoutDiaryLockBinding.bind(pinRow)
            rootId = R.id.fingerprint_row
            val fingerprintRow = c_2.h(R.id.fingerprint_row, root)
            if (fingerprintRow != null) {
              val layoutDiaryLockBinding3: LayoutDiaryLockBinding = LayoutDiaryLockBinding.bind(fingerprintRow)
              rootId = R.id.reset_row
              val resetRow = c_2.h(R.id.reset_row, root)
              if (resetRow != null) {
                val layoutDiaryLockBinding4: LayoutDiaryLockBinding = LayoutDiaryLockBinding.bind(resetRow)
                rootId = R.id.adContainer
                val adContainer = c_2.h(R.id.adContainer, root) as FrameLayout?
                if (adContainer != null) {
                  rootId = R.id.lockSettingsTitle
                  // The title, toolbar, scroll view and main_content only have to exist; none of
                  // them is stored in the binding.
                  if ((c_2.h(R.id.lockSettingsTitle, root) as TextView?) != null) {
                    rootId = R.id.lockSettingsToolbar
                    if (c_2.h(R.id.lockSettingsToolbar, root) != null) {
                      rootId = R.id.lockSettingsScroll
                      if (c_2.h(R.id.lockSettingsScroll, root) != null) {
                        // The cast throws ClassCastException if the layout's root is not a
                        // FrameLayout.
                        return FragmentDiaryLockBinding(
                          root as FrameLayout, backButton, layoutDiaryLockBinding1,
                          layoutDiaryLockBinding2, layoutDiaryLockBinding3, layoutDiaryLockBinding4, adContainer)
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
    // This is reached only after one of the lookups returned null. getResourceName turns rootId
    // into its full resource name for the message.
    val resourceName: String = root.getResources().getResourceName(rootId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }

  companion object {
    /**
     * This is the only instance, since the constructor is private.
     */
    val INSTANCE: DiaryLockBindingInflater = DiaryLockBindingInflater()
  }
}
