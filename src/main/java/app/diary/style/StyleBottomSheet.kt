/*
 * Shows a bottom-sheet dialog for styling diary text: bold, italic and underline toggles, a colour
 * list, size and alignment radio groups, and buttons that open font and bullet pickers. Fragment
 * arguments set the starting state in onViewCreated, and each control's changes go to a listener
 * object built with this sheet and an index. Closing, ticking or dismissing posts a closed "style"
 * option to the activity-scoped WriteDiaryViewModel. Attaching sets up a wrapped context and a
 * lazily created component, from which initAdapters builds the colour adapter, so onAttach must
 * run before onViewCreated reads colorListAdapter.
 */
package app.diary.style

import android.app.Activity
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
import android.widget.RadioButton

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider

import com.torvavel.journal.R
import com.torvavel.journal.ui.diary.bottom_sheets.adapter.ChangeColorAdapter
import com.torvavel.journal.ui.diary.bottom_sheets.adapter.ChangeFontAdapter
import com.torvavel.journal.ui.diary.fragments.viewModel.WriteDiaryViewModel
import com.torvavel.journal.ui.models.BottomSheetModel
import com.torvavel.journal.ui.models.ColorListModel
import com.torvavel.journal.ui.models.TextStyleModel
import app.filepicker.PickerClickHandler
import app.swipe.OnCheckedChangedAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.work.ContextUtils
import app.databinding.TextStyleBinding
import ui.FragmentKtUtils
import common.CoroutineUtils
import app.theme2.AppComponentImpl
import app.journal.support.hideWindowKeyboard
import app.journal.support.runIfAttached
import app.journal.support.setAdjustResizeMode
import dagger.hilt.internal.Preconditions.checkState as args
import extensions.logEvent
import base.BaseBottomSheetFragment
import dagger.hilt.android.internal.managers.FragmentComponentManager as ComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import vc.j_2 as FragmentContextWrapper
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Implements GeneratedComponentManager so its component can be requested through
 * generatedComponent(), and acts as the click listener for the close, tick, font and bullet
 * buttons.
 */
class StyleBottomSheet : BaseBottomSheetFragment(), View.OnClickListener, GeneratedComponentManager<Any?> {
    /**
     * Set in onCreateView and read only through safe calls, so setup code that runs without a view
     * skips its binding work.
     */
    @JvmField var binding: TextStyleBinding? = null
    /**
     * Scoped to the host activity, so options applied here reach the model that the activity and
     * its other fragments share.
     */
    val viewModel: WriteDiaryViewModel by activityViewModels()
    /**
     * Assigned in initAdapters during onAttach; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var colorListAdapter: ChangeColorAdapter

    /**
     * Fifteen swatches; each swatch's position is both its id in ColorListModel and the index
     * matched against the "color" argument, so reordering changes which colour opens selected.
     */
    private val colors = arrayListOf(
        "#434343",
        "#ffffff",
        "#393939",
        "#6b788e",
        "#afbdcf",
        "#48bb78",
        "#9ae6b4",
        "#434190",
        "#667eea",
        "#b7791f",
        "#fbd38d",
        "#742a2a",
        "#feb2b2",
        "#97266d",
        "#ff68a0"
    )

    private val fontNames = mapOf(
        "poppins_regular" to "Default",
        "recoleta_regular" to "Recoleta",
        "nunito_regular" to "Nunito",
        "architects_daughter_regular" to "Architects Daughter",
        "arim_madurai_regular" to "Arim",
        "courgette_regular" to "Courgette",
        "indie_flower_regular" to "Indie Flower",
        "kalam_regular" to "Kalam",
        "philosopher_regular" to "Philosopher",
        "playball_regular" to "Playball",
        "patrickhandsc_regular" to "Patrick Hand SC",
        "pecita_regular" to "Pecita",
        "pottaone_regular" to "Pottaone",
        "glossy_sheen_regular" to "Glossy Sheen"
    )

    // Injects the adapters once from the fragment component
    private fun initAdapters() {
        // Both onAttach overloads call this, so the flag keeps the adapter from being rebuilt
        // during one attach.
        if (!injected) {
            injected = true
            // The component is cast through StyleBottomSheetInjector to AppComponentImpl to reach
            // the singleton component's context module.
            val component = (generatedComponent() as StyleBottomSheetInjector) as AppComponentImpl
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.singletonComponent.contextModule)
            CoroutineUtils.checkNotNull(context)
            colorListAdapter = ChangeColorAdapter(context)
            val fontContext = ApplicationContextModule_ProvideContextFactory.provideContext(component.singletonComponent.contextModule)
            CoroutineUtils.checkNotNull(fontContext)
            ChangeFontAdapter(fontContext)
        }
    }

    /**
     * Builds one ColorListModel per swatch and marks only the one whose position equals
     * selectedIndex; for example, 5 selects "#48bb78", while -1 selects none.
     */
    fun buildColorList(selectedIndex: Int): ArrayList<ColorListModel> {
        return ArrayList<ColorListModel>().apply {
            colors.forEachIndexed { index, hex ->
                val isSelected = index == selectedIndex
                add(ColorListModel(index, hex, isSelected))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Uses the overridden getContext(), so the views are inflated with the wrapped component
        // context; no parent is passed, so the root is not attached here.
        val local_inflater = LayoutInflater.from(context)
        binding = TextStyleBinding.inflate(local_inflater, null, false)
        // Hides the keyboard while the sheet is open; onDismiss later puts the window back into
        // adjust-resize mode.
        activity?.window?.let { it.hideWindowKeyboard() }
        return binding!!.root
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Close and tick post the same closed "style" option before dismissing; only tick also
            // logs an event.
            R.id.close_bottom_sheet -> {
                viewModel.applySheetOption(BottomSheetModel(0, "style", false))
                this.dismiss()
            }

            R.id.tick_bottom_sheet -> {
                activity?.logEvent("et_style_tick_bottom_sheet_clicked")
                viewModel.applySheetOption(
                    BottomSheetModel(
                        0,
                        "style",
                        false
                    )
                )
                this.dismiss()
            }

            // Both pickers are opened through the parent fragment manager, tagged with their class
            // names.
            R.id.fontButton -> FontPickerSheet().show(parentFragmentManager, "FontPickerSheet")
            R.id.bulletButton -> BulletPickerSheet().show(parentFragmentManager, "BulletPickerSheet")
        }
    }

    override fun getTheme(): Int {
        return R.style.RoundedTopCornerDialog
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val local_inflater = super.onGetLayoutInflater(savedInstanceState)
        // Clones the inflater into a FragmentContextWrapper built from it and this fragment, so
        // views inflated from it see that wrapped context.
        return local_inflater.cloneInContext(FragmentContextWrapper(local_inflater, this))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val mDialog = super.onCreateDialog(savedInstanceState)
        // The layered background is applied only on API 27 and later; older devices go straight to
        // the setWindowBackground call below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            val window = mDialog.window
            if (window != null) {
                // Transparent top layer, colored layer pushed down by the screen height
                val displayMetrics = DisplayMetrics()
                window.windowManager.defaultDisplay.getMetrics(displayMetrics)
                val top = GradientDrawable()
                val toplist = ColorStateList.valueOf(resources.getColor(android.R.color.transparent))
                top.setColor(toplist)
                val backgroundView = GradientDrawable()
                backgroundView.shape = GradientDrawable.RECTANGLE
                val backgroundList =
                    ColorStateList.valueOf(resources.getColor(R.color.color_bottom_dialog_transparent))
                backgroundView.setColor(backgroundList)
                val layerList = LayerDrawable(arrayOf<Drawable>(top, backgroundView))
                // Layer 1 starts a full display height down: on a 2400-pixel-tall screen its top
                // edge sits at y=2400, so the window area itself shows only the transparent layer.
                layerList.setLayerInsetTop(1, displayMetrics.heightPixels)
                window.setBackgroundDrawable(layerList)
            }
        }

        val win = mDialog.window
        if (win != null) {
            FragmentKtUtils.setWindowBackground(0, win)
        }

        // Forces the sheet fully expanded as soon as it is shown, instead of opening at its peek
        // height.
        mDialog.setOnShowListener { shownDialog ->
            val sheet = (shownDialog as Dialog)
                .findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            if (sheet != null) {
                BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        val window = mDialog.window
        window?.apply {

            val decorView = this.decorView
            // Lets content lay out behind the status bar, which is made transparent below, and
            // requests dark status-bar icons.
            decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)


            this.statusBarColor = Color.TRANSPARENT
        }

        val window2 = mDialog.window
        // A dim amount of zero leaves the screen behind the sheet undarkened.
        window2!!.setDimAmount(0f)
        return mDialog
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private var componentContext: FragmentContextWrapper? = null
    /**
     * Returns null only while there is no host context and isRtl is still false; otherwise it
     * creates the wrapper if needed and returns it, so once isRtl is true, a detached fragment
     * still returns its last wrapper.
     */
    override fun getContext(): Context? {
        return if (super.getContext() == null && !isRtl) {
            null
        } else {
            initComponentContext()
            componentContext
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = CoroutineUtils.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Creates the wrapper once per instance and records the ContextUtils flag from the host
     * context as it is at that moment.
     */
    private fun initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentContextWrapper(
                super.getContext(),
                this
            )
            isRtl = ContextUtils.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    private var injected = false
    private var isRtl = false
    @Volatile
    private var componentManager: ComponentManager? = null
    private val componentLock = Any()

    /**
     * Double-checked locking: the volatile field is read without the lock, and only callers that
     * find it null contend on componentLock, so a single ComponentManager is created.
     */
    override fun generatedComponent(): Any? {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    /**
     * The base onAttach(Context) also dispatches to onAttach(Activity) when an activity hosts the
     * fragment, so both overloads run; each init helper guards against repeating its work.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        initComponentContext()
        initAdapters()
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val componentContext = componentContext
        // Throws IllegalStateException if an existing wrapper belongs to a different activity from
        // the one now attaching.
        args(
            componentContext == null || ComponentManager.findActivity(componentContext) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initComponentContext()
        initAdapters()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup runs inside runIfAttached; each control's listener receives this sheet together
        // with a distinct index.
        runIfAttached {
            binding?.closeBottomSheet?.setOnClickListener(this@StyleBottomSheet)
            binding?.tickBottomSheet?.setOnClickListener(this@StyleBottomSheet)
            val args = arguments ?: Bundle()
            binding?.run {
                // The sheet opens on the styles at the caret and the entry's colour, size and font.
                val tags = args.getString("tagsArray", "").split(",")
                val textStyle = TextStyleModel(tags.contains("b"), tags.contains("i"), tags.contains("u"))
                boldCheckBox.isChecked = textStyle.bold
                italicCheckBox.isChecked = textStyle.italic
                underlineCheckBox.isChecked = textStyle.underLine
                // All three checkbox listeners receive the same TextStyleModel instance.
                boldCheckBox.setOnClickListener(TextStyleClickListener(textStyle, this@StyleBottomSheet, 0))
                italicCheckBox.setOnClickListener(TextStyleClickListener(textStyle, this@StyleBottomSheet, 1))
                underlineCheckBox.setOnClickListener(TextStyleClickListener(textStyle, this@StyleBottomSheet, 2))
                colorRecyclerView.adapter = colorListAdapter
                colorListAdapter.clickListener = PickerClickHandler(this@StyleBottomSheet, 4)
                // indexOf needs an exact, case-sensitive match, so a missing colour or one written
                // differently, such as "#FFFFFF", gives -1 and leaves every swatch unselected.
                colorListAdapter.submitList(buildColorList(colors.indexOf(args.getString("color"))))
                val sizeIds = listOf(R.id.text_size_2, R.id.text_size_3, R.id.text_size_4, R.id.text_size_5, R.id.text_size_6, R.id.text_size_7)
                // Sizes 2 to 7 map to list positions 0 to 5; for example, 4 checks text_size_4,
                // while a missing fontSize reads as 0, gives -2 and checks nothing, and 8 also
                // checks nothing.
                sizeIds.getOrNull(args.getInt("fontSize") - 2)?.let { root.findViewById<RadioButton>(it).isChecked = true }
                // The group listeners are attached after the starting size is checked, so setting
                // that size does not fire the size callback.
                sizeGroup.setOnCheckedChangeListener(OnCheckedChangedAdapter(StyleSelectionCallback(1, this@StyleBottomSheet)))
                alignmentGroup.setOnCheckedChangeListener(OnCheckedChangedAdapter(StyleSelectionCallback(0, this@StyleBottomSheet)))
                fontButton.text = args.getString("fontName")
                fontButton.setOnClickListener(this@StyleBottomSheet)
                bulletButton.setOnClickListener(this@StyleBottomSheet)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Every dismissal, including one started from onClick, posts the closed option and
        // restores adjust-resize mode before the base class finishes dismissing.
        viewModel.applySheetOption(BottomSheetModel(0, "style", false))
        activity?.window?.let { it.setAdjustResizeMode() }
        super.onDismiss(dialog)
    }

}
