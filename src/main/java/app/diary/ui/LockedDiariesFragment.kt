/*
 * Lists the locked diaries and guards them with a biometric prompt. Once the binding is ready, it
 * sets up back handling, the adapter with three click handlers, and a coroutine that runs the menu
 * collector while the view is resumed. Prompts go through an Activity extension. It builds a fresh
 * BiometricPrompt and keeps it in a field, so onPause can cancel it. Pause and resume each post an
 * overlay runnable and a delayed view model reset to the main looper.
 */
package app.diary.ui

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.DiaryEmptyBinding as FragmentEmptyBinding
import app.journal.support.setDebouncedClickListener
import app.journal.tasks.GalleryState
import app.swipe.SwipeTouchHandler
import com.torvavel.journal.R
import com.torvavel.journal.core.base.BaseViewModel
import com.torvavel.journal.domain.models.DiaryWithImagesModel
import com.torvavel.journal.ui.diary.fragments.viewModel.WriteDiaryViewModel
import com.torvavel.journal.ui.home.DiaryViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import shared.AnalyticsHelper
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LockedDiariesFragment :
    GalleryState<FragmentEmptyBinding>(FragmentEmptyBinding::inflate),
    View.OnClickListener {

    /**
     * These view models are scoped to the hosting activity, so other fragments of that activity
     * get the same instances.
     */
    private val baseViewModel: BaseViewModel by activityViewModels()
    val writeDiaryViewModel: WriteDiaryViewModel by activityViewModels()
    val diaryViewModel: DiaryViewModel by activityViewModels()

    /**
     * Injected, but replaced with a new adapter in onViewBindingReady before the list uses it.
     */
    @Inject
    lateinit var diaryAdapter: DiaryAdapter
    @JvmField
    var swipeTouchHandler: SwipeTouchHandler? = null
    // Set by nothing in the given code; while null every caller may prompt.
    var isPremiumUser: Boolean? = null
    /**
     * Holds the latest prompt so onPause can cancel an authentication that is still showing.
     */
    private var biometricPrompt: BiometricPrompt? = null

    override fun onViewBindingReady(binding: FragmentEmptyBinding) {
        // Back pops the activity's back stack instead of running the default back action.
        registerBackPressHandler {
            activity?.supportFragmentManager?.popBackStack()
        }
        diaryAdapter = DiaryAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Each adapter callback gets its own handler; the three differ only in the integer passed.
        diaryAdapter.onItemClick = DiaryLockActionHandler(this, requireActivity(), 0)
        diaryAdapter.onTitleClick = DiaryLockActionHandler(this, requireActivity(), 1)
        diaryAdapter.onLockClick = DiaryLockActionHandler(this, requireActivity(), 2)
        binding.recyclerView.adapter = diaryAdapter
        // Launched in the view's scope, so it ends when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { LockedDiariesLifecycleCoroutine(this@LockedDiariesFragment) }
    }

    override fun setupClickListeners() {
        // Both buttons are debounced and routed to onClick.
        binding?.backBtn?.setDebouncedClickListener(this)
        binding?.unlockBtn?.setDebouncedClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.unlockDiariesCard -> {
                // The analytics event is logged only while the fragment still has an activity.
                activity?.let { AnalyticsHelper.logEvent(it, "lock_d_overlay_unlock_clicked") }
                activity?.showBiometricPrompt(null, "click")
            }

            R.id.backBtn -> {
                activity?.let { AnalyticsHelper.logEvent(it, "locked_diaries_back_press_clicked") }
                activity?.supportFragmentManager?.popBackStack()
            }
        }
    }

    /**
     * Inside this Activity extension, this is the activity, so fragment members need the labelled
     * this.
     */
    fun Activity.showBiometricPrompt(diary: DiaryWithImagesModel?, from: String) {
        // Once isPremiumUser holds any value, only the "click" and "delete" origins go on to
        // prompt. Every other origin returns here.
        if (isPremiumUser != null && from != "click" && from != "delete") return

        val executor = ContextCompat.getMainExecutor(this)
        // Each call replaces the stored prompt. The callback gets the activity, this fragment, the
        // diary (null from the overlay card) and the origin.
        biometricPrompt = BiometricPrompt(
            requireActivity(), executor,
            DiaryBiometricCallback(this,this@LockedDiariesFragment, diary, from)
        )

        // Only the "delete" origin gets the deletion texts. Every other origin, "click" included,
        // gets the locked-diary wording.
        val title = if (from == "delete") this@LockedDiariesFragment.getString(R.string.delete_diary_with_lock)
        else this@LockedDiariesFragment.getString(R.string.diary_locked_message)
        val message = if (from == "delete") this@LockedDiariesFragment.getString(R.string.delete_this_page_message_diary_with_lock)
        else this@LockedDiariesFragment.getString(R.string.tap_biometric_to_open_your_private_diary_page)
        val cancel = this@LockedDiariesFragment.getString(R.string.cancel)

        // BiometricPrompt requires negative button text when device-credential fallback is not
        // allowed.
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(title)
            .setDescription(message)
            .setNegativeButtonText(cancel)
            .build()

        biometricPrompt?.authenticate(promptInfo)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        val handler = Handler(Looper.getMainLooper())
        // The reset runs half a second after pausing, even if the fragment has resumed in the
        // meantime.
        handler.postDelayed({
            diaryViewModel.resetDiaryState()
        }, 500)
        // Cancels any prompt still on screen when the fragment pauses.
        biometricPrompt?.cancelAuthentication()
        // Left for another screen, the list is covered until the finger opens it again.
        handler.post(LockOverlayRunnable(this, 1))
    }

    override fun onResume() {
        super.onResume()
        val handler = Handler(Looper.getMainLooper())
        // On resume, the reset waits a full second, and the overlay runnable gets 0 instead of 1.
        handler.postDelayed({
            diaryViewModel.resetDiaryState()
        }, 1000)
        handler.post(LockOverlayRunnable(this, 0))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

/**
 * The callback is tied to the view lifecycle. It is removed together with the view and consumes
 * back presses while the view is at least started.
 */
private fun Fragment.registerBackPressHandler(onBack: () -> Unit) {
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = onBack()
    })
}
