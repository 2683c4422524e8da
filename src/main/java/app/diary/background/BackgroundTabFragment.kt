/*
 * Fills one background tab of the picker sheet and handles picks in it. Three builders turn maps
 * from the activity-scoped WriteDiaryViewModel into DiaryBgModel lists: image templates come from
 * diaryState, colors from selectionState and gradients from bgState, with category ids "1", "2"
 * and "3". Each select function in the companion logs an analytics event, rebuilds its own list
 * with the picked index active and passes the item to DiaryActivity.setBackgroundTemplate. It then
 * calls refreshSiblingTabs to rebuild the other two tabs with no item active, so only one
 * background shows as picked across the sheet.
 */
package app.diary.background

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import extensions.logEvent
import app.databinding.FragmentBackgroundViewPagerBinding
import app.diary.style.UnlockBackgroundDialog
import app.journal.support.runIfAttached
import app.journal.tasks.GalleryState
import app.ui.adapters.BackgroundAdapter
import app.ui.picker.PickerAction
import com.torvavel.journal.core.base.BaseViewModel
import com.torvavel.journal.ui.diary.DiaryActivity
import com.torvavel.journal.ui.diary.fragments.viewModel.WriteDiaryViewModel
import com.torvavel.journal.ui.models.DiaryBgModel
import dagger.hilt.android.AndroidEntryPoint
import functions.Action
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BackgroundTabFragment :
  GalleryState<FragmentBackgroundViewPagerBinding>(BackgroundPagerBindingInflater.INFLATER),
  View.OnClickListener {
  // Each tab's own background list (the adapter's view type 0).
  val bgListAdapter = BackgroundAdapter(0)
  val viewModel by activityViewModels<WriteDiaryViewModel>()
  private val baseViewModel by activityViewModels<BaseViewModel>()

  /**
   * Holds the last unlock dialog opened by showUnlockDialog; each call replaces it.
   */
  @JvmField var rewardDialog: UnlockBackgroundDialog? = null
  /**
   * When true, all three builders clear the premium flag on every item.
   */
  @JvmField var locked = false
  @JvmField var pendingIndex = -1

  override fun onViewBindingReady(vb: FragmentBackgroundViewPagerBinding) {
    // Runs the lookup only while the fragment is attached.
    runIfAttached { BackgroundLookupAction(0, this@BackgroundTabFragment).invoke(this) }
  }

  override fun setupClickListeners() {
  }

  override fun onClick(view: View) {
  }

  /**
   * Builds items in map iteration order, with position as the running index. Example: three
   * entries with currentPosition 1 mark only index 1 active, and -1 marks none. A null diaryState
   * yields an empty list. When locked is true, no item shows the unlock flag.
   */
  fun buildImageItems(currentPosition: Int): ArrayList<DiaryBgModel> {
    val items = arrayListOf<DiaryBgModel>()
    // Any value that is not a Map, including null, gives the empty list.
    val stateList = viewModel.diaryState.value as? Map<String, Boolean> ?: return items
    var index = 0
    stateList.forEach { entry ->
      val isSelected = index == currentPosition
      items.add(
        DiaryBgModel(
          id = index,
          bgPath = entry.key,
          bgColor = 0,
          isSelected = isSelected,
          categoryId = "1",
          premiumCheck = if (locked) false else entry.value,
        ),
      )
      index++
    }
    return items
  }

  /**
   * Works like buildImageItems over selectionState, keyed by color int, except that the active
   * item never shows the unlock flag. Example: {c1: true, c2: true} with currentPosition 0 gives
   * c1 premiumCheck false and c2 premiumCheck true.
   */
  fun buildColorItems(currentPosition: Int): ArrayList<DiaryBgModel> {
    val items = arrayListOf<DiaryBgModel>()
    val stateList = viewModel.selectionState.value as? Map<Int, Boolean> ?: return items
    var index = 0
    stateList.forEach { entry ->
      val isSelected = index == currentPosition
      items.add(
        DiaryBgModel(
          id = index,
          bgPath = "",
          bgColor = entry.key,
          isSelected = isSelected,
          categoryId = "2",
          premiumCheck = if (locked) false else !isSelected && entry.value,
        ),
      )
      index++
    }
    return items
  }

  /**
   * Gradient counterpart of buildImageItems: the keys of bgState become bgPath, and the unlock
   * flag is copied unchanged unless locked is set.
   */
  fun buildGradientItems(currentPosition: Int): ArrayList<DiaryBgModel> {
    val items = arrayListOf<DiaryBgModel>()
    val stateList = viewModel.bgState.value as? Map<String, Boolean> ?: return items
    var index = 0
    stateList.forEach { entry ->
      val isSelected = index == currentPosition
      items.add(
        DiaryBgModel(
          id = index,
          bgPath = entry.key,
          bgColor = 0,
          isSelected = isSelected,
          categoryId = "3",
          premiumCheck = if (locked) false else entry.value,
        ),
      )
      index++
    }
    return items
  }

  // Clears the selection in the tab at the given index of the parent sheet
  private fun refreshSiblingTabs(excludeIndex: Int) {
    // Returns quietly unless the parent is the background sheet and holds exactly three child
    // fragments.
    val parent = parentFragment ?: return
    if (parent !is BackgroundBottomSheet) return
    val pager = (parent.childFragmentManager.fragments.size == 3)
    if (!pager) return
    val sibling = parent.childFragmentManager.fragments[excludeIndex]
    if (sibling !is BackgroundTabFragment) return
    // Each index uses its own builder, and -1 leaves no item active; the sibling's own locked flag
    // still governs its unlock marks.
    when (excludeIndex) {
      0 -> sibling.bgListAdapter.submitList(sibling.buildImageItems(-1))
      1 -> sibling.bgListAdapter.submitList(sibling.buildColorItems(-1))
      2 -> sibling.bgListAdapter.submitList(sibling.buildGradientItems(-1))
    }
  }

  /**
   * When the dialog reports an earned reward, onRewardGranted runs and the dialog is dismissed.
   */
  fun showUnlockDialog(onRewardGranted: Action) {
    // Creates a new dialog on each call and shows it in this fragment's child manager under the
    // tag unlock_background.
    rewardDialog = UnlockBackgroundDialog()
    rewardDialog?.show(childFragmentManager, "unlock_background")
    rewardDialog?.onRewardEarned = PickerAction(1, this, onRewardGranted)
  }

  companion object {
    const val INIT_FLAG = 0
    const val DEFAULT_POSITION = 0

    @JvmStatic
    fun selectImageBackground(
      fragment: BackgroundTabFragment,
      activity: Activity,
      item: DiaryBgModel,
      index: Int,
    ) {
      val bundle =
        Bundle().apply {
          putString("bg_name", item.bgPath)
        }
      fragment.activity?.logEvent("editor_background_temp_selected", bundle)

      val items = fragment.buildImageItems(index)
      fragment.bgListAdapter.submitList(items)

      // The activity must be a DiaryActivity; any other activity makes this cast throw.
      val diaryActivity = activity as DiaryActivity
      diaryActivity.setBackgroundTemplate(item)

      // Example: a pick at index 2 leaves index 2 active in this tab, while the color and gradient
      // tabs are reset to no selection.
      fragment.refreshSiblingTabs(1)
      fragment.refreshSiblingTabs(2)
    }

    @JvmStatic
    fun selectColorBackground(
      fragment: BackgroundTabFragment,
      activity: Activity,
      item: DiaryBgModel,
      index: Int,
    ) {
      // The color int is logged as decimal text.
      val bundle = Bundle().apply { putString("color_name", item.bgColor.toString()) }
      fragment.activity?.logEvent("editor_background_color_selected", bundle)

      val items = fragment.buildColorItems(index)
      fragment.bgListAdapter.submitList(items)

      val diaryActivity = activity as DiaryActivity
      diaryActivity.setBackgroundTemplate(item)

      // Picking a color clears the template and gradient tabs.
      fragment.refreshSiblingTabs(0)
      fragment.refreshSiblingTabs(2)
    }

    @JvmStatic
    fun selectGradientBackground(
      fragment: BackgroundTabFragment,
      activity: Activity,
      item: DiaryBgModel,
      index: Int,
    ) {
      val bundle = Bundle().apply { putString("gradient_name", item.bgPath) }
      fragment.activity?.logEvent("editor_background_gradient_selected", bundle)

      val items = fragment.buildGradientItems(index)
      fragment.bgListAdapter.submitList(items)

      val diaryActivity = activity as DiaryActivity
      diaryActivity.setBackgroundTemplate(item)

      // Picking a gradient clears the template and color tabs.
      fragment.refreshSiblingTabs(0)
      fragment.refreshSiblingTabs(1)
    }
  }
}
