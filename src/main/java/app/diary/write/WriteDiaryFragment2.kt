/*
 * Runs the diary editor screen. It starts from a fresh model dated now or on the calendar's pick,
 * or it loads the saved entry whose created time came in the intent, and shows it in the title
 * field and the rich-text editor. Coroutines launched from onViewBindingReady carry view-model
 * events and style choices back into the views through numbered callback objects that hold this
 * fragment. Save, delete, lock and date changes all act on the one diary field. Picked images end
 * in onImagesPicked, which adds them to the body.
 */
package app.diary.write

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import app.diary.background.BackgroundBottomSheet
import app.diary.emitters.LoadThemeOptionsCoroutine
import androidx.recyclerview.widget.RecyclerView
import ads.AdConfigManager
import ads.AdManager
import app.ads.InterstitialAdManager
import app.calendar.CalenderDismissListener
import app.calendar.HiltFragment
import app.diary.lookup.CreatedTimeDiaryFlow
import app.databinding.DiaryEditorState
import app.databinding.FourLabelBinding
import app.journal.support.showToast
import app.journal.support.runIfAttached
import app.journal.support.saveImageToFiles
import app.picker.PickerFragment
import app.work.ContextUtils
import app.repository.query.FindDiaryLambda
import app.ui.binding.UiActionLambda
import app.ui.dimens.EmojiBottomSheetFragment
import com.torvavel.journal.R
import com.torvavel.journal.core.base.BaseViewModel
import com.torvavel.journal.core.naraeimagepicker.activity.NaraePickerActivity
import com.torvavel.journal.core.naraeimagepicker.module.PickerSet
import com.torvavel.journal.core.utility.PreferenceUtils
import com.torvavel.journal.domain.models.DiaryModel
import com.torvavel.journal.domain.models.TimeModel
import com.torvavel.journal.ui.diary.DiaryActivity
import com.torvavel.journal.ui.diary.fragments.viewModel.WriteDiaryViewModel
import com.torvavel.journal.ui.models.DiaryBgModel
import com.torvavel.journal.ui.models.FontListModel
import jp.wasabeef.richeditor.WebAppInterface
import com.torvavel.journal.ui.models.BottomSheetModel
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import kotlin.jvm.internal.Ref
import mood.MoodSelector
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The diary editor: a new entry, or the one whose created time came as "diaryId". Save stores it
 * through the view model; the toolbar's menu shares, deletes or locks it; the arrows step to the
 * previous or next entry.
 */
class WriteDiaryFragment2 : HiltFragment<DiaryEditorState>(DiaryEditorState::inflate), View.OnClickListener, com.karumi.dexter.listener.multi.MultiplePermissionsListener, callbacks.PickerCallback {

    companion object {
        const val REQUEST_CODE = 11223344
        const val counter = 0
        const val DEFAULT_VALUE = 0
        const val DEFAULT_FLAG = 0
        const val TYPE_DIARY = 1
    }

    lateinit var preferenceUtils: PreferenceUtils
    lateinit var interstitialAdManager: InterstitialAdManager

    /**
     * Both view models are scoped to the activity, so anything else in the same activity that uses
     * activityViewModels shares these instances.
     */
    val viewModel: WriteDiaryViewModel by activityViewModels()
    val baseViewModel: BaseViewModel by activityViewModels()

    /**
     * The entry being edited. Save, delete, lock and the date pickers all read and write this one
     * object, and onCreate replaces it when a calendar date came with the intent.
     */
    @JvmField var diary = newDiary(Calendar.getInstance())
    /**
     * 0 for a new entry; onViewBindingReady sets it to 1 when an entry to load was passed.
     */
    @JvmField var editMode = 0
    @JvmField var isSubscribed = false
    @JvmField var keyboardHidden = false
    @JvmField var isImagePickerShowing = false
    /** "camera" when the camera tool asked for the picker, which then takes a photo. */
    @JvmField var pickFrom = ""
    @JvmField var isColorPickerShowing = false
    @JvmField var selectedTextColor = ""
    @JvmField var timeFormatIndex = 0
    @JvmField var popupWindow: PopupWindow? = null
    @JvmField var morePopup: PopupWindow? = null
    @JvmField var lastClickTime = 0L
    @JvmField var lastActionTime = 0L
    @JvmField val clickDebounceMs = 1000L
    @JvmField val clickIntervalMs = 1000L
    @JvmField val debounceMs = 1000L
    /** The day the entry is written for (the calendar's pick, the opened entry's day, or today); month counts from 1, as stored. */
    @JvmField var datePicker: DiaryModel = diary
    /** The calendar's pick the editor was opened with; time 0 when none. */
    @JvmField var selectedDate = Date(0L)
    @JvmField var diaryLockEnabled = false
    /**
     * Raised by saveEntry and lowered only through setSaving(false). While it is raised, another
     * save tap is dropped.
     */
    private var saving = false

    fun getAdStateHolder(): BaseViewModel = baseViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = requireActivity().intent
        (requireActivity() as DiaryActivity).draftBody = intent.getStringExtra("openFrom") ?: ""
        // Absent for a plain new entry; the model from the field initialiser then keeps today's
        // date.
        val selected = intent.getParcelableExtra<DiaryModel>("selectedDate")
        if (selected != null) {
            // set changes only the date and keeps the current time of day. The stored month counts
            // from 1 and Calendar's from 0, so a stored 3 (March) becomes Calendar month 2.
            diary = newDiary(Calendar.getInstance().apply { set(selected.year, selected.month - 1, selected.dayOfMonth) })
            datePicker = diary
            selectedDate = Date(diary.customTimeInMillis)
        }
        // Registered with this fragment as lifecycle owner, so back reaches onBack only while the
        // fragment is at least started, and the callback is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = onBack()
        })
    }

    override fun onViewBindingReady(binding: DiaryEditorState) {
        // The page calls into the app through the name "Android", and its image clicks go to
        // ImageClickHandler with this fragment.
        binding.editor.addJavascriptInterface(WebAppInterface(requireContext()).also { it.listener = ImageClickHandler(this) }, "Android")
        runIfAttached { EditorSetupCallback(this@WriteDiaryFragment2, 0).invoke(this) }
        // 0 means no entry was passed, so the model built in onCreate is shown as it is.
        val diaryId = requireActivity().intent.getLongExtra("diaryId", 0L)
        if (diaryId == 0L) {
            bindDiaryModel()
        } else {
            editMode = 1
            binding.root.tag = diaryId
            // "diaryId" is the entry's created time; the arrows' tags are custom times.
            @Suppress("UNCHECKED_CAST")
            val byCreatedTime = CreatedTimeDiaryFlow(FindDiaryLambda(viewModel.repository, diaryId, null)) as Flow<DiaryModel?>
            // DiaryEntryFlow runs the query on IO. The result is collected on the lifecycle
            // scope's main dispatcher by EditorCallbacks case 10.
            lifecycleScope.launch { DiaryEntryFlow(byCreatedTime).collect(EditorCallbacks(this@WriteDiaryFragment2, 10)) }
        }
        // These launches use the fragment's scope, not the view's. They keep running until the
        // fragment itself is destroyed.
        lifecycleScope.launch { CollectEventsCoroutine(this@WriteDiaryFragment2).invoke(this) }
        // The style sheets' choices: size, colour, font, bullet; justification and bold/italic/underline.
        lifecycleScope.launch { LaunchOnViewLifecycleB(this@WriteDiaryFragment2).invoke() }
        lifecycleScope.launch { LaunchOnViewLifecycleC(this@WriteDiaryFragment2).invoke() }
        lifecycleScope.launch { LaunchOnViewLifecycleD(this@WriteDiaryFragment2).invoke() }
        lifecycleScope.launch { LaunchOnViewLifecycleE(this@WriteDiaryFragment2).invoke() }
        // The live data becomes a flow. Each alignment goes to EditorCallbacks case 4, the same
        // case setupEditor uses for the entry's own justification.
        lifecycleScope.launch { viewModel.alignmentState.asFlow().collect(EditorCallbacks(this@WriteDiaryFragment2, 4)) }
        lifecycleScope.launch { viewModel.textStyleEvents.collect { EditorSetupCallback(this@WriteDiaryFragment2, 2).invoke(it) } }
        lifecycleScope.launch { observeBackgroundCoroutine() }
        lifecycleScope.launch { LaunchOnViewLifecycleF(this@WriteDiaryFragment2).invoke() }
        // An image deleted in the full-screen viewer leaves the body.
        lifecycleScope.launch { ResumedLifecycleBlock(this@WriteDiaryFragment2).invoke() }
    }

    override fun setupClickListeners() {
        // The post queues EditorPostRunnable case 5 to run later on the UI thread, after this
        // method returns. Only these seven views get this fragment as their click listener here.
        binding?.root?.post(EditorPostRunnable(this, 5))
        binding?.saveButton?.setOnClickListener(this)
        binding?.previousButton?.setOnClickListener(this)
        binding?.nextButton?.setOnClickListener(this)
        binding?.backgroundButton?.setOnClickListener(this)
        binding?.moodIcon?.setOnClickListener(this)
        binding?.imageButton?.setOnClickListener(this)
        binding?.cameraIcon?.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.toolbarButton -> onBack()
            R.id.saveButton -> saveEntry()
            R.id.dateView -> pickDate()
            R.id.menuButton -> showMoreMenu(v)
            // Asks the page which tag surrounds the cursor.
            R.id.settingsButton -> binding?.editor?.exec("javascript:RE.getTagAroundCursor();")
            R.id.moodIcon -> showMoodPopup(v)
            // The page counts the entry's images (returnTotalImages "image_count"), which sets the
            // picker's free slots and asks for media access.
            R.id.imageButton, R.id.cameraIcon -> {
                // The selected look stays until updateImageButton clears it.
                v.isSelected = true
                // openImagePicker reads pickFrom later, so it is set before the image count is
                // requested.
                pickFrom = if (v.id == R.id.cameraIcon) "camera" else ""
                lifecycleScope.launch { HideKeyboardCoroutine(this@WriteDiaryFragment2, null).invokeSuspend(Unit) }
                binding?.editor?.e("image_count", "", "")
            }
            // Tags that are not Long, or are 0, are ignored, so an arrow with no neighbour does
            // nothing.
            R.id.previousButton, R.id.nextButton -> if (v.tag is Long && v.tag != 0L) {
                lifecycleScope.launch { LoadDiaryByTagCoroutine(this@WriteDiaryFragment2, v).invoke() }
            }
            R.id.backgroundButton -> {
                // The sheet's lists come from the options (premium ones still locked for this entry).
                val options = LoadThemeOptionsCoroutine(viewModel, diary.createdTime ?: 0L, requireActivity(), null)
                lifecycleScope.launch(Dispatchers.IO) { options.invokeSuspend(Unit) }
                BackgroundBottomSheet().show(childFragmentManager, "bg")
            }
        }
    }

    /** Shows the model on the views and looks up its neighbours for the arrows (tag 0: none). */
    fun bindDiaryModel() {
        val binding = binding ?: return
        // setText runs only when the title differs, so showing the same title again does not reset
        // the cursor or fire text watchers.
        if (binding.titleEdit.text.toString() != diary.title) binding.titleEdit.setText(diary.title)
        binding.editor.html = diary.html
        setupEditor()
        binding.dateView.text = diary.customTime
        loadBackgroundImage(binding.backgroundImage)
        // jsPath names a drawable. getIdentifier gives 0 when no such drawable exists, and the
        // default smile is shown instead.
        val mood = resources.getIdentifier(diary.jsPath, "drawable", requireContext().packageName)
        binding.moodIcon.setImageResource(if (mood != 0) mood else R.drawable.pack_default_smile_ic)
        val time = diary.customTimeInMillis
        // The entry's time in the time format of the settings.
        lifecycleScope.launch { CalendarTimeCollector(TimeModel(0, "", 0, 0, 0, 0, "", time), this@WriteDiaryFragment2)() }
        // Next entry first; its answer goes with the previous-entry lookup to the arrows' look.
        val previous = PreviousDiaryCallback(this, time, Color.WHITE, Color.DKGRAY, Color.GRAY)
        lifecycleScope.launch {
            UpdateDiaryIndicatorJob(this@WriteDiaryFragment2, time) { previous.invoke(it) }.run()
        }
    }

    fun saveEntry() {
        val binding = binding ?: return
        // A tap while a save is in progress is dropped.
        if (saving) return
        diary.title = binding.titleEdit.text.toString()
        diary.html = binding.editor.html ?: ""
        diary.lastModified = System.currentTimeMillis()
        // Only an entry with no created time (null or 0) gets one here. An existing entry keeps
        // its created time, which the lookups and delete use to find it.
        if (diary.createdTime == null || diary.createdTime == 0L) diary.createdTime = System.currentTimeMillis()
        // The flag is raised before EditorPostRunnable case 3 runs, so taps during that work are
        // dropped.
        setSaving(true)
        EditorPostRunnable(this, 3).run()
    }

    /** Shows [fragment] over the editor in the activity's container; back returns to the editor. */
    fun replaceDiaryFragment(fragment: Fragment, tag: String) {
        activity?.supportFragmentManager?.beginTransaction()?.add(R.id.content, fragment, tag)?.addToBackStack(tag)?.commit()
    }

    fun setSaving(saving: Boolean) {
        this.saving = saving
    }

    fun deleteDiary() {
        diary.deleteStatus = 1
        // The entry is found by created time; an entry never saved passes 0.
        viewModel.updateDeletedDiaryStatus(diary.createdTime ?: 0L)
        activity?.showToast(getString(R.string.journal_entry_deleted))
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    /** Delete and lock of a locked entry both go through the device's biometric check first. */
    fun confirmDelete(activity: FragmentActivity, locked: Boolean, reason: String) = toggleLockState(activity, locked, reason)

    fun toggleLockState(activity: FragmentActivity, locked: Boolean, reason: String) {
        // Only onAuthenticationSucceeded is overridden, so a failed or cancelled check changes
        // nothing.
        val prompt = BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                if (reason == "delete") {
                    deleteDiary()
                } else {
                    // Any reason other than "delete" flips the lock from the locked value passed
                    // in, then stores the entry.
                    diary.isLocked = !locked
                    viewModel.update(diary)
                }
            }
        })
        // BiometricPrompt needs negative button text when device credentials are not allowed;
        // build() throws without it.
        prompt.authenticate(BiometricPrompt.PromptInfo.Builder().setTitle(getString(R.string.editor_lock)).setNegativeButtonText(getString(R.string.editor_cancel)).build())
    }

    fun loadAds() {
        // The loading view is shown first and is hidden only by the second of the four ad
        // callbacks.
        binding?.loadingView?.visibility = View.VISIBLE
        AdManager.instance.loadNativeAd(this, AdConfigManager.EDITOR_NATIVE_AD, binding?.loadingView, {}, {
            binding?.loadingView?.visibility = View.GONE
        }, {}, {})
    }

    /**
     * The placeholder, and the entry's justification, size, colour and font on the editor, through
     * the same callbacks as the style sheets' choices.
     */
    fun setupEditor() {
        binding?.editor?.setPlaceholder(getString(R.string.content_hint))
        lifecycleScope.launch {
            // Cases 4 to 7 run in this order, one per style: justification, size, colour, font.
            EditorCallbacks(this@WriteDiaryFragment2, 4).emit(diary.fontJustification)
            EditorCallbacks(this@WriteDiaryFragment2, 5).emit(diary.fontSize)
            EditorCallbacks(this@WriteDiaryFragment2, 6).emit(diary.fontColor)
            EditorCallbacks(this@WriteDiaryFragment2, 7).emit(FontListModel(0, diary.font, diary.fontFamily))
        }
    }

    fun setupToolbar() {
        binding?.dateView?.text = diary.customTime
    }

    fun setupViewTreeListener() {
        // A pre-draw listener runs before every frame, so the keyboard check runs on each layout
        // change.
        binding?.root?.viewTreeObserver?.addOnPreDrawListener(KeyboardVisibilityListener(this))
    }

    /** Draws the entry's background behind the editor, where a picked one is drawn; the image stays clear. */
    fun loadBackgroundImage(imageView: ImageView?) {
        // Cleared first, so no image from an entry shown earlier stays over the template.
        imageView?.setImageDrawable(null)
        (activity as? DiaryActivity)?.setBackgroundTemplate(DiaryBgModel(0, diary.background, diary.backgroundColor, false, diary.bgCategory, false))
    }

    fun applyTheme(theme: String) {
        // "light" gets opaque black text (0xFF000000); any other theme gets opaque white
        // (0xFFFFFFFF).
        binding?.editor?.setEditorFontColor(if (theme == "light") -0x1000000 else -0x1)
    }

    private fun onBack() {
        val binding = binding
        // The entry counts as changed when the title or body differs from the model. With no
        // binding, it counts as unchanged.
        val changed = binding != null && (binding.titleEdit.text.toString() != diary.title || (binding.editor.html ?: "") != diary.html)
        if (!changed) {
            // An unchanged entry leaves at once through EditorSetupCallback case 4 with false.
            EditorSetupCallback(this, 4).invoke(false)
            return
        }
        val dialogView = FourLabelBinding.inflate(LayoutInflater.from(context))
        val dialog = AlertDialog.Builder(context).setView(dialogView.root).create()
        dialogView.label1.text = getString(R.string.editor_save_changes)
        dialogView.label2.visibility = View.GONE
        dialogView.label3.text = getString(R.string.editor_discard)
        dialogView.label4.text = getString(R.string.editor_save)
        // DialogClickListener case 1 discards and case 2 saves, each through the same dialog.
        dialogView.label3.setOnClickListener(DialogClickListener(dialog, this, 1))
        dialogView.label4.setOnClickListener(DialogClickListener(dialog, this, 2))
        dialog.show()
    }

    private fun pickDate() {
        DatePickerDialog(requireContext(), { _, year, month, day ->
            val picked = newDiary(Calendar.getInstance().apply { set(year, month, day) })
            // datePicker moves too, so the next dialog opens on this day.
            datePicker = picked
            diary.dayOfMonth = picked.dayOfMonth
            diary.month = picked.month
            diary.year = picked.year
            diary.monthInEnglish = picked.monthInEnglish
            diary.customTime = picked.customTime
            diary.customTimeInMillis = picked.customTimeInMillis
            binding?.dateView?.text = diary.customTime
        }, datePicker.year, datePicker.month - 1, datePicker.dayOfMonth).show()
    }

    /** Takes the date and time picked in the time dialog (its month counts from 1). */
    fun applyCustomTime(time: TimeModel) {
        // Built from the picked millis, so the picked time of day is kept. Unlike pickDate, this
        // does not move datePicker.
        val picked = newDiary(Calendar.getInstance().apply { timeInMillis = time.customTimeInMillis })
        diary.dayOfMonth = picked.dayOfMonth
        diary.month = picked.month
        diary.year = picked.year
        diary.monthInEnglish = picked.monthInEnglish
        diary.customTime = picked.customTime
        diary.customTimeInMillis = picked.customTimeInMillis
        binding?.dateView?.text = diary.customTime
    }

    /** The more menu: lock or unlock, delete, share as text. */
    private fun showMoreMenu(anchor: View) {
        val menu = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL; setBackgroundColor(Color.WHITE) }
        // -2 is WRAP_CONTENT for both sides. morePopup keeps the popup after it is shown.
        val popup = PopupWindow(menu, -2, -2, true)
        val items = listOf(
            (if (diary.isLocked) R.string.editor_unlock else R.string.editor_lock) to MoreMenuClickListener(popup, this),
            R.string.editor_delete to MoreMenuClickListener(this, popup, 1),
            R.string.editor_share to MoreMenuClickListener(this, popup, 2),
        )
        for ((text, listener) in items) {
            menu.addView(TextView(requireContext()).apply { setText(text); setPadding(32, 24, 32, 24); setOnClickListener(listener) })
        }
        morePopup = popup
        popup.showAsDropDown(anchor, 0, 0, Gravity.END)
    }

    /** The mood popup: the moods of the pack chosen in settings, the other packs, the emoji sheet. */
    private fun showMoodPopup(anchor: View) {
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.popup_set_mood, null)
        val popup = PopupWindow(view, -2, -2, true)
        // One boolean box goes to both the more-pack click handler and the dismiss listener. The
        // dismiss listener therefore sees what the click recorded.
        val clickedMorePack = Ref.BooleanRef()
        val selector = MoodSelector()
        view.findViewById<RecyclerView>(R.id.moodList).adapter = selector
        lifecycleScope.launch { MoodStyleLoader(this@WriteDiaryFragment2, selector).invoke() }
        view.findViewById<View>(R.id.morePack).setOnClickListener(ClickHandler(1, clickedMorePack, this))
        view.findViewById<View>(R.id.moodEmoji).setOnClickListener {
            popup.dismiss()
            UiActionLambda(1, requireActivity(), EmojiBottomSheetFragment()).invoke(null)
            viewModel.applySheetOption(BottomSheetModel(0, "emoji", true))
        }
        popup.setOnDismissListener(CalenderDismissListener(1, clickedMorePack, this))
        // The same popup is held in both fields.
        moodPopupWindow = popup
        morePopup = popup
        popup.showAsDropDown(anchor)
    }

    private fun newDiary(calendar: Calendar): DiaryModel = DiaryModel(
        0, "", "", 0, calendar.timeInMillis, 5, "", "left_align", "Default", "", "", 0, "", "", "",
        calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.YEAR),
        SimpleDateFormat("EEE, dd MMM yyyy", Locale.getDefault()).format(calendar.time), calendar.timeInMillis, false,
        SimpleDateFormat("MMMM", Locale.ENGLISH).format(calendar.time), 0, false, System.currentTimeMillis(), 0L, false,
    )

    // Members the editor's Java callbacks use.
    @JvmField var moodPopupWindow: PopupWindow? = null
    @JvmField var timePickerShowing = false
    @JvmField val gestureDetector = android.view.GestureDetector(null, android.view.GestureDetector.SimpleOnGestureListener())

    /** Opens the app's image picker for the entry's free slots (the camera for the camera tool); the picked images come back through a headless PickerFragment. */
    fun openImagePicker() {
        // pickLimit is set on the picker's shared settings before launch, so it caps this pick.
        PickerSet.getSettingItem().pickLimit = ContextUtils.imageSlots
        val picker = PickerFragment().also { it.callback = this; it.fragmentManager = childFragmentManager }
        // commitNow attaches the headless fragment synchronously. A fragment must be attached
        // before startActivityForResult can be called on it, and the result comes back to it.
        childFragmentManager.beginTransaction().add(picker, "picker").commitNow()
        picker.startActivityForResult(Intent(requireContext(), NaraePickerActivity::class.java).putExtra("from", pickFrom), PickerFragment.REQUEST_CODE)
    }

    /** Shows or hides the rich text body. */
    fun setEditorVisible(visible: Boolean) {
        binding?.editor?.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    /** Back to the image button's unselected look once the keyboard is gone. */
    fun updateImageButton(imageView: ImageView?) {
        imageView?.isSelected = false
    }

    /**
     * Media permission answered: any image access granted (full or user-selected) opens the picker;
     * a permanent refusal offers the app's settings.
     */
    override fun onPermissionsChecked(report: com.karumi.dexter.MultiplePermissionsReport?) {
        if (!report?.grantedPermissionResponses.isNullOrEmpty()) {
            openImagePicker()
        } else if (report?.isAnyPermissionPermanentlyDenied == true) {
            // label3 only closes the dialog; label4 opens settings through DialogClickListener
            // case 0.
            val dialogView = FourLabelBinding.inflate(LayoutInflater.from(context))
            val dialog = AlertDialog.Builder(context).setView(dialogView.root).create()
            dialogView.label1.text = getString(R.string.editor_media_permission)
            dialogView.label2.visibility = View.GONE
            dialogView.label3.setOnClickListener { dialog.dismiss() }
            dialogView.label4.text = getString(R.string.editor_open_settings)
            dialogView.label4.setOnClickListener(DialogClickListener(dialog, this, 0))
            dialog.show()
        }
    }

    override fun onPermissionRationaleShouldBeShown(requests: MutableList<com.karumi.dexter.listener.PermissionRequest>?, token: com.karumi.dexter.PermissionToken?) {
        // Continues without a rationale, so the system request is shown again.
        token?.continuePermissionRequest()
    }

    /** Picked images are copied under the app's files and go into the body, each as an image the page can find by its id. */
    override fun onImagesPicked(result: Int, from: String, imageList: ArrayList<String>) {
        val editor = binding?.editor ?: return
        // Only result 1 adds images; any other result leaves the body untouched.
        if (result != 1) return
        val context = (requireContext() as ContextWrapper).baseContext as FragmentContextWrapper
        val html = editor.html ?: ""
        // The next id is one past the highest image number in the body. A body with image0 and
        // image4 gives image5, image6 and so on. A body with no images starts at 0.
        var next = Regex("id=\"image(\\d+)\"").findAll(html).maxOfOrNull { it.groupValues[1].toInt() + 1 } ?: 0
        // The current millis prefix the copied file's name.
        val images = imageList.map { saveImageToFiles(context, Uri.fromFile(File(it)), "${System.currentTimeMillis()}_${File(it).name}") }
        // Copies that return an empty path are dropped before numbering, so next advances only for
        // kept images. New images go at the end of the body, not at the cursor.
        editor.html = html + images.filter { it.isNotEmpty() }.joinToString("") { "<img id=\"image${next++}\" src=\"file://$it\">" }
    }
}
