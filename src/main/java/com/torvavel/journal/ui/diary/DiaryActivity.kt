/*
 * Hosts the diary-writing screen. On first bind it adds WriteDiaryFragment2 to the content
 * container and pads that container by the system-bar insets, because the window lays out
 * fullscreen under a transparent status bar. An activity-scoped WriteDiaryViewModel receives
 * background choices from setBackgroundTemplate and exposes a sheet-events flow that fragments
 * collect through checkObserver. Resume clears a stored app-lock flag.
 */
package com.torvavel.journal.ui.diary

import android.graphics.Color
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import shared.AnalyticsHelper
import app.common.screenAutoOff
import app.databinding.FileInspectActivityBinding
import app.diary.write.WriteDiaryFragment2
import androidx.fragment.app.Fragment
import app.journal.support.AppUtils
import app.journal.support.runIfAlive
import app.ui.binding.BaseHiltActivity
import com.torvavel.journal.R
import com.torvavel.journal.ui.diary.fragments.viewModel.WriteDiaryViewModel
import com.torvavel.journal.ui.models.DiaryBgModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn

@AndroidEntryPoint
class DiaryActivity : BaseHiltActivity<FileInspectActivityBinding>(FileInspectActivityBinding::inflate) {

    /**
     * Created lazily and scoped to this activity, so fragments using activity-scoped view models
     * share this instance.
     */
    private val viewModelDelegate: Lazy<WriteDiaryViewModel> = viewModels()


    companion object {
        private const val defaultIndex = 0
    }

    var draftTitle = ""

    var draftBody = ""

    fun checkObserver(folderFragment: Fragment) {
        runIfAlive {
            // Collection runs only while the fragment's view is at least STARTED and is launched
            // in the fragment's own lifecycleScope; emissions are only collected here, not
            // handled.
            viewModelDelegate.value.sheetEventsView.flowWithLifecycle(folderFragment.viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).launchIn(folderFragment.lifecycleScope)
        }
    }


    override fun FileInspectActivityBinding.bindContent() {
        // The null check keeps a recreated activity, whose restored fragment is already in the
        // container, from adding a second copy; commitNow attaches it synchronously.
        if (supportFragmentManager.findFragmentById(R.id.content) == null) supportFragmentManager.beginTransaction().add(R.id.content, WriteDiaryFragment2()).commitNow()
        runIfAlive {
            ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { _, insets ->
                val statusBar = insets.getInsets(WindowInsetsCompat.Type.statusBars())
                val navigationBar = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                // Left, right and bottom come from the navigation bar and top from the status bar;
                // the insets are returned unconsumed.
                binding.content.setPadding(navigationBar.left, statusBar.top, navigationBar.right, navigationBar.bottom)
                insets
            }
        }
    }

    @Suppress("SameParameterValue")
    override fun FileInspectActivityBinding.configureWindow(status: Boolean) {
        window.apply {
            // Assignment replaces any earlier flags rather than adding to them.
            decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                )
            if (status) {
                // Clearing one bit keeps the rest, e.g. 0x100|0x400|0x2000 becomes 0x500, which
                // turns off light-status-bar mode.
                decorView.systemUiVisibility = decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
            statusBarColor = Color.TRANSPARENT
        }
    }

    override fun onPause() {
        super.onPause()
        this.screenAutoOff(0L)
    }

    override fun onDestroy() {
        super.onDestroy()
        this.screenAutoOff(0L)
        AnalyticsHelper.isReference = true
    }

    override fun onResume() {
        super.onResume()
        // Read then reset to false, so a set flag is seen by one resume only; apply writes
        // asynchronously.
        val getAppLockWriteDairy = AppUtils.getConfig(this).prefs.getBoolean("app_lock_write_dairy_check", false)
        if(getAppLockWriteDairy){
            AppUtils.getConfig(this).prefs.edit().putBoolean("app_lock_write_dairy_check", false).apply()
        }
    }

    /**
     * Categories "1" and "3" use a drawable named by bgPath, or no background when bgPath is
     * empty; "2" fills with bgColor; an empty categoryId shows the ruled-paper drawable; other
     * values leave the view as is. Every non-empty category reaches the view model, so "3" with
     * empty bgPath calls setBackground twice.
     */
    fun setBackgroundTemplate(Itemuitemplate: DiaryBgModel) {
        if(Itemuitemplate.categoryId != ""){
            if(Itemuitemplate.categoryId=="1" || Itemuitemplate.categoryId=="3"){
                if(Itemuitemplate.bgPath != ""){
                    // getIdentifier returns 0 when no drawable has that name.
                    val imageResource: Int =resources.getIdentifier(Itemuitemplate.bgPath, "drawable", packageName)
                    binding.content.background = ContextCompat.getDrawable(this, imageResource)
                }
                else{
                    viewModelDelegate.value.setBackground(Itemuitemplate)
                    binding.content.background = null
                }
            } else if (Itemuitemplate.categoryId == "2") {
                binding.content.setBackgroundColor(Itemuitemplate.bgColor)
            }
            viewModelDelegate.value.setBackground(Itemuitemplate)
        }else{
            viewModelDelegate.value.setBackground(Itemuitemplate)
            binding.content.setBackgroundResource(R.drawable.college_ruled)
        }
    }



}
