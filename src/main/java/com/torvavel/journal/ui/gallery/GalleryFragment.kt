package com.torvavel.journal.ui.gallery

import android.content.Context
import android.content.Intent
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.databinding.GalleryBinding
import app.flow.EditorLayoutListener
import app.gallery.GalleryAdapter
import app.journal.support.runIfAttached
import app.journal.tasks.GalleryState
import com.torvavel.journal.ui.diary.DiaryActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class GalleryFragment : GalleryState<GalleryBinding>(GalleryBinding::inflate) {

    companion object {
        private const val defaultId = 0
    }

    val viewModelDelegate: Lazy<GalleryViewModel> = activityViewModels()

    @Inject
    lateinit var adapter: GalleryAdapter

    // The injected adapter; a tap on an image opens its entry in the editor.
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!::adapter.isInitialized) adapter = GalleryAdapter()
        adapter.onImageClick = { startActivity(Intent(context, DiaryActivity::class.java).putExtra("diaryId", it.diaryId)) }
    }

    override fun onViewBindingReady(binding: GalleryBinding) { binding.contentView.adapter = adapter }

    override fun setupClickListeners() {
        runIfAttached {
            // Bound to the view's lifecycleScope, so collection ends with a destroyed view.
            // The grid, or the empty view when no entry has an image.
            viewModelDelegate.value.galleryFlow.onEach(EditorLayoutListener(this@GalleryFragment, 4)::emit).launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Safe calls because _binding may be null here.
        binding?.animationView?.clearAnimation()
    }

}
