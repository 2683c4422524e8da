/*
 * Fragment over a MoodStyleBinding that sets the back button to pop the back stack and swallows
 * the system back press while attached. When destroyed, it passes a nonzero selectedId to the
 * activity-scoped view model. When its view is torn down, it releases the mood styles native ad.
 */
package app.settings

import com.torvavel.journal.R
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import app.calendar.HiltFragment
import app.databinding.MoodStyleBinding
import app.journal.support.runIfAttached
import com.torvavel.journal.core.base.BaseViewModel
import com.torvavel.journal.core.utility.PreferenceUtils
import com.torvavel.journal.ui.setting.adapter.MoodStyleAdapter
import ads.AdConfigManager
import ads.AdManager
import kotlinx.coroutines.launch

class ReminderSettingsFragment :
    HiltFragment<MoodStyleBinding>(MoodStyleBindingInflater), View.OnClickListener {

    lateinit var preferenceUtils: PreferenceUtils
    /**
     * Scoped to the activity, so the launch in onDestroy runs on a view model that outlives this
     * fragment.
     */
    val viewModel by activityViewModels<BaseViewModel>()
    lateinit var moodStyleAdapter: MoodStyleAdapter
    /**
     * Zero means there is no change to report; onDestroy saves only a nonzero position.
     */
    var selectedId = DEFAULT_POSITION

    init {
        ArrayList<Any>()
    }


    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun onViewBindingReady(viewBinding: MoodStyleBinding) {
        runIfAttached {
            FragmentCallback(this@ReminderSettingsFragment, 0).invoke(this)
        }
    }

    override fun setupClickListeners() {
        binding?.backButton?.setOnClickListener(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // An enabled callback with an empty body consumes system back presses, so the user leaves
        // through the back button instead. Registering it with this fragment as owner ties its
        // removal to the fragment's lifecycle.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
            }
        }
        activity?.onBackPressedDispatcher?.addCallback(this, callback)
    }


    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.back_button -> {
                activity?.supportFragmentManager?.popBackStack()
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getString("param1")
            it.getString("param2")
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        if (selectedId != 0) {
            val value = viewModel
            // Copied into locals before the launch, so the coroutine uses the values read at
            // destroy time.
            val position = selectedId
            value.viewModelScope.launch {
                value.updateMoodStyle(position)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val adManager = AdManager.instance
        val screenId = AdConfigManager.MOOD_STYLES_NATIVE_AD
        if (adManager.isNativeLoaded(screenId)) {
            adManager.destroyNativeAd(screenId)
        }
    }
}
