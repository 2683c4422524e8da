/*
 * Hosts the emoji view pager in a GalleryState-based fragment, with the same manual Hilt wiring as
 * the emoji bottom sheet. The first onAttach overload to run builds the wrapped context, requests
 * the component and creates emojiState. getContext and onGetLayoutInflater expose the wrapped
 * context. onViewBindingReady receives the inflated binding and hands further setup to
 * runIfAttached. Click handling and setupClickListeners are left empty.
 */
package app.ui.dimens

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider

import app.ui.adapters.BackgroundAdapter
import app.journal.tasks.GalleryState
import checks.StateChecks
import com.torvavel.journal.ui.diary.fragments.viewModel.WriteDiaryViewModel
import databinding.FragmentEmojiViewPagerBinding
import app.journal.support.runIfAttached
import common.CoroutineUtils
import dagger.hilt.android.internal.managers.FragmentComponentManager as ComponentManager
import vc.j_2 as FragmentContextWrapper
import dagger.hilt.internal.GeneratedComponentManager
import app.theme2.AppComponentImpl
import app.theme2.UiCallback
import app.work.ContextUtils

class EmojiViewPagerFragment : GalleryState<FragmentEmojiViewPagerBinding>(FragmentEmojiViewPagerBinding::inflate), View.OnClickListener, GeneratedComponentManager<Any> {
    companion object {
        const val DEFAULT_FLAGS = 0
    }

    private val componentLock = Any()
    @Volatile
    private var generatedComponentHolder: ComponentManager? = null
    private var componentManager: FragmentContextWrapper? = null
    private var contextInjected = false
    /**
     * Stays null until the first onAttach. It is created only in the injection branch, so each
     * fragment instance builds it once.
     */
    var emojiState: BackgroundAdapter? = null
    private val viewModel: WriteDiaryViewModel by activityViewModels()
    private var injected = false

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = componentManager
        // Fails when an existing wrapper belongs to another activity, since initContextWrapper
        // never replaces a wrapper once it is built.
        StateChecks.checkState(
            contextWrapper == null || ComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initContextWrapper()
        if (!injected) {
            injected = true
            // Injection entry point; the casts verify the component type
            (generatedComponent() as EmojiViewPagerInjector) as AppComponentImpl
            emojiState = BackgroundAdapter(1)
        }
    }

    override fun setupClickListeners() {
    }

    /**
     * Returns null only when there is no base context and it was not a Hilt context; otherwise it
     * returns the lazily built wrapper.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !contextInjected) {
            return null
        }
        initContextWrapper()
        return componentManager
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = CoroutineUtils.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Builds the wrapper once and records whether the base context came from Hilt; later calls do
     * nothing.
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
            // Injection entry point; the casts verify the component type
            (generatedComponent() as EmojiViewPagerInjector) as AppComponentImpl
            emojiState = BackgroundAdapter(1)
        }
    }

    override fun onViewBindingReady(t: FragmentEmojiViewPagerBinding) {
        runIfAttached(UiCallback(this, 14))
    }

    override fun onClick(view: View?) {
    }

    /**
     * The cloned inflater wraps the original one, so views inflated for this fragment use its
     * wrapped context.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentContextWrapper(inflater, this))
    }

    /**
     * The outer null check avoids locking after the first creation, and the inner check under
     * componentLock keeps a single ComponentManager per fragment.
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
