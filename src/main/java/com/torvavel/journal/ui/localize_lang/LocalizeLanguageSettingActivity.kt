/*
 * Runs the language picker opened from settings, built on the same layout and adapter as the
 * first-run screen but with UiActionLambda code 4. filterCountries produces the rows in the same
 * way. openHomeActivity stores and applies the code, then restarts MainActivity as a new task.
 * Leaving by Back also calls k_2.k0 and sets AppLaunchState.fromLanguageScreen. onDestroy releases
 * the LANGUAGE_SETTING_NATIVE_AD native ad when one is loaded.
 */
package com.torvavel.journal.ui.localize_lang

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import androidx.activity.viewModels
import ads.AdConfigManager
import ads.AdManager
import android.content.Intent
import app.ui.binding.BaseHiltActivity
import app.ui.binding.UiActionLambda
import app.work.ContextUtils
import com.bumptech.glide.d_2
import com.torvavel.journal.R
import com.torvavel.journal.ui.MainActivity
import com.torvavel.journal.core.base.BaseViewModel
import com.torvavel.journal.core.billing.BillingViewModel
import com.torvavel.journal.domain.models.CountryName
import com.torvavel.journal.ui.mine.adapter.LocalizeLangAdapter
import app.databinding.ListBinding
import na.k_2
import state.AppLaunchState
import app.journal.support.runIfAlive

class LocalizeLanguageSettingActivity : BaseHiltActivity<ListBinding>(ListBinding::inflate) {


    val billingViewModel by viewModels<BillingViewModel>()
    private val viewModel by viewModels<BaseViewModel>()

    @JvmField var selectedCountry: CountryName? = null

    @JvmField var adapter: LocalizeLangAdapter? = null
    /**
     * Read by openHomeActivity only when no row has been picked.
     */
    var languageCode = ""

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun ListBinding.bindContent() {
        runIfAlive {
            adapter = LocalizeLangAdapter(this@LocalizeLanguageSettingActivity)
            // Same setup as the first-run screen, but the action code passed is 4 instead of 3.
            UiActionLambda(4, this@LocalizeLanguageSettingActivity, this@bindContent)(this)
        }
    }

    override fun ListBinding.configureWindow(isNightModeEnabled: Boolean) {
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        if (isNightModeEnabled) window.decorView.systemUiVisibility =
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
     * Same row building as LocalizeLanguageActivity: count marks the current language, and
     * designData gets the " (System Default)" label after being cut at the first "(".
     */
    fun filterCountries(count: String, designData: String): ArrayList<CountryName> {
        val countries = ArrayList<CountryName>()
        (BaseViewModel.getCountryNames() as List<CountryName>).forEach {
            val isCurrentLanguage = it.languageCode == count
            val layout = if (it.languageCode == designData)
                if (it.countryName.split("(").size > 1)
                    it.countryName.split("(")[0] + " (System Default)"
                else it.countryName + " (System Default)"
            else it.countryName
            countries.add(
                CountryName(
                    layout, it.languageCode, it.countryCode, it.country_id, isCurrentLanguage
                )
            )
        }
        return countries
    }

    /**
     * Done: the picked language (or the shown one when none was tapped) is stored like on the
     * first-run screen, applied, and the main screen is rebuilt in it.
     */
    fun openHomeActivity() {
        // There is no "en" fallback here; the languageCode field is used instead, and d_2.c0 below
        // runs on every path, not just when a row was picked.
        val code = selectedCountry?.languageCode ?: languageCode
        ContextUtils.savePreference(this, R.string.preference_locale, code)
        ContextUtils.savePreference(this, R.string.firebase_language, code)
        d_2.c0(this, code)
        AppLaunchState.fromLanguageScreen = true
        startActivity(
            Intent(this, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
        finish()
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onBackPressed() {
        // Both steps run before super.onBackPressed, so they still happen before the activity
        // finishes.
        k_2.k0(this, DEFAULT_VALUE.toLong())
        AppLaunchState.fromLanguageScreen = true
        super.onBackPressed()
    }

    override fun onDestroy() {
        // The ad is destroyed only when AdManager reports it loaded, and this happens before
        // super.onDestroy.
        if (AdManager.instance.isNativeLoaded(AdConfigManager.LANGUAGE_SETTING_NATIVE_AD))
            AdManager.instance.destroyNativeAd(AdConfigManager.LANGUAGE_SETTING_NATIVE_AD)
        super.onDestroy()
    }


}
