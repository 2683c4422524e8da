/*
 * Hosts a media picker that swaps album, grid, single-image and file fragments in one container,
 * then returns the selected image list to the caller. onCreate reads the shared PickerSet settings
 * and sets the pick limit on SelectedItem. It then checks media read access for the running API
 * level and either shows the first fragment or requests access. If it requests access,
 * onRequestPermissionsResult loads the images and shows the fragment afterwards. Fragments drive
 * navigation and toolbar text through EventBus events caught by the @Subscribe methods, and
 * currentMode records the shown fragment's tag so back presses can find it. SelectedItem and
 * PickerSet are shared state that this activity clears when it finishes or is destroyed.
 */
package com.torvavel.journal.core.naraeimagepicker.activity

import extensions.logEvent
import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.journal.tasks.BaseActivity
import app.picker.ImagePickerDialog
import com.torvavel.journal.core.naraeimagepicker.event.DetailEvent
import com.torvavel.journal.core.naraeimagepicker.event.FragmentTransitionEvent
import com.torvavel.journal.core.naraeimagepicker.event.ToolbarEvent
import com.torvavel.journal.core.naraeimagepicker.item.FileItem
import com.torvavel.journal.core.naraeimagepicker.item.enumeration.ViewMode
import com.torvavel.journal.core.naraeimagepicker.module.PickerSet
import com.torvavel.journal.core.naraeimagepicker.module.SelectedItem
import app.databinding.PanelBinding as ActivityPickerBinding
import app.filepicker.FilePickerFragment
import app.filepicker.FolderListFragment
import app.filepicker.ImageGridFragment
import app.filepicker.ImagePickerFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import permission.PermissionState
import app.ui.picker.ActivityPickerInflater
import app.ui.picker.ConfirmDialogListener
import app.ui.picker.LanguageCoroutine
import app.ui.picker.PickerClickListener
import app.ui.picker.PickerMode
import app.journal.support.AppUtils
import ui.applyWindowStyle
import common.CoroutineUtils
import com.torvavel.journal.R
import java.io.File

class NaraePickerActivity : BaseActivity<ActivityPickerBinding>(ActivityPickerInflater) {

    /**
     * Mode of the fragment currently shown; also used as its fragment tag.
     */
    var currentMode = PickerMode.Album
    /**
     * True when the settings' viewMode is FileView; it makes All rather than Album the starting
     * fragment, both in onCreate and after the permission result.
     */
    var isFileView = false

    /**
     * Hides the action bar, registers with EventBus and checks the media
     * permissions before showing the first picker fragment.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once; lang, pickLimit and viewMode below all come from this one settings object.
        val settings = PickerSet.getSettingItem()

        supportActionBar?.hide()

        logEvent("editor_photo_screen_shown")

        val lang = settings.lang
        // Launched on the IO dispatcher and not awaited, so the layout below is set up while this
        // may still be running.
        lifecycleScope.launch(Dispatchers.IO) {
            LanguageCoroutine(lang, this@NaraePickerActivity, null).invokeSuspend(Unit)
        }

        // Every findViewById below depends on this layout, so it must be set before the listeners
        // and the banner are touched.
        setContentView(R.layout.naray_picker_main_container)

        // Setup toolbar action listeners
        findViewById<TextView>(R.id.naray_finish_hint_view).setOnClickListener(
            PickerClickListener(this, 0)
        )
        findViewById<TextView>(R.id.naray_select_counter).setOnClickListener(
            PickerClickListener(this, 1)
        )
        findViewById<ImageView>(R.id.naray_toolbar_back).setOnClickListener(
            PickerClickListener(this, 2)
        )
        findViewById<TextView>(R.id.naray_current_album_view).setOnClickListener(
            PickerClickListener(this, 3)
        )
        findViewById<TextView>(R.id.naray_change_permission).setOnClickListener(
            PickerClickListener(this, 4)
        )

        // READ_MEDIA_VISUAL_USER_SELECTED only exists from API 34, so below it the banner is
        // always hidden; from 34 on, updateBannerVisibility decides.
        if (Build.VERSION.SDK_INT < 34) {
            findViewById<ConstraintLayout>(R.id.naray_permission_banner_root).visibility = View.GONE
        }else {
            updateBannerVisibility()
        }

        // Registered before the first fragment is committed, so their events can reach the
        // @Subscribe methods; any Throwable is swallowed and onCreate continues without
        // subscriptions in that case.
        try {
            EventBus.getDefault().register(this)
        } catch (_: Throwable) {
        }

        // Applies the configured limit to the shared selection before any fragment can add items.
        SelectedItem.setLimits(settings.pickLimit)

        isFileView = settings.viewMode == ViewMode.FileView

        // Check read access to the media library for the running API level
        val permissionsGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // Either grant is enough: with only partial access on API 34, the first check passes
            // and the picker opens on the media the user allowed.
            ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) == PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
        } else {
            ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        }

        // A "from" extra equal to "camera" overrides the starting mode, and the same key and value
        // are passed on to the Image fragment as its argument.
        if (permissionsGranted) {
            val initialMode = if (isFileView) PickerMode.All else PickerMode.Album
            // The editor's camera goes straight to the image screen, which takes the photo.
            if (intent.getStringExtra("from") == "camera") switchFragment(PickerMode.Image, mapOf("from" to "camera")) else switchFragment(initialMode, emptyMap())
        } else {
            // Both requests use code 3000, the only code onRequestPermissionsResult acts on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // Both the full and the partial-access permissions are requested, so the system
                // dialog lets the user grant either.
                requestPermissions(arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED), 3000)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requestPermissions(arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE), 3000)
            } else {
                // Below API 33 nothing is requested; the activity closes at once without calling
                // setResult, so the caller gets the default canceled result.
                finish()
            }
        }

        // Route back presses through handleBackPress
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            // The callback is created enabled and stays so, so the system back never closes the
            // activity directly; handleBackPress decides each time.
            override fun handleOnBackPressed() {
                handleBackPress()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the shared singletons here means the next picker session starts with an empty
        // selection and a fresh PickerSet.
        SelectedItem.clear()
        PickerSet.clearPickerSet()
        try {
            EventBus.getDefault().unregister(this)
        } catch (_: Throwable) {
        }
    }

    /**
     * Replaces the shown fragment with the one for [mode].
     *
     * String and Int entries of [arguments] are passed on as the fragment's arguments.
     *
     * @param mode The [PickerMode] to transition to.
     * @param arguments Map of metadata to pass to the target fragment.
     */
    fun switchFragment(mode: PickerMode, arguments: Map<String, Any?>) {
        // Set before the transaction because handleBackPress looks the fragment up by
        // currentMode.name, while the tag given below is mode.toString().
        currentMode = mode
        val targetFragment: Fragment = when (mode) {
            PickerMode.All -> ImageGridFragment()
            PickerMode.Album -> FolderListFragment()
            PickerMode.Image -> {
                // Only Image and File touch this toolbar; switching to All or Album leaves its
                // visibility as the last Image or File switch set it.
                findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.naray_image_toolbar_root).visibility = View.VISIBLE
                ImagePickerFragment()
            }
            PickerMode.File -> {
                findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.naray_image_toolbar_root).visibility = View.GONE
                FilePickerFragment()
            }
        }

        val argumentsBundle = Bundle()
        // Only String and Int values reach the bundle; any other type, and null, is dropped
        // silently, so mapOf("displayName" to 5L) yields an empty bundle.
        arguments.forEach { (key, value) ->
            when (value) {
                is String -> argumentsBundle.putString(key, value)
                is Int -> argumentsBundle.putInt(key, value)
                else -> {}
            }
        }
        targetFragment.arguments = argumentsBundle

        // The replace is not added to the back stack, so back presses never pop fragments;
        // commitAllowingStateLoss lets it run even after the state is saved, as can happen from
        // the permission callback.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.naray_fragment_host,
                targetFragment,
                mode.toString()
            )
            .commitAllowingStateLoss()
    }

    @Subscribe
    fun onFragmentTransition(event: FragmentTransitionEvent) {
        // The non-image branch converts totalItems to a String, because switchFragment keeps only
        // String or Int values; for example, 42 items become "42" under displayName.
        if (event.isImage) {
            switchFragment(PickerMode.Image, mapOf("displayName" to event.name))
        } else {
            switchFragment(PickerMode.All, mapOf("displayName" to event.totalItems.toString()))
        }
    }

    /**
     * Handles the result of the media permission request.
     *
     * Clears the current selection and loads the images again.
     *
     * @param requestCode Request code; only 3000 is handled.
     * @param permissions Array of permissions requested.
     * @param grantResults Integer array indicating if permissions were granted.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // grantResults is not inspected, so the selection is cleared, images are reloaded and the
        // fragment switch runs whether access was granted or denied.
        if (requestCode == 3000) {
            SelectedItem.clear()
            PickerSet.loadImageFirst(this@NaraePickerActivity) {
                switchFragment(if (isFileView) PickerMode.All else PickerMode.Album, emptyMap())
            }
        }
    }

    @Subscribe
    fun onShowDetail(event: DetailEvent) {
    }

    @Subscribe
    fun onToolbarChange(event: ToolbarEvent) {
        // The counter text comes from event.itemCount, not from SelectedItem; with itemCount 3 it
        // shows the select string followed by " 3".
        val selectedSize = SelectedItem.getSize()
        val selectString = getString(R.string.naray_select_string)
        val donePh = getString(R.string.naray_photo_string)
        val selectCounterView = findViewById<TextView>(R.id.naray_select_counter)
        selectCounterView.text = selectString + " " + event.itemCount
        val selectPhotoTextView = findViewById<TextView>(R.id.naray_current_album_view)
        val doneTextView = findViewById<TextView>(R.id.naray_finish_hint_view)
        selectPhotoTextView.text = event.item.toString()
        selectPhotoTextView.isSelected = true
        doneTextView.isSelected = true
        // Any count above zero gives the done button its enabled background and white text at full
        // opacity. Zero greys it out with the theme's textGrey color at 0.3 alpha.
        if (event.itemCount > 0) {
            doneTextView.setBackgroundResource(R.drawable.naray_bg_done_btn_enable)
            doneTextView.setTextColor(resources.getColor(R.color.naray_white))
            doneTextView.alpha = 1f
        } else {
            doneTextView.setBackgroundResource(R.drawable.naray_bg_btn_enable)
            val color = AppUtils.resolveThemeAttribute(R.attr.textGrey, doneTextView.context)
            doneTextView.setTextColor(color)
            doneTextView.alpha = 0.3f
        }
    }

    fun updateBannerVisibility() {
        // Returns FULL when READ_MEDIA_IMAGES is granted, PARTIAL when only the user-selected
        // permission is, and NONE otherwise or below API 34. The banner is shown only for PARTIAL,
        // for example after the user allowed just some photos.
        val permissionState = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED) {
                PermissionState.FULL
            } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) == PackageManager.PERMISSION_GRANTED) {
                PermissionState.PARTIAL
            } else {
                PermissionState.NONE
            }
        } else {
            PermissionState.NONE
        }
        findViewById<ConstraintLayout>(R.id.naray_permission_banner_root).setVisibility(if (permissionState == PermissionState.PARTIAL) View.VISIBLE else View.GONE)
    }

    override fun ActivityPickerBinding.configureWindow(clearLightStatus: Boolean) {
        // Draw behind the status bar, with dark status bar icons
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility = (android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE or android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)

        // Masking with the inverted flag clears only LIGHT_STATUS_BAR and keeps the two layout
        // flags set above; the transparent status bar is applied in both cases.
        if (clearLightStatus) {
            // Switch back to light status bar icons
            window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility and android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * From the file fragment, back returns to the All grid instead of leaving. With nothing
     * selected, back cancels and clears the shared state. Otherwise, a confirm dialog is shown.
     */
    fun handleBackPress() {
        logEvent("ed_photo_screen_bp_clicked")
        // Finds the fragment only if its tag from switchFragment matches currentMode.name; a null
        // result falls through to the selection checks.
        val fragment = supportFragmentManager.findFragmentByTag(currentMode.name)
        if (fragment is FilePickerFragment) {
            switchFragment(PickerMode.All, emptyMap())
            return
        }
        // Handle the back button event
        if ((SelectedItem.imageList.isEmpty())) {
            // Shared state is cleared before finishing so no selection carries into the next
            // picker session.
            SelectedItem.clear()
            PickerSet.clearPickerSet()
            setResult(RESULT_CANCELED)
            finish()
        } else {
            val message: String = getString(R.string.naray_foto_import_alert_message)
            val inflater = LayoutInflater.from(this)
            val dialogView: View = inflater.inflate(R.layout.naray_warning_dialog, null, false)
            val dialogBuilder = AlertDialog.Builder(this)
            dialogBuilder.setView(dialogView)
            val dialog = dialogBuilder.create()
            val alertMessage = dialogView.findViewById<TextView>(R.id.naray_alert_message)
            val discardTextView = dialogView.findViewById<TextView>(R.id.naray_discard_btn)
            val cancelButton = dialogView.findViewById<TextView>(R.id.naray_keep_btn)
            alertMessage.text = message
            // Listener index 0 goes to the keep view and 1 to the discard view; both receive this
            // dialog.
            cancelButton.setOnClickListener(ConfirmDialogListener(this@NaraePickerActivity, dialog, 0))
            discardTextView.setOnClickListener(ConfirmDialogListener(this@NaraePickerActivity, dialog, 1))
            // The dialog style is applied only when the dialog has a window.
            if (dialog != null && dialog.window != null) {
                applyWindowStyle(0, dialog.window)
            }
            logEvent("ep_confirm_popup_shown")
            dialog.show()
        }
    }

    fun confirmSelection() {
        // Copies the paths into a new list before SelectedItem.clear() runs below; the copy is
        // what goes into the result intent.
        val imageList = ArrayList<String>()
        imageList.addAll(SelectedItem.imageList)
        if (imageList.isEmpty()) {
            return
        } else {
            // Each index is checked against the item at the same position in getItems(), so both
            // lists must share order and length. The first missing file shows a toast numbered
            // from 1, for example "Selected image 2 not exists in gallery", and returns without
            // clearing or finishing, so the user can adjust the selection.
            imageList.forEachIndexed { index, i ->
                val path = (SelectedItem.getItems()[index] as FileItem).imagePath
                val file = File(path)
                if(file.exists())
                {
                }else
                {
                    val imageText = "Selected image "+(index+1)+" not exists in gallery"
                    CoroutineUtils.showToast(this,imageText)
                    return
                }
            }
            // Shared state is cleared only after every file has passed the existence check.
            SelectedItem.clear()
            PickerSet.clearPickerSet()
            val intent = Intent()
            intent.putExtra("Import_action", "isImport")
            intent.putExtra("imageList", imageList)
            intent.putExtra("from", "")
            // RESULT_OK is returned only on this path; every other exit from the picker either
            // cancels or stays open.
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    fun displayBottomSheet(view: View) {
        // Shows an ImagePickerDialog on this activity's fragment manager, under the dialog's own
        // tag.
        val pickerDialog = ImagePickerDialog()
        pickerDialog.show(supportFragmentManager, pickerDialog.tag)
    }
    companion object {
        const val DEFAULT_INDEX = 0
    }
}
