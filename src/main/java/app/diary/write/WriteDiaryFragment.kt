package app.diary.write

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import app.R
import app.databinding.FourLabelBinding
import app.databinding.FullScreenImageBinding
import app.journal.support.runIfAttached
import app.journal.tasks.GalleryState
import app.theme2.FragmentKtUtils
import com.torvavel.journal.ui.diary.fragments.viewModel.WriteDiaryViewModel
import journal.ui.slider.SliderCallback

/**
 * Full-screen image screen. Its close and back buttons, the confirm dialog and the system back
 * press all leave by popping the activity's back stack.
 */
class WriteDiaryFragment :
    GalleryState<FullScreenImageBinding>(FullScreenImageBinding::inflate),
    View.OnClickListener,
    SliderCallback {
    private var bundleParam1: String? = null
    @JvmField var bundleParam2: String? = null
    var diaryBg = ""
    private var diaryBgCategory: String? = null
    @JvmField var extraValues: Map<*, *>? = null
    val viewModel = activityViewModels<WriteDiaryViewModel>()
    private val pendingItems = ArrayList<Any>()

    override fun onViewBound(binding: FullScreenImageBinding) {
        runIfAttached {
            (this)
        }
    }

    override fun bindClickListeners() {
        binding?.closeButton?.setOnClickListener(this)
        binding?.backButton?.setOnClickListener(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with this fragment as lifecycle owner, so it is active only while the
        // fragment is at least started and is removed when the fragment is destroyed.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                activity?.supportFragmentManager?.popBackStack()
            }
        }
        activity?.onBackPressedDispatcher?.addCallback(this, callback)
    }

    override fun onClick(v: View) {
        when (v.getId()) {
            // Asks before leaving: label4 pops the back stack and closes the dialog, while label3
            // only closes it.
            R.id.appcompatimagebuttonError2 -> {
                val dialogView = FourLabelBinding.inflate(LayoutInflater.from(context))
                val builder = AlertDialog.Builder(context)
                builder.setView(dialogView.getRoot())
                val dialog = builder.create()
                val text = getString(2132017659)
                dialogView?.label1?.text = text
                dialogView?.label4?.setOnClickListener { v: View ->
                    activity?.supportFragmentManager?.popBackStack()
                    dialog.dismiss()
                }
                dialogView?.label3?.setOnClickListener { v: View -> dialog.dismiss() }
                // With a transparent window, only the inflated layout's own background shows.
                dialog.window?.let { window ->
                    FragmentKtUtils.setWindowBackground(Color.TRANSPARENT, window)
                }
                dialog.show()
            }

            R.id.appcompatimagebuttonError -> activity?.supportFragmentManager?.popBackStack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, every field keeps its default and diaryBg stays "".
        arguments?.let {
            bundleParam1 = it.getString("param1")
            bundleParam2 = it.getString("param2")
            it.getString("DiaryId")
            // Concatenation keeps diaryBg non-null, but a missing "DiaryBg" key gives the text
            // "null" rather than "".
            diaryBg = ("" + it.getString("DiaryBg"))
            diaryBgCategory = it.getString("DiaryBgCat")
            it.getString("ImageTag")
        }
    }
}
