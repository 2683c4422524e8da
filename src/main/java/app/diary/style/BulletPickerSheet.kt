/*
 * A bottom-sheet dialog lists bullet styles from a fixed name-to-drawable map in a RecyclerView
 * and marks the saved style. onCreateDialog styles the dialog window. onCreateView inflates the
 * layout, checks its required children and builds the binding. onViewCreated relies on that
 * binding to attach the injected adapter, its click handler and the two toolbar buttons. Either
 * button leads to dismiss(), and onDismiss then calls setAdjustResizeMode on the activity window
 * and sends a closed "bullet" model to the activity-scoped view model.
 */
package app.diary.style

import android.app.Dialog
import android.content.Context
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
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import extensions.debugEvents
import base.BaseBottomSheetFragment
import app.databinding.BulletBinding
import app.filepicker.PickerClickHandler
import app.journal.support.hideWindowKeyboard
import app.journal.support.runIfAttached
import app.journal.support.setAdjustResizeMode
import app.picker.BottomSheetShowListener
import ui.FragmentKtUtils
import com.bumptech.glide.c_2
import com.torvavel.journal.R
import com.torvavel.journal.ui.diary.bottom_sheets.adapter.AddBulletAdapter
import com.torvavel.journal.ui.diary.fragments.viewModel.WriteDiaryViewModel
import com.torvavel.journal.ui.models.AddBulletModel
import com.torvavel.journal.ui.models.BottomSheetModel
import com.torvavel.journal.utils.AppConstants
import com.torvavel.journal.utils.DataStoreUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BulletPickerSheet : BaseBottomSheetFragment(), View.OnClickListener {

    /**
     * Assigned only in onCreateView, which either sets it or throws, so the non-null assertions in
     * onViewCreated hold only after that call succeeded.
     */
    private var binding: BulletBinding? = null

    @Inject
    lateinit var bulletAdapter: AddBulletAdapter

    /**
     * Scoped to the host activity, so applySheetOption reaches the same instance the activity and
     * its other fragments obtain.
     */
    private val viewModel: WriteDiaryViewModel by activityViewModels()

    companion object {
        const val stableKey = 0
    }


    /**
     * mapOf keeps insertion order, so this order is the list order and each entry's position
     * becomes its item index, 0 to 9; "none" carries 0 instead of a drawable resource.
     */
    private val bulletNames = mapOf(
        Pair("none", 0),
        Pair("circle_bullet", R.drawable.circle_bullet),
        Pair("tick_bullet", R.drawable.tick_bullet),
        Pair("diamond1_bullet", R.drawable.diamond1_bullet),
        Pair("star_bullet", R.drawable.star_bullet),
        Pair("flower_bullet", R.drawable.flower_bullet),
        Pair("diamond2_bullet", R.drawable.diamond2_bullet),
        Pair("heart_bullet", R.drawable.heart_bullet),
        Pair("like_bullet", R.drawable.like_bullet),
        Pair("emoji_bullet", R.drawable.emoji_bullet)
    )

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    // Builds the bullet items in map order, marking the one matching the given name
    fun getBulletList(selectedBullet: String?): ArrayList<AddBulletModel> {
        val list: ArrayList<AddBulletModel> = ArrayList<AddBulletModel>()
        // Counts along map iteration, so the first entry, "none", gets index 0 and "emoji_bullet"
        // gets 9.
        var i = 0
        for ((name, drawable) in bulletNames) {
            // Only an exact name match sets the selected flag: "tick_bullet" marks the item at
            // index 2, while a null or unknown name leaves all ten unmarked; keys are unique, so
            // at most one item is marked. Every item gets the same "unordered" value.
            list.add(
                AddBulletModel(
                    i, drawable,
                    name, name == selectedBullet, "unordered"
                )
            )
            i++
        }
        return list
    }

    /**
     * Both buttons end in dismiss(), and onDismiss sends the view model update, so neither branch
     * calls it here; the tick button logs an event first. Clicks from other IDs do nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.imageViewBack -> dismiss()
            R.id.imageViewSearchRight -> {
                activity?.debugEvents("ed_bullets_tick_bs_clicked")
                dismiss()
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The layered background is built only on API 27 and later; older versions skip to the
        // steps below that run on every level.
        if (Build.VERSION.SDK_INT >= 27) {
            val window = dialog.window
            if (window != null) {
                // Filled through the deprecated defaultDisplay path that the suppression covers;
                // only heightPixels is used, as the top inset of layer 1.
                val metrics = DisplayMetrics()
                window
                    .windowManager
                    .defaultDisplay
                    .getMetrics(metrics)
                // No colour is set on this layer here, unlike the line-colour layer.
                val color1 = GradientDrawable()            //This is the fillable color
                val color2 = GradientDrawable()
                color2.setShape(GradientDrawable.RECTANGLE)
                color2.setColor(ColorStateList.valueOf(resources.getColor(R.color.line_color)))

                val gradientList = arrayOf<Drawable>(color1, color2)
                // Layer 0 is color1 and layer 1 is the line-colour rectangle, which is the layer
                // the inset below moves.
                val layerDrawable = LayerDrawable(gradientList)
                // This offset the height of the line , by adding it to the fillable rectangle
                layerDrawable.setLayerInsetTop(1, metrics.heightPixels)
                // Installed before the setWindowBackground call below, which runs after it on
                // every API level.
                window.setBackgroundDrawable(layerDrawable)
            }
        }
        dialog.window?.let {
            FragmentKtUtils.setWindowBackground(0, it)
        }
        // BottomSheetShowListener is given 1 here, while FontPickerSheet passes 2.
        dialog.setOnShowListener(BottomSheetShowListener(1))
        dialog.window?.let {
            // LAYOUT_STABLE with LAYOUT_FULLSCREEN lets the content lay out behind the status bar,
            // and LIGHT_STATUS_BAR requests dark status icons; the transparent colour then lets
            // the content show through.
            it.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            it.statusBarColor = Color.TRANSPARENT
        }
        // Zero dim leaves the activity behind the sheet undarkened. Unlike the safe calls above,
        // this asserts that a window exists and throws NullPointerException when there is none.
        dialog.window!!.setDimAmount(0.0f);
        return dialog;
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Shadows the inflater parameter with one built from the fragment context. Inflating with
        // a null parent gives the root no layout params from a container.
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.bottom_sheet_bullet, null, false)
        // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
        val rootLayout = view as ConstraintLayout
        // missingId always holds the ID under check, so the single throw at the end names the
        // first ID whose c_2.h result was null; a null for imageViewBack, for example, leaves it
        // at R.id.imageViewBack.
        var missingId = R.id.bulletRecyclerView
        val recyclerView = c_2.h(R.id.bulletRecyclerView, view) as RecyclerView?
        if (recyclerView != null) {
            missingId = R.id.imageViewBack
            val imageViewBack = c_2.h(R.id.imageViewBack, view) as ImageView?
            if (imageViewBack != null) {
                missingId = R.id.imageViewSearchRight
                val imageViewSearchRight = c_2.h(R.id.imageViewSearchRight, view) as ImageView?
                if (imageViewSearchRight != null) {
                    missingId = R.id.lineView
                    val lineView = c_2.h(R.id.lineView, view) as View?
                    if (lineView != null) {
                        missingId = R.id.textViewTitle
                        // textViewTitle must be present but is not kept in the binding.
                        if ((c_2.h(R.id.textViewTitle, view) as TextView?) != null) {
                            this.binding = BulletBinding(
                                rootLayout, recyclerView, imageViewBack,
                                imageViewSearchRight, lineView, 0
                            )
                            // Hides the keyboard on the activity's window before the sheet's view
                            // is returned.
                            activity?.let { it.window?.let { win -> win.hideWindowKeyboard() } }
                            return binding?.root!!
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested checks fails.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDismiss(dialog: DialogInterface) {
        // super runs first here, and the soft-input mode and view model update follow;
        // FontPickerSheet uses the opposite order.
        super.onDismiss(dialog)
        val window = activity?.window
        window?.let { w -> w.setAdjustResizeMode() }
        viewModel.applySheetOption(BottomSheetModel(0, "bullet", false))

    }

    // The injected adapter: on the application context, as StyleBottomSheet's colour adapter.
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Hilt injects fragment fields inside super.onAttach, so this adapter is built only when
        // the field is still unset after that call.
        if (!::bulletAdapter.isInitialized) bulletAdapter = AddBulletAdapter(context.applicationContext)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        runIfAttached {
            binding!!.run {
                // The adapter is attached before its list is submitted.
                recyclerView.adapter = bulletAdapter
                // PickerClickHandler gets this sheet and 2; FontPickerSheet passes 3.
                bulletAdapter.clickListener = PickerClickHandler(this@BulletPickerSheet, 2)
                // The stored string is matched against the map keys in getBulletList, so a value
                // matching no key leaves every item unmarked.
                val defaultBullet = DataStoreUtils.readString(AppConstants.KEY_PREF_BULLET_STYLE, context)
                bulletAdapter.submitList(getBulletList(defaultBullet))
                imageViewBack.setOnClickListener(this@BulletPickerSheet)
                imageViewSearchRight.setOnClickListener(this@BulletPickerSheet)
            }
        }
    }
}
