/*
 * Shows the emoji picker as a bottom-sheet dialog that is wired into Hilt by hand. Both onAttach
 * overloads build the wrapped context once, then request the fragment component through
 * generatedComponent, which creates its manager lazily under a lock. getContext and
 * onGetLayoutInflater hand out that wrapped context, so the binding inflated in onCreateView uses
 * it. onCreateDialog styles a transparent, undimmed window, and onViewCreated starts theme loading
 * on the lifecycle scope. onDismiss restores the activity's resize mode and notifies the shared
 * WriteDiaryViewModel.
 */
package app.ui.dimens

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider

import checks.StateChecks
import com.torvavel.journal.ui.diary.fragments.viewModel.WriteDiaryViewModel
import com.torvavel.journal.ui.models.BottomSheetModel
import app.databinding.EmojiListBinding
import ui.FragmentKtUtils
import app.journal.support.getThemeResId
import app.journal.support.hideWindowKeyboard
import app.journal.support.runIfAttached
import app.journal.support.setAdjustResizeMode
import common.CoroutineUtils
import dagger.hilt.android.internal.managers.FragmentComponentManager as ComponentManager
import vc.j_2 as FragmentContextWrapper
import dagger.hilt.internal.GeneratedComponentManager
import app.theme2.UiCallback
import app.picker.BottomSheetShowListener
import base.BaseBottomSheetFragment
import app.work.ContextUtils
import contexts.ThemeContextWrapper
import com.torvavel.journal.R

class EmojiBottomSheetFragment : BaseBottomSheetFragment(), View.OnClickListener, GeneratedComponentManager<Any> {
    /**
     * Monitor for the double-checked creation of generatedComponentHolder in generatedComponent.
     */
    private val componentLock = Any()
    /**
     * Volatile so that a holder written inside the synchronized block is seen by threads that pass
     * the first, unlocked null check.
     */
    @Volatile
    private var generatedComponentHolder: ComponentManager? = null
    private var componentManager: FragmentContextWrapper? = null
    /**
     * True when the base context was a Hilt context; it lets getContext return the wrapper even
     * while super.getContext() is null.
     */
    private var contextInjected = false
    private var binding: EmojiListBinding? = null
    private var backupFactory: CoroutineUtils? = null
    /**
     * Scoped to the host activity, so the diary writing screen receives the notice sent from
     * onDismiss.
     */
    private val viewModel: WriteDiaryViewModel by activityViewModels()
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Ensures that only the first onAttach overload to run requests the component; the other one
     * skips it.
     */
    private var injected = false

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    /**
     * Every ViewModel this fragment creates through its default factory goes through
     * CoroutineUtils.getFragmentFactory, which receives the superclass factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = CoroutineUtils.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Returns null only when there is no base context and it was not a Hilt context; otherwise it
     * builds the wrapper if needed and returns it in place of the raw context.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !contextInjected) {
            return null
        }
        initContextWrapper()
        return componentManager
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = componentManager
        // Fails when a wrapper already exists for a different activity, because initContextWrapper
        // would keep reusing a context bound to the old one.
        StateChecks.checkState(
            contextWrapper == null || ComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initContextWrapper()
        if (!injected) {
            injected = true
            // Injection entry point; the cast verifies the component type
            generatedComponent() as EmojiBottomSheetInjector
        }
    }

    /**
     * Creates the wrapper only once; later calls keep the first wrapper even if the base context
     * changes, which is why onAttach(Activity) checks the activity first.
     */
    fun initContextWrapper() {
        if (componentManager == null) {
            componentManager = FragmentContextWrapper(super.getContext(), this)
            contextInjected = ContextUtils.isHiltContext(super.getContext())
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initContextWrapper()
        if (!injected) {
            injected = true
            // Injection entry point; the cast verifies the component type
            generatedComponent() as EmojiBottomSheetInjector
        }
    }

    /**
     * The close and done buttons both just dismiss the sheet; the cleanup happens in onDismiss.
     */
    override fun onClick(v: View) {
        val id = v.getId()
        if (id == R.id.emoji_close) {
            dismiss()
        } else if (id == R.id.emoji_done) {
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // On API 27 and above the window background becomes a two-layer drawable: a transparent
        // base and a colored rectangle. For example, on a display 2000 pixels tall, the colored
        // layer starts at y = 2000.
        if (android.os.Build.VERSION.SDK_INT >= 27) {
            val window = dialog.getWindow()
            if (window != null) {
                val displayMetrics = DisplayMetrics()
                window.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics)
                val baseDrawable = GradientDrawable()
                val backgroundDrawable = GradientDrawable()
                backgroundDrawable.setShape(GradientDrawable.RECTANGLE)
                val colorstatelist = ColorStateList.valueOf(getResources().getColor(R.color.lock_pattern_dot))
                backgroundDrawable.setColor(colorstatelist)
                val layerDrawable = LayerDrawable(arrayOf<Drawable>(baseDrawable, backgroundDrawable))
                // Push the colored layer below the visible screen area
                layerDrawable.setLayerInsetTop(1, displayMetrics.heightPixels)
                window.setBackgroundDrawable(layerDrawable)
            }
        }
        val window1 = dialog.getWindow()
        if (window1 != null) {
            FragmentKtUtils.setWindowBackground(0, window1)
        }
        dialog.setOnShowListener(BottomSheetShowListener(5))
        val window2 = dialog.getWindow()
        if (window2 != null) {
            window2.getDecorView().setSystemUiVisibility(9472)
            window2.setStatusBarColor(0)
        }
        // Zero dim keeps the content behind the sheet undimmed. The non-null assertion throws if
        // the dialog has no window, unlike the checked blocks above.
        dialog.window!!.setDimAmount(0.0f)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates with getContext() instead of the passed inflater, so the binding uses the
        // wrapped context. binding is assigned here before it is dereferenced below.
        val contextInflater = LayoutInflater.from(getContext())
        binding = EmojiListBinding.inflate(contextInflater)
        val activity = getActivity()
        if (activity != null) {
            val window = activity.getWindow()
            if (window != null) {
                // Hides the keyboard on the activity window while the sheet opens; nothing happens
                // if the fragment has no activity or window.
                window.hideWindowKeyboard()
            }
        }
        return binding!!.getRoot()
    }

    public override fun onDismiss(dialog: DialogInterface) {
        var activity: Activity?
        var window: Window?
        super.onDismiss(dialog)
        activity = getActivity()
        if (activity != null) {
            window = activity.getWindow()
            if (window != null) {
                // Puts the activity window back into adjust-resize mode after the sheet closes.
                window.setAdjustResizeMode()
            }
        }
        // Each dismissal sends a BottomSheetModel tagged "emoji" to the activity-scoped ViewModel,
        // whether close, done or an outside touch caused it.
        viewModel.applySheetOption(BottomSheetModel(0, "emoji", false))
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Clones the inflater around a wrapper, so views inflated through it resolve against this
        // fragment's wrapped context.
        return inflater.cloneInContext(FragmentContextWrapper(inflater, this))
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        runIfAttached(UiCallback(this, 13))
        val activity = requireContext()
        // If the theme key has no stored value, themeIdOrNull stays null and the loader is started
        // without a theme.
        val theme = ContextUtils.getStringByRes(R.string.key_theme, activity)
        val themeId = theme?.let { getThemeResId(it) }
        val themeIdOrNull: Resources.Theme? = themeId?.let { ThemeContextWrapper(requireContext(), it.toInt()).getTheme() }
        val scope = ContextUtils.lifecycleScope(this)
        // Runs EmojiThemeLoader in this fragment's lifecycle scope, with the optional theme built
        // above.
        CoroutineUtils.launch(
            scope,
            null,
            0,
            EmojiThemeLoader(this, themeIdOrNull, null),
            3
        )
    }

    /**
     * Double-checked locking: the outer check skips the lock once the holder exists, and the inner
     * check stops two threads from each creating a manager.
     */
    override fun generatedComponent(): Any {
        if (generatedComponentHolder == null) {
            synchronized(componentLock) {
                if (generatedComponentHolder == null) {
                    generatedComponentHolder = ComponentManager(this)
                }
            }
        }
        return generatedComponentHolder!!.generatedComponent()
    }
}
