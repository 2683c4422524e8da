/*
 * Shows diary images full screen on a FullScreenImageBinding, starting from the image path passed
 * in its arguments. onCreate copies the arguments into fields before any view exists. Once the
 * view binding is ready, a DiaryEditorCollector is launched on the view lifecycle scope, so it is
 * cancelled together with the view. Clicks are routed through onClick by view id, and a back press
 * pops the activity's fragment back stack.
 */
package app.diary.write

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.torvavel.journal.R
import app.databinding.FourLabelBinding
import app.databinding.FullScreenImageBinding
import app.journal.support.runIfAttached
import app.journal.tasks.GalleryState
import ui.FragmentKtUtils
import com.torvavel.journal.ui.diary.fragments.viewModel.WriteDiaryViewModel
import journal.ui.slider.SliderCallback
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class WriteDiaryFragment :
    GalleryState<FullScreenImageBinding>(FullScreenImageBinding::inflate),
    View.OnClickListener,
    SliderCallback {
    companion object {
        const val DEFAULT_ID = 0
    }

    private var bundleParam1: String? = null
    @JvmField var bundleParam2: String? = null
    /**
     * Concatenating with "" means a missing "DiaryBg" argument is stored as the text "null" rather
     * than as null.
     */
    var diaryBg = ""
    private var diaryBgCategory: String? = null
    @JvmField var extraValues: Map<*, *>? = null
    /**
     * Holds a Lazy delegate, not the view model itself; the activity-scoped instance is created on
     * the first read of its value.
     */
    val viewModel = activityViewModels<WriteDiaryViewModel>()
    val sliderImages = ArrayList<SliderImageItem>()
    /** The image to show first: the tapped image's path ("param1"). */
    var query: String? = null

    override fun onViewBindingReady(binding: FullScreenImageBinding) {
        runIfAttached {
            binding.imagePdf.v = this@WriteDiaryFragment
            // Both IntRef counters start at zero for each new view.
            this@WriteDiaryFragment.viewLifecycleOwner.lifecycleScope.launch { DiaryEditorCollector(this@WriteDiaryFragment, Ref.IntRef(), Ref.IntRef())() }
        }
    }

    override fun setupClickListeners() {
        binding?.closeButton?.setOnClickListener(this)
        binding?.backButton?.setOnClickListener(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Enabled from the start and registered with this fragment as owner, so it only handles
        // back presses while the fragment is at least started, and it is removed when the fragment
        // is destroyed.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                activity?.supportFragmentManager?.popBackStack()
            }
        }
        activity?.onBackPressedDispatcher?.addCallback(this, callback)
    }

    override fun onClick(v: View) {
        when (v.getId()) {
            // Asks before deleting the image shown: label4 deletes it and leaves, while label3
            // only closes the dialog.
            R.id.image1 -> {
                val dialogView = FourLabelBinding.inflate(LayoutInflater.from(context))
                val builder = AlertDialog.Builder(context)
                builder.setView(dialogView.getRoot())
                val dialog = builder.create()
                val text = getString(R.string.editor_delete_image_confirm)
                dialogView?.label1?.text = text
                dialogView?.label4?.setOnClickListener(ClickHandler(0, dialog, this))
                dialogView?.label3?.setOnClickListener { v: View -> dialog.dismiss() }
                // Clears the default dialog window background so that only the inflated layout is
                // drawn.
                dialog.window?.let { window ->
                    FragmentKtUtils.setWindowBackground(Color.TRANSPARENT, window)
                }
                dialog.show()
            }

            R.id.imageSelectedImage -> activity?.supportFragmentManager?.popBackStack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            bundleParam1 = it.getString("param1")
            query = bundleParam1
            bundleParam2 = it.getString("param2")
            it.getString("DiaryId")
            diaryBg = ("" + it.getString("DiaryBg"))
            diaryBgCategory = it.getString("DiaryBgCat")
            it.getString("ImageTag")
        }
    }
}
