/*
 * Shows a diary search screen. bindContent puts a DiaryAdapter into a vertical RecyclerView and
 * hands item clicks to a PickerClickHandler. It hooks the edit text to a text watcher and a touch
 * listener, then starts a SearchActivityCollector in lifecycleScope, so the collector is cancelled
 * when the activity is destroyed. The back image is routed to onClick, which closes the screen,
 * and configureWindow draws the layout under a transparent status bar.
 */
package com.torvavel.journal.ui.home

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.BaseHiltActivity
import com.torvavel.journal.R
import com.torvavel.journal.core.base.BaseViewModel
import app.databinding.SearchBinding
import app.diary.ui.DiaryAdapter
import app.diary.ui.SearchActivityCollector
import app.diary.ui.TouchListener
import app.filepicker.PickerClickHandler
import app.diary.write.EditorTextWatcher
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import na.k_2
import app.journal.support.runIfAlive

class DiarySearchActivity : BaseHiltActivity<SearchBinding>(SearchBinding::inflate),
    View.OnClickListener {

    val viewModel by viewModels<DiaryViewModel>()
    private val baseViewModel by viewModels<BaseViewModel>()
    lateinit var diaryAdapter: DiaryAdapter

    @JvmField val mainHandler = Handler(Looper.getMainLooper())
    @JvmField var pending = false

    companion object {
        const val DEFAULT_VALUE: Long = 0
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        k_2.k0(this, DEFAULT_VALUE)
    }

    override fun SearchBinding.bindContent() {
        runIfAlive {
            // The click handler and the RecyclerView below read this lateinit adapter, so this
            // assignment must already have run; reading it unset throws
            // UninitializedPropertyAccessException.
            diaryAdapter = DiaryAdapter()
        }
        recyclerView.layoutManager = LinearLayoutManager(this@DiarySearchActivity)
        diaryAdapter.onItemClick = PickerClickHandler(this@DiarySearchActivity, 7)
        recyclerView.adapter = diaryAdapter
        imageView.setOnClickListener(this@DiarySearchActivity)
        editText.addTextChangedListener(EditorTextWatcher(this@DiarySearchActivity, 1))
        editText.setOnTouchListener(TouchListener(this@DiarySearchActivity, 0))
        // Every bind builds a new ObjectRef whose element starts null, so the collector never
        // starts with a String left over from an earlier binding.
        lifecycleScope.launch { SearchActivityCollector(this@DiarySearchActivity, Ref.ObjectRef<String>())() }
    }

    override fun SearchBinding.configureWindow(isNightModeEnabled: Boolean) {
        // Content is laid out behind the status bar, which starts with dark icons for a light
        // background.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        if (isNightModeEnabled)
            // In night mode only the light-status-bar bit is masked off with and(inv()), leaving
            // the two layout flags set, so the icons turn light over dark content.
            window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility.and(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv())
        window.statusBarColor = Color.TRANSPARENT
    }

    override fun onClick(v: View) {
        // Only the back image is registered as a click target here; a click from any other view is
        // ignored.
        if (v.id == R.id.iv_search_back_to_main) {
            finish()
        }
    }


}
