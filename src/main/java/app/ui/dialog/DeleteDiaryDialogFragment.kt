/*
 * Bottom-sheet dialog confirming deletion of one diary entry whose id comes from the "diaryId"
 * argument. onCreate reads the id, onCreateDialog shapes a full-height sheet that cannot be
 * dragged or hidden, and onViewCreated routes both buttons to onClick. Yes passes the id to the
 * activity-scoped DiaryViewModel's updateDeletedDiaryStatus and then dismisses; No only dismisses.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import com.torvavel.journal.R
import com.torvavel.journal.ui.home.DiaryViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.databinding.DeleteDiaryBinding as ShimmerBinding
import base.BaseBottomSheetFragment
import dagger.hilt.android.AndroidEntryPoint
import extensions.isActivityRunning
import extensions.runSafely
import ui.FragmentKtUtils.setWindowBackground as configureWindow
import util.DisplayUtil

@AndroidEntryPoint
class DeleteDiaryDialogFragment : BaseBottomSheetFragment(), View.OnClickListener {

    private var binding: ShimmerBinding? = null
    /**
     * Activity-scoped, so the update goes to the instance shared by everything scoped to the host
     * activity.
     */
    private val viewModel: DiaryViewModel by activityViewModels()
    private var diaryId: String = ""

    override fun getTheme() = R.style.TranslucentBackground_TopCorners

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        // With no bundle or no "diaryId" key this stores the literal text "null", because toString
        // on a null String? gives "null".
        diaryId = bundle?.getString("diaryId").toString()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            dialog.window?.let {
                val displayMetrics = DisplayMetrics()
                it.windowManager.defaultDisplay.getMetrics(displayMetrics)
                val transparentDrawable = GradientDrawable().apply {
                    color = ColorStateList.valueOf(
                        resources.getColor(
                            android.R.color.transparent,
                        ),
                    )
                }
                val dimMaskDrawable = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    color = ColorStateList.valueOf(resources.getColor(R.color.black))
                }
                // Layer 1, the black rectangle, is pushed down by the full display height (2400 px
                // on a 2400 px tall display), so on a window no taller than the display only the
                // transparent layer shows.
                val layerDrawable =
                    LayerDrawable(arrayOf(transparentDrawable, dimMaskDrawable)).apply {
                        setLayerInsetTop(1, displayMetrics.heightPixels)
                    }

                it.setBackgroundDrawable(layerDrawable)
            }
        }
        dialog.window?.let {
            configureWindow(0, it)
        }

        // Runs after the sheet is laid out, so measuredHeight is known for peekHeight; with hiding
        // and dragging off and the state forced to expanded, the sheet cannot be swiped away.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
                // This is 10% of the screen width rounded down to an even number: 1600 px gives
                // 160, and 1285 px gives 128.5 − 0.5 = 128. Tablets then get a sheet 1600 − 160 =
                // 1440 px wide.
                val wowDiff =
                    (Resources.getSystem().displayMetrics.widthPixels * 0.10 - ((Resources.getSystem().displayMetrics.widthPixels * 0.10) % 2)).toInt()
                behavior.peekHeight = it.measuredHeight
                behavior.isHideable = false
                behavior.isDraggable = false
                behavior.isFitToContents = false
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                if (DisplayUtil.isTablet(it.context)) {
                    bottomSheet.minimumWidth = Resources.getSystem().displayMetrics.widthPixels - wowDiff
                } else {
                    bottomSheet.minimumWidth = WindowManager.LayoutParams.MATCH_PARENT
                }
                bottomSheet.layoutParams = bottomSheet.layoutParams.apply {
                    if (DisplayUtil.isTablet(it.context)) {
                        width = Resources.getSystem().displayMetrics.widthPixels - wowDiff
                        height = WindowManager.LayoutParams.MATCH_PARENT
                    } else {
                        width = WindowManager.LayoutParams.MATCH_PARENT
                        height = WindowManager.LayoutParams.MATCH_PARENT
                    }
                }
                bottomSheet.invalidate()
            }

        }
        dialog.window!!.setDimAmount(0.7f)

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // The passed inflater is shadowed by one from the fragment context, and the layout is
        // inflated without a parent; the kept binding lets onViewCreated reach the buttons.
        val inflater = LayoutInflater.from(context)
        return ShimmerBinding.inflate(inflater, null, false).apply {
            binding = this
        }.root
    }

    override fun onClick(v: View) {
        val i = v.id
        if (i == R.id.btnDeleteYes) {

            // The entry's id goes to the home screen, which asks for the finger and locks it, before
            // dismissing. Clicks on any other view id are ignored.
            viewModel.updateDeletedDiaryStatus(diaryId)
            dismiss()
        } else if (i == R.id.btnDeleteNo) {
            // No removes nothing; it only closes the sheet.
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onPause() {
        super.onPause()
        // Closes the sheet on pause only while the host activity's isActivityRunning check returns
        // true; with no activity the safe call yields null and nothing happens.
        if (activity?.isActivityRunning() == true) {
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        runSafely {
            // Safe calls skip wiring when binding is null; both buttons share this fragment as
            // listener.
            binding?.btnDeleteYes?.setOnClickListener(this@DeleteDiaryDialogFragment)
            binding?.btnDeleteNo?.setOnClickListener(this@DeleteDiaryDialogFragment)
        }
    }

}
