/*
 * Collects feedback as category chips plus free text and posts it, with device and app details, to
 * a Google Form through GoogleFormSubmitter. bindContent adds the fixed device, language, country,
 * rating and app version entries to the shared submitter. Each submit press removes and re-adds
 * only the text and category entries. The send runs on an IO coroutine, and its callback hops to
 * the main thread through lifecycleScope to restore the button. A success shows a dialog whose OK
 * closes the screen, and a failure shows a toast and hands the category string to UiActionLambda.
 */
package com.torvavel.journal.ui.mine

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.preference.PreferenceManager
import android.telephony.TelephonyManager
import android.text.method.ScrollingMovementMethod
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.journal.tasks.BaseActivity
import com.torvavel.journal.R
import app.databinding.ChipFormBinding
import app.journal.support.getTextString
import app.journal.support.hideKeyboard
import app.journal.support.hideWindowKeyboard
import app.journal.support.isNetworkAvailable
import app.journal.support.lazyNone
import app.journal.support.setDebouncedClickListener
import extensions.showDialog
import app.journal.support.showToast
import app.ui.feedback.FeedbackTextWatcher
import app.feedback.FormResponse
import app.feedback.GoogleFormSubmitter
import app.ui.binding.UiActionLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import utils.CallbackInjector
import utils.EventName
import utils.getAppVersion
import extensions.logEvent
import java.util.Locale

/**
 * Serves as the click listener for both debounced views; onClick picks the branch by view id.
 */
class FeedbackActivity : BaseActivity<ChipFormBinding>(ChipFormBinding::inflate), View.OnClickListener {

    companion object {
        const val NO_FLAGS = 0
    }

    /**
     * Every access to submitter goes through this holder, so entries added in bindContent and
     * onClick land on the same submitter object.
     */
    private val submitterLazy = lazyNone {
        GoogleFormSubmitter()
    }

    val submitter get() = submitterLazy.value
    /**
     * Set from the "rating" intent extra; 0 means none given, and then no rating entry is added.
     */
    var rating = 0f


    override fun ChipFormBinding.setClickListeners() {
        avatar.setDebouncedClickListener(this@FeedbackActivity)
        button.setDebouncedClickListener(this@FeedbackActivity)
    }

    override fun ChipFormBinding.setInputListeners() {

        input.addTextChangedListener(
            FeedbackTextWatcher(this, this@FeedbackActivity)
        )
        // The button is enabled while at least one chip is checked or the text is non-blank, e.g.
        // no chips and "  " leaves it disabled.
        chipGroup.setOnCheckedStateChangeListener { _, checkedIds ->
            button.isEnabled = checkedIds.isNotEmpty() || input.getTextString().isNotBlank()
        }

    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.back_button -> {

                logEvent("feedback_backpress_clicked")
                binding.root.hideKeyboard()
                finish()
                overridePendingTransition(
                    R.anim.slide_in_from_left,
                    R.anim.slide_out_from_right
                )
            }
            R.id.buttonSubmit -> {
                binding.run {
                    if (this@FeedbackActivity.isNetworkAvailable()) {

                        // With that chip checked, blank text aborts with a toast before any view
                        // changes, so the button stays visible for another try.
                        if (chip.isChecked && input.getTextString().trim().isBlank()) {
                            showToast(getString(R.string.please_explain_briefly))
                            return
                        }

                        // Hiding the button keeps it from taking a second press while a send is
                        // running; the callback makes it visible again.
                        v.visibility = View.INVISIBLE
                        v.hideKeyboard()
                        window.hideWindowKeyboard()
                        progressBar.visibility = View.VISIBLE
                        // Builds a comma list with a trailing separator, e.g. Bugs then Sync issue
                        // gives "Bugs, Sync issue, ", following checkedChipIds order.
                        var tags = ""
                        // A retry after a failed send replaces the answers the last try added.
                        submitter.removeEntries("685124033", "232183737")

                        if (input.getTextString().isNotBlank()) {
                            submitter.addEntry("685124033", input.getTextString());
                        }


                        // Each checked chip adds its own entry under the same key, so several
                        // categories go as repeated answers; ids not listed here add nothing.
                        for (i in chipGroup.checkedChipIds) {
                            when (i) {
                                R.id.chipUiImprovement -> {
                                    tags += "UI Improvement, "
                                    submitter.addEntry("232183737", "UI Improvement");
                                }
                                R.id.chipadd_feature -> {
                                    tags += "Add feature, "
                                    submitter.addEntry("232183737", "Add feature");
                                }
                                R.id.chipBugs -> {
                                    tags += "Bugs, "
                                    submitter.addEntry("232183737", "Bugs");
                                }
                                R.id.chip_syncissue -> {
                                    tags += "Sync issue, "
                                    submitter.addEntry("232183737", "Sync issue");
                                }
                                R.id.chipEditorIssue -> {
                                    tags += "Editor issue, "
                                    submitter.addEntry("232183737", "Editor issue");
                                }
                                R.id.chipOtherSuggestions -> {
                                    tags += "Other Suggestions, "
                                    submitter.addEntry("232183737", "Other Suggestions");
                                }
                            }
                        }

                        // The tags string is passed to submit as well. The callback may run off
                        // the main thread, so view updates are posted to Main through
                        // lifecycleScope.
                        CoroutineScope(Dispatchers.IO).launch {
                            submitter.submit(this@FeedbackActivity, { result: FormResponse ->
                                lifecycleScope.launch(Dispatchers.Main) {

                                    binding.progressBar.visibility = View.INVISIBLE
                                    binding.button.visibility = View.VISIBLE
                                    // Any result other than FormResponse.Success takes the failure
                                    // branch.
                                    if (result is FormResponse.Success) {
                                        logEvent(EventName.FEEDBACK_SENT)
                                        showDialog(  this@FeedbackActivity.getString(R.string.sent_success_title),
                                            this@FeedbackActivity.getString(R.string.sent_success_message),
                                            "",
                                            R.style.MyCustomDialogs,
                                            false,
                                            onOkClick = object : CallbackInjector {

                                                override fun onCall() {
                                                    // Pressing OK in the success dialog ends the
                                                    // activity.
                                                    finish()
                                                }
                                            })
                                    } else {
                                        showToast(this@FeedbackActivity.getString(R.string.sent_failed))
                                        // The answers go by e-mail instead (UiActionLambda 5 posts again off the main thread).
                                        val issues = Ref.ObjectRef<String>().apply { element = tags }
                                        lifecycleScope.launch(Dispatchers.IO) { UiActionLambda(5, this@FeedbackActivity, issues)(null) }
                                    }
                                }
                            }, tags)
                        }
                    } else {
                        showToast(getString(R.string.no_internet))
                    }
                }
            }
        }
    }

    override fun ChipFormBinding.bindContent() {


        logEvent("feedback_screen_shown")
        rating = intent.getFloatExtra("rating", 0f)
        submitter.run {
            // += appends to whatever baseUrl already holds, so the form address follows any
            // existing prefix and ends with "?".
            baseUrl += "https://docs.google.com/forms/d/e/%s/formResponse".format("YOUR_FORM_ID") + "?"
        }

        // These entries use keys that removeEntries in onClick does not touch, so they stay in
        // place across retries.
        submitter.addEntry("1566307548", Build.MANUFACTURER)
        submitter.addEntry("363764245", Build.VERSION.SDK_INT.toString())
        submitter.addEntry("2086856101", "27")

        val language = Locale.getDefault().language
        // A language saved under the app's preference key wins over the system language; if the
        // lookup yields null, "en" is sent.
        val locale = PreferenceManager.getDefaultSharedPreferences(this@FeedbackActivity)
            .getString("Locale.Helper.Selected.Language", language)

        submitter.addEntry("1907845511", locale ?: "en")

        var countryCodeValue = ""
        // Country lookup order is SIM, then network (skipped on CDMA phones), then the
        // configuration locale, then the first locale in the list. Any exception leaves the value
        // empty and falls through to the locale.
        try {
            val tm = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            var simCountryIso = tm.simCountryIso
            if (simCountryIso != null && simCountryIso.length == 2) { // SIM country code is available
                countryCodeValue = simCountryIso.lowercase()
            } else if (tm.phoneType != TelephonyManager.PHONE_TYPE_CDMA) { // network country is not used on CDMA phones
                val networkCode = tm.networkCountryIso

                if (networkCode != null && networkCode.length == 2) { // network country code is available
                    countryCodeValue = networkCode.lowercase()
                }
            }
        } catch (e: Exception) {
        }

        if (countryCodeValue.isEmpty()) { // no country code found, use current locale
            // Telephony codes are lowercased above, but a locale country usually comes back
            // uppercase, e.g. "us" from a SIM versus "US" from the locale.
            countryCodeValue = resources.configuration.locale.country
            if (countryCodeValue.isBlank()
                && resources.configuration.locales.size() > 0
            ) {
                countryCodeValue = resources.configuration.locales[0].country
            }
        }


        submitter.addEntry("1570273127", countryCodeValue);
        // toInt truncates, so a rating of 4.7 is sent as "4".
        if (rating > 0f)
            submitter.addEntry("1746648182", rating.toInt().toString())

        submitter.addEntry("808446277", getAppVersion());

        input
            .run {
                isVerticalScrollBarEnabled = true
                movementMethod = ScrollingMovementMethod()
                // let the description scroll inside its scrolling parent
                setOnTouchListener { view, event ->
                    view.parent.requestDisallowInterceptTouchEvent(true)
                    // Masking drops the pointer-index bits, so an ACTION_UP is matched whatever
                    // pointer data the action carries. On lift, the parent may intercept touches
                    // again.
                    if ((event.action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                        view.parent.requestDisallowInterceptTouchEvent(false)
                    }
                    // Returning false leaves the touch to the EditText, so scrolling and cursor
                    // placement still work.
                    false
                }
            }


    }

    override fun onSetupDone() {
    }

    /**
     * Returns the shared submitter object itself.
     */
    fun buildUrl() = submitter

    /**
     * The light-status-bar flag is set first, then cleared when isReady is true. That gives dark
     * status icons before ready and light ones after, over a transparent bar in both cases.
     */
    override fun ChipFormBinding.configureWindow(isReady: Boolean) {
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        if (isReady)
            window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility and (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv())

        window.statusBarColor = Color.TRANSPARENT
    }


}
