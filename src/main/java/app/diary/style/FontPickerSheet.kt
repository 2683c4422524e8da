/*
 * A bottom-sheet dialog lists fourteen fonts from a fixed name-to-title map in a RecyclerView and
 * marks the saved font position. onCreateDialog styles the window. onCreateView inflates the
 * layout, checks its required children and builds the binding. onViewCreated relies on that
 * binding to attach the injected adapter, its click handler and the toolbar buttons. Both buttons
 * and onDismiss send the same closed "style" model to the activity-scoped view model, so a button
 * press sends it twice: once in onClick and again during dismissal.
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
import com.torvavel.journal.ui.diary.bottom_sheets.adapter.ChangeFontAdapter
import com.torvavel.journal.ui.diary.fragments.viewModel.WriteDiaryViewModel
import com.torvavel.journal.ui.models.BottomSheetModel
import com.torvavel.journal.ui.models.FontListModel
import com.torvavel.journal.utils.AppConstants
import com.torvavel.journal.utils.DataStoreUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FontPickerSheet : BaseBottomSheetFragment(), View.OnClickListener {

    /**
     * Uses the same binding type as BulletPickerSheet and is assigned only in onCreateView, which
     * either sets it or throws.
     */
    private var binding: BulletBinding? = null

    @Inject
    lateinit var fontListAdapter: ChangeFontAdapter

    /**
     * Scoped to the host activity, so the "style" updates reach the instance the activity and its
     * other fragments share.
     */
    private val viewModel: WriteDiaryViewModel by activityViewModels()

    companion object {
        const val stableKey = 0
    }

    /**
     * Insertion order is kept, so the fourteen entries get positions 0 to 13 in this order; the
     * first key is shown with the title "Default".
     */
    private val fontNames = mapOf(
        Pair("poppins_regular", "Default"),
        Pair("recoleta_regular", "Recoleta"),
        Pair("nunito_regular", "Nunito"),

        Pair("architects_daughter_regular", "Architects Daughter"),
        Pair("arim_madurai_regular", "Arim"),
        Pair("courgette_regular", "Courgette"),

        Pair("indie_flower_regular", "Indie Flower"),
        Pair("kalam_regular", "Kalam"),
        Pair("philosopher_regular", "Philosopher"),

        Pair("playball_regular", "Playball"),
        Pair("patrickhandsc_regular", "Patrick Hand SC"),
        Pair("pecita_regular", "Pecita"),

        Pair("orbitron_regular", "Orbitron"),
        Pair("ubuntu_regular", "Ubuntu")


        )

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    // Builds the font items in map order, marking the one at the given position
    fun getFontList(selectedIndex: Int): ArrayList<FontListModel> {
        val list: ArrayList<FontListModel> = ArrayList<FontListModel>()
        // Position counter along map iteration; this position, not the name, decides the
        // selection.
        var i = 0
        for ((name, title) in fontNames) {
            // Selection compares positions: a stored 4 marks "arim_madurai_regular", shown as
            // "Arim", while any value below 0 or above 13 leaves every item unmarked.
            list.add(
                FontListModel(
                    i,
                    name,
                    title,
                    i == selectedIndex
                )
            )
            i++
        }
        return list
    }

    /**
     * Each branch sends the model before dismiss(), and onDismiss sends it again. Clicks from
     * other IDs do nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.imageViewBack -> {
                viewModel.applySheetOption(
                    BottomSheetModel(
                        0,
                        "style",
                        false
                    )
                )
                dismiss()
            }
            // Same as the back button, except that an event is logged first.
            R.id.imageViewSearchRight -> {
                activity?.debugEvents("ed_fonts_tick_bs_clicked")
                viewModel.applySheetOption(
                    BottomSheetModel(
                        0,
                        "style",
                        false
                    )
                )
                dismiss()
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The layered background is built only on API 27 and later; earlier versions go directly
        // to the shared steps below.
        if (Build.VERSION.SDK_INT >= 27) {
            val window = dialog.window
            if (window != null) {
                val metrics = DisplayMetrics()
                window
                    .windowManager
                    .defaultDisplay
                    .getMetrics(metrics)
                val color1 = GradientDrawable()            //This is the fillable color
                // Unlike BulletPickerSheet, the fillable layer here gets the transparent colour;
                // resources.getColor without a theme is one of the deprecated calls the
                // suppression covers.
                color1.color = ColorStateList.valueOf(resources.getColor(android.R.color.transparent))
                val color2 = GradientDrawable()
                color2.setShape(GradientDrawable.RECTANGLE)
                color2.setColor(ColorStateList.valueOf(resources.getColor(R.color.line_color)))

                val gradientList = arrayOf<Drawable>(color1, color2)
                // Layer 0 is the transparent fill and layer 1 is the line-colour rectangle whose
                // top inset is set below from the display height.
                val layerDrawable = LayerDrawable(gradientList)
                // This offset the height of the line , by adding it to the fillable rectangle
                layerDrawable.setLayerInsetTop(1, metrics.heightPixels)
                // Set before setWindowBackground below, which runs after it on every API level.
                window.setBackgroundDrawable(layerDrawable)
            }
        }
        dialog.window?.let {
            FragmentKtUtils.setWindowBackground(0, it)
        }
        // BottomSheetShowListener gets 2 here, compared with 1 in BulletPickerSheet.
        dialog.setOnShowListener(BottomSheetShowListener(2))
        dialog.window?.let {
            // Stable fullscreen layout lets the content extend behind the status bar, and the
            // light-status-bar flag requests dark icons; the transparent status colour lets that
            // content show.
            it.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            it.statusBarColor = Color.TRANSPARENT
        }
        // Zero dim keeps the activity behind at full brightness; the assertion throws
        // NullPointerException if the dialog has no window.
        dialog.window!!.setDimAmount(0.0f);
        return dialog;
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Shadows the parameter with an inflater from the fragment context; the null parent means
        // the root gets no container layout params.
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.font_bottom_sheet, null, false)
        // Throws ClassCastException unless the layout root is a ConstraintLayout.
        val rootLayout = view as ConstraintLayout
        // missingId tracks the ID being checked, so the throw below names the first ID whose c_2.h
        // result was null; a null for lineView reports R.id.lineView.
        var missingId = R.id.fontRecyclerView
        val recyclerView = c_2.h(R.id.fontRecyclerView, view) as RecyclerView?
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
                        // textViewTitle is required but not stored. The binding's last argument is
                        // 1 here and 0 in BulletPickerSheet.
                        if ((c_2.h(R.id.textViewTitle, view) as TextView?) != null) {
                            this.binding = BulletBinding(
                                rootLayout, recyclerView, imageViewBack,
                                imageViewSearchRight, lineView, 1
                            )
                            // Hides the keyboard on the activity window before the view is
                            // returned.
                            activity?.let { it.window?.let { win -> win.hideWindowKeyboard() } }
                            return binding?.root!!
                        }
                    }
                }
            }
        }
        // Reached only when a nested check fails, with the resource name of that ID.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The update is sent before super.onDismiss here; BulletPickerSheet calls super first.
        viewModel.applySheetOption(BottomSheetModel(0, "style", false))
        val window = activity?.window
        window?.let { w -> w.setAdjustResizeMode() }
        super.onDismiss(dialog)

    }

    // The injected adapter: on the application context, as StyleBottomSheet's colour adapter.
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Hilt fills fields during super.onAttach, so this fallback runs only when the field is
        // still uninitialized afterwards.
        if (!::fontListAdapter.isInitialized) fontListAdapter = ChangeFontAdapter(context.applicationContext)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        runIfAttached {
            binding!!.run {
                // The adapter is attached before the list is submitted.
                recyclerView.adapter = fontListAdapter
                // PickerClickHandler gets this sheet and 3.
                fontListAdapter.clickListener = PickerClickHandler(this@FontPickerSheet, 3)
                // The stored integer is used as a list position by getFontList, so it has to line
                // up with the order of fontNames.
                val listIndex = DataStoreUtils.readInt(AppConstants.KEY_PREF_FONT_INDEX, context)

                fontListAdapter.submitList(getFontList(listIndex))
                imageViewBack.setOnClickListener(this@FontPickerSheet)
                imageViewSearchRight.setOnClickListener(this@FontPickerSheet)
            }
        }
    }
}
