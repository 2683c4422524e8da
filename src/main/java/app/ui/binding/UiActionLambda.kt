/*
 * Packs several screen actions into one function object: the constructor fixes kind, target and
 * argument, and each invoke switches on kind, casts target and argument to the types that branch
 * needs, and runs it. Kinds 0 and 1 hand off to an update check and a diary coroutine; kind 2
 * turns a millisecond timestamp into TimeModel fields and a custom time; kinds 3 and 4 set up two
 * language screens and their native ad slot; every other kind submits feedback by email and HTTP
 * POST. A kind paired with objects of other types throws ClassCastException at its first cast.
 */
package app.ui.binding

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.d_2
import androidx.core.view.isVisible
import ads.log
import ads.isPremium
import ads.showShimmerPlaceholder
import app.billing.LambdaDispatcher
import app.databinding.ListBinding
import app.diary.DiaryEditorCoroutine
import app.diary.background.CallbackAdapter
import app.diary.write.WriteDiaryFragment2
import app.theme2.UiCallback
import app.calendar.ResultProvider as AdCallback
import com.torvavel.journal.R
import com.torvavel.journal.domain.models.TimeModel
import com.torvavel.journal.ui.MainActivity
import com.torvavel.journal.ui.diary.DiaryActivity
import com.torvavel.journal.ui.localize_lang.LocalizeLanguageActivity
import com.torvavel.journal.ui.localize_lang.LocalizeLanguageSettingActivity
import com.torvavel.journal.ui.mine.FeedbackActivity
import app.filepicker.PickerClickHandler
import common.deviceInfo
import shared.AnalyticsHelper.logEvent
import common.CoroutineUtils
import prefs.contextGetStringRes as getStringRes
import androidx.lifecycle.lifecycleScope as lifecycleScopeOf
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import base.BaseBottomSheetFragment
import text.StringUtils
import com.google.android.play.core.appupdate.AppUpdateInfo
import app.journal.support.formatTwoDigits
import app.journal.support.getTextString
import app.journal.support.getWeekdayName
import app.journal.support.isNetworkAvailable
import app.journal.support.runOnMainDelayed
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Shared callback; [kind] picks which action runs on invoke. */
class UiActionLambda(
    val kind: Int,
    val target: Any,
    val argument: Any
) : (Any?) -> Unit {

    /**
     * p1 is ignored by every kind except 2, which needs it to be a Long millisecond value.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 only forwards the update info; whether an update starts is decided inside
                // checkAndStartUpdate.
                val mainActivity = target as MainActivity
                val appUpdateInfo = argument as AppUpdateInfo

                mainActivity.checkAndStartUpdate(appUpdateInfo)
            }

            1 -> {
                val diaryActivity = target as DiaryActivity
                val bottomSheetDialogFragment = argument as BaseBottomSheetFragment

                // Runs DiaryEditorCoroutine on the main dispatcher inside the activity's
                // lifecycleScope, so it is cancelled when the activity is destroyed.
                CoroutineUtils.launch(
                    diaryActivity.lifecycleScopeOf,
                    Dispatchers.Main,
                    null,
                    DiaryEditorCoroutine(diaryActivity, bottomSheetDialogFragment, null),
                    2
                )
            }

            2 -> {
                val timeModel: TimeModel = target as TimeModel
                val fragment: WriteDiaryFragment2 = argument as WriteDiaryFragment2
                // A non-Long p1, including null, throws here before TimeModel is touched.
                val timeInMillis: Long = p1 as Long

                val calendar: Calendar = Calendar.getInstance(Locale.ENGLISH)
                calendar.setTimeInMillis(timeInMillis)
                // Calendar fields 2, 1 and 5 are MONTH, YEAR and DAY_OF_MONTH; MONTH counts from
                // 0, so March reads 2 and is stored as 3.
                timeModel.month = calendar.get(2) + 1
                timeModel.year = calendar.get(1)
                timeModel.dayOfMonth = calendar.get(5)
                // The weekday name is computed from the already converted 1-based month, so month,
                // year and day must be set first.
                timeModel.dayOfMonthInEnglish = getWeekdayName(
                    timeModel.year,
                    timeModel.month,
                    timeModel.dayOfMonth
                ).toString()
                formatTwoDigits(timeModel.hours)
                formatTwoDigits(timeModel.minutes)
                // Month and day are not padded while hours and minutes are, e.g. month 3, day 7,
                // 9:05 gives "3-7 09:05" after the year; parsing still accepts single digits
                // because SimpleDateFormat ignores letter counts for numeric fields with
                // separators between them.
                val customTime =
                    "${timeModel.year}-${timeModel.month}-${timeModel.dayOfMonth} " +
                            "${formatTwoDigits(timeModel.hours)}:${
                                formatTwoDigits(
                                    timeModel.minutes
                                )
                            } " +
                            timeModel.am_pm
                // Parse the custom time string and set the time in milliseconds
                val sdf =
                    SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.US)
                // hh is a 1 to 12 hour and "a" must match an AM or PM marker in Locale.US, so
                // am_pm has to hold one of those; the result uses the default time zone, like the
                // Calendar above. A string that fails to parse ends in an exception instead of a
                // value.
                val date: Date? = sdf.parse(
                    customTime
                )
                timeModel.customTimeInMillis = date?.time!!
                // The fragment receives the model only after customTimeInMillis is set.
                fragment.applyCustomTime(timeModel)
            }

            3 -> {
                val languageActivity: LocalizeLanguageActivity = target as LocalizeLanguageActivity
                val binding: ListBinding = argument as ListBinding

                logEvent(languageActivity, "language_shown")

                // adapter is force-unwrapped at each use, so it must exist before this kind runs.
                languageActivity.adapter!!.callback = PickerClickHandler(languageActivity, 8)

                // When no language is saved yet ("yes"), the filter uses the system language;
                // otherwise the saved language code is passed as the first filter argument.
                var showLang: String =
                    (getStringRes(R.string.preference_locale, languageActivity)).toString()
                // Only the first system locale is read; its language is both the fallback for
                // showLang and the second filter argument.
                val locale = Resources.getSystem().configuration.locales[0]
                val language = locale.language
                if (showLang == "yes") {
                    showLang = language
                    val country = locale.country
                    val displayName = locale.displayName
                }

                // The filtered result goes to the adapter, which is attached to the recycler view
                // only after its languageCode is set.
                languageActivity.adapter!!.a(languageActivity.filterCountries(showLang, language))
                languageActivity.adapter!!.languageCode = "display_lang"
                languageActivity.binding.recyclerView.adapter = languageActivity.adapter

                languageActivity.binding.imageView.setOnClickListener {
                    languageActivity.moveToNextActivity()
                }

                // Back asks before exiting.
                val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        languageActivity.showExitDialog()
                    }
                }
                // Registering with the activity as lifecycle owner removes the callback when the
                // activity is destroyed; created enabled, it takes every back press while
                // registered.
                languageActivity.onBackPressedDispatcher.addCallback(
                    languageActivity,
                    onBackPressedCallback
                )
                // The ad slot is filled only with a network connection and no premium status;
                // otherwise the frame is hidden.
                if (languageActivity.isNetworkAvailable() && !languageActivity.isPremium()) {
                    val adManager: ads.AdManager =
                        ads.AdManager.instance
                    val displayLangNativeAdCallId =
                        ads.AdConfigManager.LANGUAGE_SPLASH_NATIVE_AD
                    ("AppAdsLog nativeAdCallForDisplayLang call " + adManager.isAdLoaded(
                        displayLangNativeAdCallId
                    )).log()
                    // A ready ad is shown at once; otherwise a shimmer placeholder fills the frame
                    // and adVisibilityLiveData is observed with the activity as owner, so the
                    // observer stops when the activity is destroyed.
                    if (adManager.isAdLoaded(displayLangNativeAdCallId)) {
                        adManager.populateNativeAd(
                            displayLangNativeAdCallId,
                            languageActivity.binding.frame
                        )
                    } else {
                        languageActivity.showShimmerPlaceholder(
                            languageActivity.binding.frame,
                            R.layout.small_native_ad_shimmer
                        )
                        ads.AdManager.adVisibilityLiveData.observe(
                            languageActivity, CallbackAdapter(
                                2,
                                UiCallback(languageActivity, 19)
                            )
                        )
                    }
                } else {
                    binding.frame.visibility = View.GONE
                }
            }

            4 -> {
                val settingActivity: LocalizeLanguageSettingActivity =
                    target as LocalizeLanguageSettingActivity
                val settingBinding: ListBinding = argument as ListBinding

                logEvent(settingActivity, "language_shown")
                settingActivity.adapter!!.callback = PickerClickHandler(settingActivity, 9)

                var showLang: String =
                    getStringRes(R.string.preference_locale, settingActivity).toString()
                val locale: Locale = Resources.getSystem().configuration.locales.get(0)
                val language = locale.language
                if (showLang == "yes") {
                    showLang = language
                    val country = locale.country
                    val displayName = locale.displayName
                }

                // Unlike kind 3, the chosen code is stored on the activity before filtering, and
                // language is force-unwrapped.
                settingActivity.languageCode = showLang
                settingActivity.adapter!!.a(settingActivity.filterCountries(showLang, language!!))
                settingActivity.adapter!!.languageCode = "display_lang"
                ("LocalizeLog bindViews countryModel " + settingActivity.selectedCountry + " showLang " + showLang + "  language " + language + " showLangSelected " + settingActivity.languageCode).log()
                settingActivity.binding.recyclerView.adapter = settingActivity.adapter

                // Here the image view opens the home screen rather than moving on as in kind 3,
                // and no back callback is registered.
                settingActivity.binding.imageView.setOnClickListener {
                    settingActivity.openHomeActivity()
                }

                if (settingActivity.isNetworkAvailable() && !settingActivity.isPremium()) {
                    val adViewManager: ads.AdManager =
                        ads.AdManager.instance
                    val adCallId = ads.AdConfigManager.LANGUAGE_SETTING_NATIVE_AD
                    ("AppAdsLog LANGUAGE_SETTING_NATIVE_AD call " + adViewManager.isAdLoaded(
                        adCallId
                    )).log()
                    // When no ad is ready, this kind starts loading one straight into the frame
                    // instead of showing a placeholder and observing.
                    if (adViewManager.isAdLoaded(adCallId)) {
                        adViewManager.populateNativeAd(
                            adCallId,
                            settingActivity.binding.frame
                        )
                    } else {
                        adViewManager.loadNativeAd(
                            settingActivity,
                            adCallId,
                            settingActivity.binding.frame,
                            AdCallback(14),
                            UiCallback(settingActivity, 20),
                            AdCallback(15),
                            AdCallback(16)
                        )
                    }
                } else {
                    settingBinding.frame.visibility = View.GONE
                }
            }

            else -> {
                // Every kind not listed above lands here, so target must be a FeedbackActivity and
                // argument a Ref.ObjectRef whose element is a String, or the casts throw.
                val feedbackActivity: FeedbackActivity = target as FeedbackActivity
                val selectedIssues = argument as Ref.ObjectRef<*>

                val params = Bundle()
                // rating is converted with toInt before being logged as text.
                params.putString("rating", feedbackActivity.rating.toInt().toString())
                params.putString("issues", selectedIssues.element as String)
                params.putString("description", feedbackActivity.binding.input.getTextString())
                logEvent(feedbackActivity, "feedback_submit_clicked", params)

                val suggestions: String =
                    StringUtils.join(selectedIssues.element as String, ", ")
                val feedback: String = feedbackActivity.binding.input.getTextString()

                // Any exception while building or starting the email chooser is only printed, so
                // the POST below still runs.
                try {
                    val emailIntent =
                        Intent(Intent.ACTION_SEND)
                    emailIntent.putExtra(
                        Intent.EXTRA_EMAIL,
                        arrayOf("feedback@mail.example")
                    )
                    emailIntent.putExtra(
                        Intent.EXTRA_SUBJECT,
                        feedbackActivity.getString(R.string.app_name) + " Feedback"
                    )
                    // Body order is device details, then suggestions only when not empty or blank,
                    // then the feedback text, each block ending in a blank line.
                    var emailBody =
                        "Device Details (please don't remove)\n" + deviceInfo(
                            feedbackActivity
                        ) + "\n\n"
                    if (!StringUtils.isEmptyOrBlank(suggestions)) {
                        emailBody = emailBody + "Suggestions:\n" + suggestions + "\n\n"
                    }
                    emailBody = emailBody + "Your Feedback:\n" + feedback + "\n\n"
                    emailIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        emailBody
                    )
                    emailIntent.setType("text/plain")
                    // setPackage limits the send intent to that one package; createChooser still
                    // wraps it in a system chooser.
                    emailIntent.setPackage("com.google.android.gm")
                    feedbackActivity.startActivity(
                        Intent.createChooser(
                            emailIntent,
                            "Send mail"
                        )
                    )
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }

                // POST the built form URL; the callback gets whether the server answered 200
                val buildUrl = feedbackActivity.buildUrl()
                val onResult = LambdaDispatcher(5)
                try {
                    val connection =
                        URL(StringUtils.join(buildUrl.url, "&")).openConnection() as HttpURLConnection
                    connection.doOutput = true
                    connection.requestMethod = "POST"
                    try {
                        // Reading responseCode sends the request and waits for the reply; the
                        // finally block disconnects whatever the outcome.
                        val responseCode = connection.responseCode
                        println("ApiResponse: url: " + StringUtils.join(buildUrl.url, "&"))
                        println("ApiResponse: responseCode: " + responseCode)
                        if (responseCode == 200) {
                            onResult.invoke(true)
                        } else {
                            onResult.invoke(false)
                        }
                    } finally {
                        connection.disconnect()
                    }
                } catch (e: java.lang.Exception) {
                    // A malformed URL or network failure skips onResult entirely and is only
                    // printed.
                    println("ApiResponse: ex: " + e.message)
                }
                // Scheduled after 2000 ms whether the email and POST steps succeeded or threw.
                runOnMainDelayed(d_2(feedbackActivity, 24), 2000L)
            }
        }
    }
}
