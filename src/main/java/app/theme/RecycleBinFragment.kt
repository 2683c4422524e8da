/*
 * Shows a list of diaries collected from diaryViewModel.diaryFlow and lets the user select some of
 * them. Selected diaries can be restored, by setting deleteStatus to 0 and saving each through
 * writeDiaryViewModel, or passed to a confirmation dialog. onViewBindingReady wires the adapter
 * and starts collecting once the view exists, and onClick handles every registered button through
 * one when on the view id. Selection lives in two places that must stay in step: each item's
 * dairy.recycleCheck flag, which the adapter receives, and selectedDiaries, which the restore and
 * delete buttons read. diaryAdapter.updateMode is set to "recycle" or "recycleUpdate" before every
 * list hand-off.
 */
package app.theme

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.common.logFirebaseEvent as logEvent
import app.calendar.HiltFragment
import app.databinding.DiaryListBinding
import app.databinding.MultiBinding
import app.diary.style.StyleSelectionCallback
import app.diary.ui.DiaryAdapter
import app.diary.write.ClickHandler
import app.flow.EditorLayoutListener
import app.journal.support.runIfAttached
import app.journal.support.showToast
import state.AppLaunchState
import com.torvavel.journal.R
import com.torvavel.journal.core.base.BaseViewModel
import com.torvavel.journal.domain.models.DiaryWithImagesModel
import com.torvavel.journal.ui.diary.fragments.viewModel.WriteDiaryViewModel
import com.torvavel.journal.ui.home.DiaryViewModel
import kotlinx.coroutines.launch

/**
 * Uses itself as the single View.OnClickListener for its buttons, so a new button needs both a
 * registration in setupClickListeners and a branch in onClick.
 */
class RecycleBinFragment : HiltFragment<DiaryListBinding>(DiaryListBinding::inflate), View.OnClickListener {

    /**
     * Must be assigned before onViewBindingReady runs, because that method reads it straight away
     * and an unset lateinit throws.
     */
    lateinit var diaryAdapter: DiaryAdapter
    lateinit var appLaunchState: AppLaunchState
    @JvmField val selectedDiaries = java.util.ArrayList<DiaryWithImagesModel>()
    private val baseViewModel: BaseViewModel by activityViewModels()
    /**
     * activityViewModels scopes these to the host activity, so other fragments of the same
     * activity share the same instances and their state.
     */
    private val diaryViewModel: DiaryViewModel by activityViewModels()
    val writeDiaryViewModel: WriteDiaryViewModel by activityViewModels()

    override fun onViewBindingReady(binding: DiaryListBinding) {
        // All of the setup runs inside runIfAttached, so none of it happens unless that helper
        // calls the block.
        runIfAttached {
            binding.recyclerView.adapter = diaryAdapter
            // The adapter's onDateClick gets a callback that holds this fragment.
            diaryAdapter.onDateClick = StyleSelectionCallback(2, this@RecycleBinFragment)
            // This is called on each view binding, before the flow collection below starts.
            writeDiaryViewModel.deleteOldDiaries()
            // Launching in viewLifecycleOwner.lifecycleScope ties the collection to the view, so
            // it is cancelled when the view is destroyed and restarted on the next binding.
            viewLifecycleOwner.lifecycleScope.launch { diaryViewModel.diaryFlow.collect(EditorLayoutListener(this@RecycleBinFragment, 6)) }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * The safe calls mean no listener is registered if binding is null at this point.
     */
    override fun setupClickListeners() {
        binding?.backButton?.setOnClickListener(this)
        binding?.restoreButton?.setOnClickListener(this)
        binding?.selectAllCheckBox?.setOnClickListener(this)
        binding?.toolbarLeft?.setOnClickListener(this)
        binding?.toolbarRight?.setOnClickListener(this)
        binding?.bottomButton?.setOnClickListener(this)
        binding?.shareButton?.setOnClickListener(this)
        binding?.deleteAll?.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        val value = v.id
        when (value) {
            R.id.backButton -> {
                activity?.logEvent("hd_recycle_bin_backpress_clicked")
                activity?.supportFragmentManager?.popBackStack()
            }
            // Leaves selection mode: it flips the animator to its next child, clears
            // selectedDiaries, unchecks select-all, resets every item's recycleCheck, dims both
            // toolbar buttons to 0.5 alpha and hands the adapter the list in "recycle" mode.
            R.id.bottomButton -> {
                binding?.animator?.showNext()
                selectedDiaries.clear()
                binding?.selectAllCheckBox?.isChecked = false
                val newList = arrayListOf<DiaryWithImagesModel>()
                newList.addAll((diaryAdapter.currentList as List<DiaryWithImagesModel>).map {
                    // recycleCheck is set on each item's existing dairy object, and copy is then
                    // called with that same object.
                    it.dairy.recycleCheck = false
                    it.copy(dairy = it.dairy)
                })
                binding?.toolbarLeft?.alpha = 0.5f
                binding?.toolbarRight?.alpha = 0.5f
                diaryAdapter.updateMode = "recycle"
                diaryAdapter.a(newList)
                // Rebinds every row from 0 to the list size, so each visible row reads its cleared
                // flag.
                diaryAdapter.notifyItemRangeChanged(0, newList.size)
            }
            // Flips the animator and clears every recycleCheck flag in "recycleUpdate" mode;
            // unlike bottomButton it leaves selectedDiaries and the select-all checkbox as they
            // are.
            R.id.shareButton -> {
                binding?.animator?.showNext()
                val newList = arrayListOf<DiaryWithImagesModel>()
                newList.addAll((diaryAdapter.currentList as List<DiaryWithImagesModel>).map {
                    it.dairy.recycleCheck = false
                    it.copy(dairy = it.dairy)
                })
                diaryAdapter.updateMode = "recycleUpdate"
                diaryAdapter.a(newList)
                diaryAdapter.notifyItemRangeChanged(0, newList.size)
            }
            // For a checkbox click, the checked state has already been toggled when this runs,
            // while a toolbarLeft click leaves it unchanged, so both follow the checkbox's current
            // state. For example, with three items and the box checked, all three get recycleCheck
            // true, both toolbar buttons go to full alpha and selectedDiaries ends holding those
            // three; unchecked, all are false and selectedDiaries stays empty.
            R.id.toolbarLeft, R.id.selectAllCheckBox -> {
                val newList = arrayListOf<DiaryWithImagesModel>()
                selectedDiaries.clear()
                if (binding?.selectAllCheckBox?.isChecked == true) {
                    binding?.toolbarLeft?.alpha = 1.0f
                    binding?.toolbarRight?.alpha = 1.0f
                    newList.addAll((diaryAdapter.currentList as List<DiaryWithImagesModel>).map {
                        it.dairy.recycleCheck = true
                        it.copy(dairy = it.dairy)
                    })
                    diaryAdapter.updateMode = "recycleUpdate"
                    diaryAdapter.a(newList)
                    diaryAdapter.notifyItemRangeChanged(0, newList.size)
                    // Filled only after the adapter has the new list, so selectedDiaries holds the
                    // same wrappers the adapter was given.
                    selectedDiaries.addAll(newList)
                } else {
                    binding?.toolbarLeft?.alpha = 0.5f
                    binding?.toolbarRight?.alpha = 0.5f
                    newList.addAll((diaryAdapter.currentList as List<DiaryWithImagesModel>).map {
                        it.dairy.recycleCheck = false
                        it.copy(dairy = it.dairy)
                    })
                    diaryAdapter.updateMode = "recycleUpdate"
                    diaryAdapter.a(newList)
                    diaryAdapter.notifyItemRangeChanged(0, newList.size)
                }
            }
            // Restores the selection: each selected diary gets deleteStatus 0 and the current time
            // as lastModified before it is saved, and every pass also resets all recycleCheck
            // flags in "recycle" mode.
            R.id.toolbarRight -> {
                if (selectedDiaries.isNotEmpty()) {
                    val newList = arrayListOf<DiaryWithImagesModel>()
                    selectedDiaries.forEach {
                        it.dairy.deleteStatus = 0
                        it.dairy.lastModified = System.currentTimeMillis()
                        writeDiaryViewModel.saveDiary(it.dairy)
                        newList.clear()
                        newList.addAll((diaryAdapter.currentList as List<DiaryWithImagesModel>).map { dairy ->
                            dairy.dairy.recycleCheck = false
                            dairy.copy(dairy = dairy.dairy)
                        })
                        diaryAdapter.updateMode = "recycle"
                        diaryAdapter.a(newList)
                        diaryAdapter.notifyItemRangeChanged(0, newList.size)
                    }
                    // Checks the adapter's current list after the restore. If items remain, the
                    // toolbar is dimmed, select-all is unchecked and the animator flips; if the
                    // list is empty, the toolbar buttons and the animator are hidden instead.
                    if (diaryAdapter.currentList.isNotEmpty()) {
                        binding?.toolbarLeft?.alpha = 0.5f
                        binding?.toolbarRight?.alpha = 0.5f
                        binding?.selectAllCheckBox?.isChecked = false
                        binding?.animator?.showNext()
                    } else {
                        binding?.toolbarLeft?.visibility = View.GONE
                        binding?.toolbarRight?.visibility = View.GONE
                        binding?.animator?.visibility = View.GONE
                        binding?.animator?.showNext()
                    }
                    // This local binding shadows the fragment's binding property, so within the
                    // rest of this branch binding means the toast layout.
                    val binding = MultiBinding.inflateCompact(LayoutInflater.from(context))
                    // SRC_ATOP tints only the drawn pixels of the background, so its shape is
                    // kept.
                    binding.view.background.setColorFilter(
                        Color.parseColor("#33c27e"),
                        PorterDuff.Mode.SRC_ATOP
                    )
                    (binding.label as TextView).text =
                        getString(R.string.successfully_moved_back_to_your_diary)
                    (binding.tag as ImageView).setImageResource(R.drawable.mshare)
                    // A Toast with a custom view built from the inflated layout shows the restore
                    // confirmation.
                    val toast = Toast(context)
                    toast.duration = Toast.LENGTH_SHORT
                    toast.view = binding.root
                    toast.show()
                    // Cleared last, because the loop above reads the list, so the next restore or
                    // delete starts with no selection.
                    selectedDiaries.clear()
                } else {
                    activity?.showToast(getString(R.string.please_select_diary))
                }
            }
            R.id.deleteAll -> {
                if (selectedDiaries.isNotEmpty()) {
                    // Inflated with a null parent, so the dialog view takes no layout params from
                    // a parent.
                    val dialogView = LayoutInflater.from(context)
                        .inflate(R.layout.dialog_layout_delete_diary, null, false)
                    // The title and message are only checked for presence; a missing id throws
                    // NullPointerException with its resource name before any dialog is built.
                    dialogView.findViewById<TextView>(R.id.deleteDialogTitle)
                        ?: throw NullPointerException(
                            "Missing required view with ID: ${
                                dialogView.resources.getResourceName(
                                    R.id.deleteDialogTitle
                                )
                            }"
                        )
                    dialogView.findViewById<TextView>(R.id.deleteDialogMessage)
                        ?: throw NullPointerException(
                            "Missing required view with ID: ${
                                dialogView.resources.getResourceName(
                                    R.id.deleteDialogMessage
                                )
                            }"
                        )
                    val cancel =
                        dialogView.findViewById<TextView>(R.id.cancel)
                            ?: throw NullPointerException(
                                "Missing required view with ID: ${
                                    dialogView.resources.getResourceName(
                                        R.id.cancel
                                    )
                                }"
                            )
                    val yes =
                        dialogView.findViewById<TextView>(R.id.yes)
                            ?: throw NullPointerException(
                                "Missing required view with ID: ${
                                    dialogView.resources.getResourceName(
                                        R.id.yes
                                    )
                                }"
                            )
                    // Throws ClassCastException if the layout's root is not a ConstraintLayout.
                    val layout = dialogView as ConstraintLayout
                    val alertDialog = AlertDialog.Builder(context, R.style.DialogStyle)
                    alertDialog.setView(layout)
                    val dialog = alertDialog.create()
                    cancel.setOnClickListener {
                        dialog.dismiss()
                    }
                    // The yes button goes to a ClickHandler that is given the dialog and this
                    // fragment.
                    yes.setOnClickListener(ClickHandler(6, dialog, this))
                    // A transparent window background leaves only the inflated layout's own
                    // drawing visible around the dialog content.
                    dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    dialog?.show()
                } else {
                    activity?.showToast(getString(R.string.please_select_diary))
                }
            }
            R.id.allFilter -> {
                binding?.selectAllCheckBox?.performClick()
            }
        }
    }

    private var param1: String? = null
    private var param2: String? = null
    /**
     * Reads the "param1" and "param2" strings when arguments exist; otherwise both stay null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }
}
