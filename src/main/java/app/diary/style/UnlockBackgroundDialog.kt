/*
 * Offers to unlock a background either by watching a rewarded ad or by opening the premium screen.
 * Clicks on the three controls all route through onClick. Claiming the reward checks the network,
 * clears rewardRequested, switches to the loading state and hands a fresh callback to the shared
 * ad loader before requesting the ad. setLoadingState toggles the controls and starts or cancels
 * the countdown job kept in loadJob. Remote config read in onViewCreated decides whether the
 * reward path is shown at all.
 */
package app.diary.style

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.databinding.UnlockBackgroundBinding
import app.journal.support.isNetworkAvailable
import app.journal.support.setDebouncedClickListener
import app.journal.support.showToast
import app.common.openPremiumScreen
import common.getEntryPoint
import di.AdEntryPoint
import com.torvavel.journal.R
import com.torvavel.journal.core.ads.AdmobRewardAdLoader
import com.torvavel.journal.core.base.BaseViewModel
import com.torvavel.journal.ui.diary.fragments.viewModel.WriteDiaryViewModel
import functions.Action
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.Pair as IntentExtra

@AndroidEntryPoint
class UnlockBackgroundDialog : DialogFragment(), View.OnClickListener {
    /**
     * Non-null only between onCreateView and onDestroyView, so every use goes through a null check
     * and UI updates outside that window do nothing.
     */
    @JvmField var _binding: UnlockBackgroundBinding? = null

    @Inject
    lateinit var admobRewardAdLoader: AdmobRewardAdLoader
    @JvmField var onRewardEarned: Action? = null

    /**
     * Kept so that setLoadingState(false) can cancel the running countdown; overwritten each time
     * loading starts.
     */
    @JvmField var loadJob: Job? = null
    /**
     * Seconds left in the current load, reset to 8 whenever loading begins.
     */
    @JvmField var countdownSeconds = 8
    /**
     * Cleared before every new ad request in onClick.
     */
    @JvmField var rewardRequested = false

    private val writeDiaryViewModel: WriteDiaryViewModel by activityViewModels()
    private val baseViewModel: BaseViewModel by activityViewModels()

    /**
     * While loading, the close icon is hidden and both action buttons are disabled, so the dialog
     * cannot be left or clicked again mid-load; ending the load restores them.
     */
    fun setLoadingState(isLoading: Boolean) {
        _binding?.let { binding ->
            binding.loadAdProgressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
            // INVISIBLE rather than GONE keeps the description's space, so the layout does not
            // jump while the progress bar shows.
            binding.tvClaimRewardDesc.visibility = if (isLoading) View.INVISIBLE else View.VISIBLE
            binding.clGoPremium.isEnabled = !isLoading
            binding.clClaimReward.isEnabled = !isLoading
            binding.ivClose.visibility = if (!isLoading) View.VISIBLE else View.INVISIBLE

            val countdownText = binding.tvCountdown
            if (isLoading) {
                // Start countdown timer (8 seconds)
                countdownSeconds = 8
                countdownText.text = getString(R.string.loading_seconds, countdownSeconds)

                // Ticks once per second from 8 down to 0, then runCountdown gives up on the ad;
                // cancelled when loading ends and stopped with the fragment's lifecycle.
                loadJob = lifecycleScope.launch(Dispatchers.Main) { runCountdown() }
            } else {
                // Null-checked because loadJob stays null if loading never began.
                loadJob?.cancel()
                countdownText.text = getString(R.string.just_a_moment_)
            }
        }
    }

    fun updateCountdownText() {
        PageCountCoroutine(this, null).invokeSuspend(Unit)
    }

    fun showRewardAdCoroutine() {
        ShowRewardAdCoroutine(this, null).invokeSuspend(Unit)
    }

    companion object {
        const val INITIAL_FLAG = 0
    }

    override fun onClick(view: View?) {
        when(view?.id) {
            R.id.iv_close -> {
                dismiss()
            }
            R.id.cl_claim_reward -> {
                // A detached fragment has no activity, so the click is ignored.
                val activity = activity ?: return
                if (!activity.isNetworkAvailable()) {
                    activity.showToast(activity.getString(R.string.your_network_require))
                    return
                }

                rewardRequested = false
                setLoadingState(true)

                admobRewardAdLoader.apply {
                    // Replaces whatever callback the shared loader held with one tied to this
                    // dialog and its activity.
                    rewardCallback = RewardAdCallback(this@UnlockBackgroundDialog, activity)
                    loadAdMobRewardAd2("ca-app-pub-0000000000000000/0000000000", "unlock bg reward ad")
                }
            }
            R.id.cl_go_premium -> {
                val activity = activity ?: return
                if (!activity.isNetworkAvailable()) {
                    activity.showToast(activity.getString(R.string.your_network_require))
                    return
                }
                // The pair is built with Kotlin's Pair under the IntentExtra alias.
                activity.openPremiumScreen(baseViewModel,
                    IntentExtra("screenCalledOnDismiss", "diary")
                )
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The injected loader: the singleton component's one.
        admobRewardAdLoader = getEntryPoint(context.applicationContext, AdEntryPoint::class.java).admobRewardAdLoader()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With cancel disabled, back presses and outside touches do not dismiss the dialog,
        // leaving the close icon as its exit.
        setCancelable(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = UnlockBackgroundBinding.inflate(inflater, container, false)
        // Safe to force here because _binding was assigned on the previous line.
        return _binding?.root!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun getTheme(): Int = R.style.CustomDialogTheme

    override fun onStart() {
        super.onStart()
        // Use 90% of screen width
        val width = activity?.resources?.displayMetrics?.widthPixels ?: 0
        // Sizes the window to 90% of screen width, e.g. a 1080 px display gives 972 px; a detached
        // fragment falls back to width 0.
        dialog?.window?.setLayout((width * 0.9f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing settings default to true, so the reward option shows unless config turns it off.
        val isOn = writeDiaryViewModel.remoteConfig.adSettings?.reward_ad?.show ?: true
        with(_binding ?: return) {
            clClaimReward.isVisible = isOn
            clOr.isVisible = isOn
            // Without the reward option the main button reads as an upgrade instead of an unlock.
            tvUnlockButton.text = getString(if (isOn) R.string.unlock_now else R.string.upgrade_to_premium)
            clGoPremium.setDebouncedClickListener(this@UnlockBackgroundDialog)
            clClaimReward.setDebouncedClickListener(this@UnlockBackgroundDialog)
            ivClose.setDebouncedClickListener(this@UnlockBackgroundDialog)
        }
    }
}
