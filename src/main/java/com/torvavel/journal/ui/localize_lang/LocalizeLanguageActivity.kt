/*
 * Runs the first-run language picker. bindContent creates a LocalizeLangAdapter and runs a
 * UiActionLambda with code 3 on the binding. filterCountries builds the rows, flagging the current
 * language and labelling the system default. moveToNextActivity writes the chosen code, or "en"
 * when selectedCountry is null, to two preferences. When the device is online and not premium, it
 * then hands control to BillingStateCollector; otherwise it starts MainActivity as a fresh task
 * and closes itself.
 */
package com.torvavel.journal.ui.localize_lang

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import ads.log
import ads.isPremium
import app.ui.binding.BaseHiltActivity
import app.ui.binding.UiActionLambda
import app.ui.dialog.ExitDialogFragment
import com.bumptech.glide.d_2
import com.torvavel.journal.R
import com.torvavel.journal.core.base.BaseViewModel
import com.torvavel.journal.core.billing.BillingViewModel
import com.torvavel.journal.domain.models.CountryName
import com.torvavel.journal.ui.MainActivity
import com.torvavel.journal.ui.mine.adapter.LocalizeLangAdapter
import shared.AnalyticsHelper
import app.databinding.ListBinding
import kotlinx.coroutines.launch
import na.k_2
import state.AppLaunchState
import app.journal.support.isNetworkAvailable
import app.journal.support.runIfAlive
import app.work.ContextUtils
import app.localize.BillingStateCollector

class LocalizeLanguageActivity : BaseHiltActivity<ListBinding>(ListBinding::inflate) {
    val viewModel by viewModels<BaseViewModel>()
    val billingViewModel by viewModels<BillingViewModel>()


    companion object {
        const val DEFAULT_VALUE = 0
    }

    @JvmField var selectedCountry: CountryName? = null
    @JvmField var adapter: LocalizeLangAdapter? = null
    override fun ListBinding.bindContent() {
        runIfAlive {
            adapter = LocalizeLangAdapter(this@LocalizeLanguageActivity)
            UiActionLambda(3, this@LocalizeLanguageActivity, this@bindContent)(this)
        }
    }

    override fun ListBinding.configureWindow(isNightModeEnabled: Boolean) {
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        if (isNightModeEnabled)
            window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility.and(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv())
        window.statusBarColor = Color.TRANSPARENT
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        k_2.k0(this, DEFAULT_VALUE.toLong())
    }

    /**
     * Builds a fresh list from BaseViewModel.getCountryNames and leaves the source entries
     * unchanged; count is the code flagged as current, and designData is the code labelled as
     * system default.
     */
    fun filterCountries(count: String, designData: String): ArrayList<CountryName> {
        val countries = ArrayList<CountryName>()
        (BaseViewModel.getCountryNames() as List<CountryName>).forEach {
            // Every entry whose code equals count is flagged, so duplicated codes give more than
            // one flagged row.
            val isCurrentLanguage = it.languageCode == count
            val layout = if (it.languageCode == designData)
                // Only the text before the first "(" is kept, trailing space included: "English
                // (UK)" becomes "English " plus " (System Default)", while "Deutsch" simply
                // becomes "Deutsch (System Default)".
                if (it.countryName.split("(").size > 1)
                    it.countryName.split("(")[0] + " (System Default)"
                else it.countryName + " (System Default)"
            else it.countryName
            countries.add(
                CountryName(
                    layout,
                    it.languageCode,
                    it.countryCode,
                    it.country_id,
                    isCurrentLanguage
                )
            )
        }
        return countries
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    fun showExitDialog() {
        // The tag lets the fragment manager find this dialog again by name.
        ExitDialogFragment().show(supportFragmentManager, "ExitDialogFragment")
    }

    fun moveToNextActivity(){
        // With no row picked the code falls back to "en", so both preference writes below always
        // get a value.
        val secondName = if (selectedCountry != null)
            selectedCountry?.languageCode!!
        else "en"
        val app = this@LocalizeLanguageActivity as Context
        ContextUtils.savePreference(app, R.string.preference_locale, secondName)
        ContextUtils.savePreference(app, R.string.firebase_language, secondName)
        if (selectedCountry != null)
            // Unlike the preference writes, this call runs only when a row was actually picked.
            d_2.c0(app, selectedCountry!!.languageCode)
        k_2.k0(app, DEFAULT_VALUE.toLong())
        "LanguageLocalizeLog moveToNextActivity  ${ContextUtils.getSavedLanguage(this.applicationContext)}".log()
        AnalyticsHelper.isLanguageChosen = true
        // On this branch control passes to BillingStateCollector, and this method neither starts
        // MainActivity nor finishes the screen; the else branch goes straight to the main screen.
        if (isNetworkAvailable() && !isPremium())
            lifecycleScope.launch {
                BillingStateCollector(this@LocalizeLanguageActivity)()
            }
        else {
            // The destructuring takes the single array element, so launchFlags is just NEW_TASK or
            // CLEAR_TASK; this clears the back stack, so Back from MainActivity cannot return
            // here.
            val (launchFlags) = intArrayOf(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(
                Intent(app, MainActivity::class.java).addFlags(launchFlags)
            )
            AppLaunchState.fromLanguageScreen = true
            // The transition is set after startActivity and before finish so that it replaces the
            // default animation for this switch.
            overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
            finish()
        }
    }
}
