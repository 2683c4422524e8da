/*
 * Exit confirmation sheet whose exit action tears down global ad state and closes the app's task.
 * onCreateDialog builds the same full-height, non-draggable sheet window as the delete dialog.
 * onViewCreated wires txtOutExit to onClick and launches loadExitAd, which reads this fragment's
 * internal binding, viewModel and preferenceUtils. On exit, onClick dismisses, sends the task
 * back, nulls the pending launch and ad holders, destroys and empties each AdManager loader map,
 * then finishes the affinity. Any pause dismisses the sheet.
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
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.torvavel.journal.R
import com.torvavel.journal.core.base.BaseViewModel
import com.torvavel.journal.core.utility.PreferenceUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.databinding.ExitDialogBinding as MultiBinding
import ads.AdManager
import adstate.AdStateHolder
import state.AppLaunchState
import base.BaseBottomSheetFragment
import dagger.hilt.android.AndroidEntryPoint
import extensions.runSafely
import javax.inject.Inject
import kotlinx.coroutines.launch
import ui.FragmentKtUtils.setWindowBackground as configureWindow
import util.DisplayUtil

/**
 * Confirmation dialog shown when the user leaves the app. Confirming moves the task to the
 * back, releases the loaded ads and finishes the activity affinity.
 *
 * Hosts a native ad container that [loadExitAd] fills and shows shortly after the view is
 * created.
 */
@AndroidEntryPoint
class ExitDialogFragment : BaseBottomSheetFragment(), View.OnClickListener {

    /**
     * Internal so loadExitAd can reach nativeAdLayout; null until onCreateView assigns it.
     */
    internal var binding: MultiBinding? = null

    /**
     * Injected by Hilt; loadExitAd hands it to NativeAdHelper.
     */
    @Inject
    lateinit var preferenceUtils: PreferenceUtils

    /**
     * Activity-scoped, so the nativeAd read by loadExitAd is whatever the host activity's
     * BaseViewModel holds.
     */
    internal val viewModel: BaseViewModel by activityViewModels()

    override fun getTheme() = R.style.TranslucentBackground_TopCorners

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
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
                val layerDrawable =
                    LayerDrawable(arrayOf(transparentDrawable, dimMaskDrawable)).apply {
                        // The black layer is inset by the full display height, so only the
                        // transparent layer covers a window no taller than the display.
                        setLayerInsetTop(1, displayMetrics.heightPixels)
                    }

                it.setBackgroundDrawable(layerDrawable)
            }
        }
        dialog.window?.let {
            configureWindow(0, it)
        }

        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
                // 10% of screen width rounded down to even, e.g. 1080 px gives 108, so a tablet
                // sheet is 1080 − 108 = 972 px wide; phones match parent.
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

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        val inflater = LayoutInflater.from(context)
        binding = MultiBinding.inflate(inflater, null, false)
        // The !! cannot fail here because binding was assigned on the line before.
        return binding?.root!!
    }

    override fun onClick(v: View) {
        val i = v.id
        // Only txtOutExit is handled. The sheet is dismissed and the task moved back first, so the
        // ad teardown and finishAffinity run with the app already out of view.
        if (i == R.id.txtOutExit) {
            dismiss()
            activity?.moveTaskToBack(true)

            AppLaunchState.pendingActivity = null
            // Nulls the pending launch activity and pending ad held in these global objects before
            // any loader is touched.
            AdStateHolder.pendingAd = null

            // Clear all ad manager resources and state
            val adManager = AdManager.instance
            val nativeLoaders = adManager.nativeLoaders
            for ((_, value) in nativeLoaders) {
                if (value != null) {
                    // Each native ad is destroyed and its reference dropped; null entries are
                    // skipped, and clear() runs after the loop so the map ends empty.
                    value.nativeAd?.destroy()
                    value.nativeAd = null
                }
            }
            nativeLoaders.clear()
            val bannerLoaders = adManager.bannerLoaders
            for ((_, value) in bannerLoaders) {
                if (value != null) {
                    // Banner views are destroyed, but the loaders keep their adView reference
                    // until the map is cleared.
                    value.adView?.destroy()
                }
            }
            bannerLoaders.clear()
            // Interstitial and rewarded loaders are only removed from their maps, with no destroy
            // call.
            adManager.interstitialLoaders.clear()
            adManager.rewardedLoaders.clear()

            // Clear app open ad manager specific resources
            val appOpenLoaders = adManager.appOpenLoaders
            for ((_, manager) in appOpenLoaders) {
                if (manager != null) {
                    // The observer is removed from the process lifecycle only for managers whose
                    // config has isAppOpenAdAppLevel1 set; the others are just dropped with the
                    // map.
                    if (manager.adConfig.isAppOpenAdAppLevel1) {
                        ProcessLifecycleOwner.get().lifecycle.removeObserver(manager.lifecycleObserver)
                    }
                }
            }
            appOpenLoaders.clear()

            // Finishes this activity and those below it in the current task that share its
            // affinity.
            activity?.finishAffinity()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onPause() {
        super.onPause()
        // Dismisses on every pause, with no check on the activity state.
        dismiss()
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        runSafely {
            binding?.txtOutExit?.setOnClickListener(this@ExitDialogFragment)
            val context = requireContext()
            // The context is taken before launching; lifecycleScope is cancelled when the fragment
            // is destroyed, so a destroy during the 200 ms wait stops loadExitAd before the ad is
            // shown.
            lifecycleScope.launch { loadExitAd(this@ExitDialogFragment, context) }
        }
    }
}
