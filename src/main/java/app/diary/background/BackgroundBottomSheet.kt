/*
 * Shows the background picker as a bottom sheet over the diary editor, with a three-tab pager of
 * background choices. onCreateDialog styles the window before it appears: a transparent layered
 * background, a collapsed start state, a transparent status bar with dark icons and no dimming.
 * onCreateView inflates the binding and hides the keyboard. onViewCreated wires the close and done
 * buttons and attaches the tabs. onDismiss reports the sheet as closed to the activity-scoped
 * WriteDiaryViewModel and restores resize mode, and the tab pages reach back to this sheet through
 * parentFragment to clear each other's selection.
 */
package app.diary.background

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import extensions.logEvent
import app.databinding.BackgroundBinding
import app.journal.support.hideWindowKeyboard
import app.journal.support.runIfAttached
import app.journal.support.setAdjustResizeMode
import app.picker.BottomSheetShowListener
import app.ui.adapters.PreviewPagerAdapter
import ui.FragmentKtUtils
import com.torvavel.journal.R
import com.torvavel.journal.ui.diary.fragments.viewModel.WriteDiaryViewModel
import com.torvavel.journal.ui.models.BottomSheetModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BackgroundBottomSheet : InjectedBaseFragment(), View.OnClickListener {
  private var shown: Boolean = false

  /**
   * Set in onCreateView and read in onViewCreated; while it is null, the listener and pager wiring
   * does nothing.
   */
  private var binding: BackgroundBinding? = null

  /**
   * Scoped to the host activity, so the closed status sent in onDismiss lands in a model that
   * outlives this sheet.
   */
  private val viewModel by activityViewModels<WriteDiaryViewModel>()

  companion object {
    // Static and shared by every instance; onDismiss resets it each time a sheet closes.
    @JvmField var selectedBackground: String = ""
  }

  override fun onClick(view: View) {
    when (view.id) {
      R.id.closeBottomSheet -> {
        dismiss()
      }

      // Logs the tick before closing; both buttons go through dismiss and so through the same
      // onDismiss cleanup.
      R.id.doneBackground -> {
        activity?.logEvent("editor_bg_tick_bs_clicked")
        dismiss()
      }
    }
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState)
    val displayMetrics = DisplayMetrics()
    // Only on API 27 and above: the window background becomes two transparent layers, and the
    // second is inset from the top by the full display height, so it starts below the visible
    // screen.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
      val window = dialog.window
      if (window != null) {
        window.windowManager.defaultDisplay.getMetrics(displayMetrics)
        val drawableTop =
          GradientDrawable().apply {
            color = ColorStateList.valueOf(resources.getColor(android.R.color.transparent))
          }

        val drawableBottom =
          GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            color = ColorStateList.valueOf(resources.getColor(android.R.color.transparent))
          }
        val layers = arrayOf<Drawable>(drawableTop, drawableBottom)
        val insetDrawable =
          LayerDrawable(layers).apply {
            setLayerInsetTop(1, displayMetrics.heightPixels)
          }
        window.setBackgroundDrawable(insetDrawable)
      }
    }
    dialog.window?.let { FragmentKtUtils.setWindowBackground(0, it) }
    // Opens the sheet in the collapsed state rather than expanded.
    dialog.setOnShowListener(
      BottomSheetShowListener(BottomSheetBehavior.STATE_COLLAPSED),
    )
    // Lets content draw behind a transparent status bar with dark icons, and keeps the layout
    // stable as system bars change.
    dialog.window?.let { window ->
      window.decorView.systemUiVisibility =
        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
      window.statusBarColor = Color.TRANSPARENT
    }
    dialog.window!!.apply {
      // A dim amount of zero leaves the editor behind the sheet fully visible.
      setDimAmount(0f)
    }
    return dialog
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    val view = BackgroundBinding.inflate(LayoutInflater.from(context))
    binding = view
    // Hides the soft keyboard of the host window so it does not cover the sheet.
    activity?.window?.hideWindowKeyboard()
    return binding?.root!!
  }

  override fun onDismiss(dialog: DialogInterface) {
    viewModel.applySheetOption(
      BottomSheetModel(
        id = 0,
        sheetName = "bg",
        status = false,
      ),
    )
    // Puts the host window back into adjust-resize mode once the sheet closes.
    activity?.window?.setAdjustResizeMode()
    // Cleared before super.onDismiss, so nothing stored in it survives the sheet.
    selectedBackground = ""
    super.onDismiss(dialog)
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(view, savedInstanceState)
    runIfAttached {
      binding?.let { vb ->
        vb.closeBottomSheet.setOnClickListener(this@BackgroundBottomSheet)
        vb.doneBackground.setOnClickListener(this@BackgroundBottomSheet)
        // The adapter follows the view lifecycle, so the pages are torn down with the view rather
        // than with the fragment.
        vb.viewPager.adapter = PreviewPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        // All three tabs stay alive, as refreshSiblingTabs expects, so one pick clears the others.
        vb.viewPager.offscreenPageLimit = 2
        // The order must match the pager pages: position 0 is templates, 1 colors and 2 gradients.
        // A fourth page would index past this array.
        val titles = intArrayOf(R.string.background_templates, R.string.background_colors, R.string.background_gradients)
        TabLayoutMediator(vb.tabLayout, vb.viewPager) { tab, position -> tab.setText(titles[position]) }.attach()
      }
    }
  }
}
