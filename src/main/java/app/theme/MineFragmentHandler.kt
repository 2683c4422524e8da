/*
 * Handles one callback in one of three ways, chosen by the type fixed at construction: it hides
 * the overlay animation, builds the fragment's whole menu screen, or passes a sync status to a
 * coroutine. Because the class is a Function1, callers can pass it wherever a one-argument lambda
 * is expected, and the argument's expected class depends on the branch. The menu branch fills ten
 * rows in a fixed order. Next it calls setupClickListeners, then starts the account, view-model
 * and album coroutines, and also shows the last backup time. Every view is reached through
 * fragment.binding with null checks, so a missing binding skips that step.
 */
package app.theme

import android.app.Activity
import android.app.ActivityManager
import android.os.Build
import android.preference.PreferenceManager
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import effects.setLottieLayerColor
import ads.logAnalyticsEvent
import app.journal.support.AppUtils
import app.work.ContextUtils
import ui.FragmentKtUtils
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.torvavel.journal.R
import com.torvavel.journal.core.base.BaseViewModel
import com.torvavel.journal.domain.models.CountryName
import com.torvavel.journal.domain.models.SyncStatusModel
import com.torvavel.journal.ui.mine.fragment.MineFragment
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.auth.api.signin.GoogleSignIn
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Objects

/**
 * Pairs the fragment whose views and scopes every branch uses with the type that picks the branch:
 * 0 hides the overlay, 1 fills the screen, and any other value is treated as a sync status update.
 */
class MineFragmentHandler(
    val fragment: MineFragment,
    val type: Int
) : Function1<Any?, Unit> {

    /**
     * The branch decides how o is cast: to a String for 0, an Activity for 1 and a nullable
     * SyncStatusModel otherwise. An argument of another class fails at that cast with a
     * ClassCastException before any view is touched.
     */
    override fun invoke(o: Any?) {
        when (type) {
            0 -> {
                val s = o as String
                val viewBinding = fragment.binding
                // Branch 0 only changes the overlay's visibility. It is read from the binding at
                // call time, so nothing happens if the binding is null.
                val lottieAnimationView = viewBinding?.overlay
                if (lottieAnimationView != null) {
                    // 8 is View.GONE, so the overlay is removed from layout and takes no space,
                    // rather than just becoming invisible.
                    lottieAnimationView.setVisibility(8)
                }
            }
            1 -> {
                // This activity is used only for the title call further down, so that call does
                // not depend on the fragment still being attached.
                val activity = o as Activity
                val hostActivity = fragment.getActivity()
                if (hostActivity != null) {
                    // The analytics event is sent only while the fragment has a host activity.
                    // getActivity returns null after the fragment is detached, and the event is
                    // then skipped.
                    logAnalyticsEvent(hostActivity, "home_drawer_shown")
                }
                val fb = ContextUtils.lifecycleScope(fragment)
                // The sync coroutine goes through launchWhenCreated rather than a plain launch,
                // tying its body to the created state of the fragment's lifecycle scope.
                fb.launchWhenCreated(
                    LaunchSyncCoroutine(fragment, null) as suspend CoroutineScope.() -> Unit
                )
                val context = fragment.getContext()
                var attribute: Int? = null
                if (context != null) {
                    // The theme colour is resolved only when a context exists. With no context,
                    // attribute stays null and the whole Lottie tint block below is skipped.
                    attribute = AppUtils.resolveThemeAttribute(
                        R.attr.themeColorTextSecondary,
                        context
                    )
                }
                // Both Lottie layers get the same resolved colour. For example, if
                // themeColorTextSecondary resolves to a grey, "Shape 1" and "Rectangle Path 1"
                // both turn that grey.
                if (attribute != null) {
                    val color = attribute
                    var animationView = fragment.binding
                    var lottieAnimationView = animationView?.animation
                    if (lottieAnimationView != null) {
                        // In Lottie key paths "**" matches every descendant. The colour filter
                        // therefore reaches all sublayers under "Shape 1", not just the top node.
                        setLottieLayerColor(
                            color,
                            19,
                            lottieAnimationView,
                            KeyPath("Shape 1", "**"),
                            LottieProperty.COLOR_FILTER
                        )
                    }
                    // The binding and animation view are read again rather than reused. Each later
                    // block follows the same habit of re-reading fragment.binding and
                    // null-checking it before touching a view.
                    animationView = fragment.binding
                    lottieAnimationView = animationView?.animation
                    if (lottieAnimationView != null) {
                        setLottieLayerColor(
                            color,
                            20,
                            lottieAnimationView,
                            KeyPath("Rectangle Path 1", "**"),
                            LottieProperty.COLOR_FILTER
                        )
                    }
                }
                // Sets the title through the activity received in o, with pref_drive_backup and
                // the literal key given here, independent of the null check on the host activity
                // above.
                ContextUtils.setActivityTitle(
                    activity,
                    R.string.pref_drive_backup,
                    "google_drive_backup"
                )
                val str = Build.MODEL
                val context3 = fragment.getContext()
                // "activity" is the system service name for ActivityManager. The result is cast
                // straight to ActivityManager, so this line relies on the fragment having a
                // context at this point.
                val activityManager = context3?.getSystemService("activity") as ActivityManager
                val info = ActivityManager.MemoryInfo()
                // getMemoryInfo fills the passed MemoryInfo in place. totalMem and availMem are
                // then read from it as byte counts.
                activityManager.getMemoryInfo(info)
                val totalMem = info.totalMem
                val availMem = info.availMem
                // The formatted sizes are not used
                fragment.utility.formatMemory(availMem)
                fragment.utility.formatMemory(totalMem)
                // Each row from firstItem to tenthItem is filled the same way: title text,
                // subtitle text, thumbnail icon, then divider background. Subtitle, thumbnail,
                // divider and shimmer are cast to nullable view types, so a view of another class
                // would fail at the cast.
                var viewBinding2 = fragment.binding
                var itemRow = viewBinding2?.firstItem
                if (itemRow != null) {
                    val textView = itemRow.title
                    if (textView != null) {
                        // getString on the fragment and getResources().getString (used on other
                        // rows) return the same text for a resource id. The two forms are mixed
                        // across rows with no difference in effect.
                        textView.setText(fragment.getString(R.string.google_drive))
                    }
                }
                viewBinding2 = fragment.binding
                itemRow = viewBinding2?.firstItem
                if (itemRow != null) {
                    val textView2 = itemRow.subtitle as TextView?
                    if (textView2 != null) {
                        textView2.setText(fragment.getString(R.string.quickly_backup_your_notes_to_google_drive))
                    }
                }
                viewBinding2 = fragment.binding
                itemRow = viewBinding2?.firstItem
                if (itemRow != null) {
                    val imageView = itemRow.thumbnail as ImageView?
                    if (imageView != null) {
                        imageView.setImageResource(R.drawable.ic_drive_folder_backoup)
                    }
                }
                viewBinding2 = fragment.binding
                itemRow = viewBinding2?.firstItem
                if (itemRow != null) {
                    val constraintLayout5 = itemRow.divider as ConstraintLayout?
                    if (constraintLayout5 != null) {
                        // The divider drawable is resolved with the host activity's theme. When
                        // the fragment is detached the theme is null, and ResourcesCompat then
                        // loads the drawable without resolving theme attributes.
                        constraintLayout5.setBackground(
                            ResourcesCompat.getDrawable(
                                fragment.getResources(),
                                R.drawable.grey_gradient_divder,
                                fragment.getActivity()?.getTheme()
                            )
                        )
                    }
                }
                viewBinding2 = fragment.binding
                // The second row shows the offline backup entry and uses the black divider. The
                // black divider is also used on rows three, four, five, eight and nine.
                itemRow = viewBinding2?.secondItem
                if (itemRow != null) {
                    val textView3 = itemRow.title
                    if (textView3 != null) {
                        textView3.setText(fragment.getResources().getString(R.string.backup))
                    }
                }
                viewBinding2 = fragment.binding
                itemRow = viewBinding2?.secondItem
                if (itemRow != null) {
                    val textView4 = itemRow.subtitle as TextView?
                    if (textView4 != null) {
                        textView4.setText(fragment.getString(R.string.backup_your_data_offline))
                    }
                }
                viewBinding2 = fragment.binding
                itemRow = viewBinding2?.secondItem
                if (itemRow != null) {
                    val imageView2 = itemRow.thumbnail as ImageView?
                    if (imageView2 != null) {
                        imageView2.setImageResource(R.drawable.ic_phone_backup)
                    }
                }
                viewBinding2 = fragment.binding
                itemRow = viewBinding2?.secondItem
                if (itemRow != null) {
                    val constraintLayout2 = itemRow.divider as ConstraintLayout?
                    if (constraintLayout2 != null) {
                        constraintLayout2.setBackground(
                            ResourcesCompat.getDrawable(
                                fragment.getResources(),
                                R.drawable.black_gradient_divder,
                                fragment.getActivity()?.getTheme()
                            )
                        )
                    }
                }
                viewBinding2 = fragment.binding
                itemRow = viewBinding2?.thirdItem
                if (itemRow != null) {
                    val textView5 = itemRow.title
                    if (textView5 != null) {
                        textView5.setText(fragment.getResources().getString(R.string.language))
                    }
                }
                val translationContext = fragment.getContext()
                // translationId stays null when there is no context. That makes countryName null
                // below, and the subtitle is then set to null text, which a TextView shows as
                // empty.
                val translationId = if (translationContext != null) {
                    ContextUtils.getStringById(
                        R.string.preference_locale,
                        translationContext
                    )
                } else {
                    null
                }
                // The stored value "yes" skips the lookup and shows the literal "English". Any
                // other non-null value is matched against the language codes of the country list.
                if (translationId != "yes") {
                    var countryName: CountryName?
                    if (translationId != null) {
                        // The country list is scanned from the start for the first entry whose
                        // languageCode equals translationId.
                        val nameModel2 = BaseViewModel.getCountryNames()
                        val iterator = nameModel2.iterator()
                        // Look up the applied language, falling back to an empty entry
                        do {
                            // Running out of entries stops the loop with a placeholder whose
                            // fields are empty, so the subtitle shows empty text rather than stale
                            // text. For example, with entries coded "en" and "fr", "fr" selects
                            // the second entry, while "de" yields the placeholder.
                            if (!iterator.hasNext()) {
                                countryName = CountryName("", "", "", 0, false)
                                break
                            }
                            // Each list element is cast to CountryName before its languageCode is
                            // compared in the loop condition. A duplicate code therefore resolves
                            // to its first occurrence.
                            countryName = iterator.next() as CountryName
                        } while (countryName?.languageCode != translationId)
                    } else {
                        countryName = null
                    }
                    viewBinding2 = fragment.binding
                    itemRow = viewBinding2?.thirdItem
                    if (itemRow != null) {
                        val textView6 = itemRow.subtitle as TextView?
                        if (textView6 != null) {
                            // The safe call lets a null countryName through as null text, so the
                            // branch works the same whether the lookup failed or was never run.
                            textView6.setText(countryName?.countryName)
                        }
                    }
                } else {
                    viewBinding2 = fragment.binding
                    itemRow = viewBinding2?.thirdItem
                    if (itemRow != null) {
                        val textView7 = itemRow.subtitle as TextView?
                        if (textView7 != null) {
                            textView7.setText("English")
                        }
                    }
                }
                // The third row's icon and divider are set after both subtitle paths join, so they
                // are applied whichever language branch ran.
                var binding = fragment.binding
                var row = binding?.thirdItem
                if (row != null) {
                    val imageView3 = row.thumbnail as ImageView?
                    if (imageView3 != null) {
                        imageView3.setImageResource(R.drawable.ic_change_lang)
                    }
                }
                binding = fragment.binding
                row = binding?.thirdItem
                if (row != null) {
                    val constraintLayout3 = row.divider as ConstraintLayout?
                    if (constraintLayout3 != null) {
                        constraintLayout3.setBackground(
                            ResourcesCompat.getDrawable(
                                fragment.getResources(),
                                R.drawable.black_gradient_divder,
                                fragment.getActivity()?.getTheme()
                            )
                        )
                    }
                }
                binding = fragment.binding
                row = binding?.fourthItem
                if (row != null) {
                    val textView8 = row.title
                    if (textView8 != null) {
                        textView8.setText(fragment.getString(R.string.pin_lock))
                    }
                }
                binding = fragment.binding
                row = binding?.fourthItem
                if (row != null) {
                    val textView9 = row.subtitle as TextView?
                    if (textView9 != null) {
                        textView9.setText(fragment.getString(R.string.quickly_secure_notes))
                    }
                }
                binding = fragment.binding
                row = binding?.fourthItem
                if (row != null) {
                    val imageView4 = row.thumbnail as ImageView?
                    if (imageView4 != null) {
                        imageView4.setImageResource(R.drawable.ic_lock_combination)
                    }
                }
                // requireContext throws IllegalStateException when the fragment has no context,
                // unlike the getContext calls elsewhere, which just skip their step.
                val pinKey = ContextUtils.getStringById(R.string.pref_theme_apply, fragment.requireContext())
                // Shimmer rule for the fourth row: if the stored value is not "theme_apply" and
                // hasBeenUpdated is true, the shimmer is shown (0 is View.VISIBLE). If the value
                // is "theme_apply", or the update check is false, it is hidden with 8 (View.GONE).
                if (pinKey != "theme_apply") {
                    val context4 = fragment.getContext()
                    // When getContext is null here, neither shimmer call runs and the shimmer
                    // keeps whatever visibility it had before.
                    if (context4 != null) {
                        if (AppUtils.hasBeenUpdated(context4)) {
                            binding = fragment.binding
                            row = binding?.fourthItem
                            if (row != null) {
                                val shimmerFrameLayout = row.shimmer as ShimmerFrameLayout?
                                if (shimmerFrameLayout != null) {
                                    shimmerFrameLayout.setVisibility(0)
                                }
                            }
                        } else {
                            binding = fragment.binding
                            row = binding?.fourthItem
                            if (row != null) {
                                val shimmerFrameLayout2 = row.shimmer as ShimmerFrameLayout?
                                if (shimmerFrameLayout2 != null) {
                                    shimmerFrameLayout2.setVisibility(8)
                                }
                            }
                        }
                    }
                } else {
                    binding = fragment.binding
                    row = binding?.fourthItem
                    if (row != null) {
                        val shimmerFrameLayout3 = row.shimmer as ShimmerFrameLayout?
                        if (shimmerFrameLayout3 != null) {
                            shimmerFrameLayout3.setVisibility(8)
                        }
                    }
                }
                // The fourth row's divider is set after the shimmer decision, so it uses the black
                // divider whichever shimmer branch ran.
                binding = fragment.binding
                row = binding?.fourthItem
                if (row != null) {
                    val constraintLayout4 = row.divider as ConstraintLayout?
                    if (constraintLayout4 != null) {
                        constraintLayout4.setBackground(
                            ResourcesCompat.getDrawable(
                                fragment.getResources(),
                                R.drawable.black_gradient_divder,
                                fragment.getActivity()?.getTheme()
                            )
                        )
                    }
                }
                binding = fragment.binding
                // The fifth row has no shimmer logic and only gets the four standard fields.
                row = binding?.fifthItem
                if (row != null) {
                    val textView10 = row.title
                    if (textView10 != null) {
                        textView10.setText(fragment.getString(R.string.setting))
                    }
                }
                binding = fragment.binding
                row = binding?.fifthItem
                if (row != null) {
                    val textView11 = row.subtitle as TextView?
                    if (textView11 != null) {
                        textView11.setText(fragment.getString(R.string.more_settings))
                    }
                }
                binding = fragment.binding
                row = binding?.fifthItem
                if (row != null) {
                    val imageView5 = row.thumbnail as ImageView?
                    if (imageView5 != null) {
                        imageView5.setImageResource(R.drawable.ic_settings)
                    }
                }
                binding = fragment.binding
                row = binding?.fifthItem
                if (row != null) {
                    val constraintLayout6 = row.divider as ConstraintLayout?
                    if (constraintLayout6 != null) {
                        constraintLayout6.setBackground(
                            ResourcesCompat.getDrawable(
                                fragment.getResources(),
                                R.drawable.black_gradient_divder,
                                fragment.getActivity()?.getTheme()
                            )
                        )
                    }
                }
                binding = fragment.binding
                // The sixth row's first three fields follow the same pattern as the other rows.
                // Its shimmer is decided by the pref_onboarding_done string below.
                row = binding?.sixthItem
                if (row != null) {
                    val textView12 = row.title
                    if (textView12 != null) {
                        textView12.setText(fragment.getString(R.string.report_states))
                    }
                }
                binding = fragment.binding
                row = binding?.sixthItem
                if (row != null) {
                    val textView13 = row.subtitle as TextView?
                    if (textView13 != null) {
                        textView13.setText(fragment.getString(R.string.un_follow_your_moods))
                    }
                }
                binding = fragment.binding
                row = binding?.sixthItem
                if (row != null) {
                    val imageView6 = row.thumbnail as ImageView?
                    if (imageView6 != null) {
                        imageView6.setImageResource(R.drawable.ic_statistics)
                    }
                }
                // This mirrors the pin-lock shimmer rule for the sixth row. Here the sentinel is
                // "done".
                val attemptedKey = ContextUtils.getStringById(
                    R.string.pref_onboarding_done,
                    fragment.requireContext()
                )
                if (attemptedKey != "done") {
                    // As with the fourth row, a null context leaves the sixth row's shimmer
                    // unchanged rather than hiding it.
                    val context5 = fragment.getContext()
                    if (context5 != null) {
                        if (AppUtils.hasBeenUpdated(context5)) {
                            binding = fragment.binding
                            row = binding?.sixthItem
                            if (row != null) {
                                val shimmerFrameLayout4 = row.shimmer as ShimmerFrameLayout?
                                if (shimmerFrameLayout4 != null) {
                                    shimmerFrameLayout4.setVisibility(0)
                                }
                            }
                        } else {
                            binding = fragment.binding
                            row = binding?.sixthItem
                            if (row != null) {
                                val shimmerFrameLayout5 = row.shimmer as ShimmerFrameLayout?
                                if (shimmerFrameLayout5 != null) {
                                    shimmerFrameLayout5.setVisibility(8)
                                }
                            }
                        }
                    }
                } else {
                    binding = fragment.binding
                    row = binding?.sixthItem
                    if (row != null) {
                        val shimmerFrameLayout6 = row.shimmer as ShimmerFrameLayout?
                        if (shimmerFrameLayout6 != null) {
                            shimmerFrameLayout6.setVisibility(8)
                        }
                    }
                }
                binding = fragment.binding
                row = binding?.sixthItem
                if (row != null) {
                    val constraintLayout7 = row.divider as ConstraintLayout?
                    if (constraintLayout7 != null) {
                        // The sixth row uses bottom_gradient_divider, like the tenth row. The
                        // seventh row then starts again with the grey divider, as the first row
                        // did.
                        constraintLayout7.setBackground(
                            ResourcesCompat.getDrawable(
                                fragment.getResources(),
                                R.drawable.bottom_gradient_divider,
                                fragment.getActivity()?.getTheme()
                            )
                        )
                    }
                }
                binding = fragment.binding
                // Rows seven to ten only set static text, icons and dividers. None of them reads
                // preferences or account state.
                row = binding?.seventhItem
                if (row != null) {
                    val textView14 = row.title
                    if (textView14 != null) {
                        textView14.setText(fragment.getResources().getString(R.string.show_privacy))
                    }
                }
                binding = fragment.binding
                row = binding?.seventhItem
                if (row != null) {
                    val textView15 = row.subtitle as TextView?
                    if (textView15 != null) {
                        textView15.setText(fragment.getString(R.string.share_privacy_notes))
                    }
                }
                binding = fragment.binding
                row = binding?.seventhItem
                if (row != null) {
                    val imageView7 = row.thumbnail as ImageView?
                    if (imageView7 != null) {
                        imageView7.setImageResource(R.drawable.ic_share_1)
                    }
                }
                binding = fragment.binding
                row = binding?.seventhItem
                if (row != null) {
                    val constraintLayout8 = row.divider as ConstraintLayout?
                    if (constraintLayout8 != null) {
                        constraintLayout8.setBackground(
                            ResourcesCompat.getDrawable(
                                fragment.getResources(),
                                R.drawable.grey_gradient_divder,
                                fragment.getActivity()?.getTheme()
                            )
                        )
                    }
                }
                binding = fragment.binding
                row = binding?.eighthItem
                if (row != null) {
                    val textView16 = row.title
                    if (textView16 != null) {
                        textView16.setText(fragment.getResources().getString(R.string.send_gift_ideas))
                    }
                }
                binding = fragment.binding
                row = binding?.eighthItem
                if (row != null) {
                    val textView17 = row.subtitle as TextView?
                    if (textView17 != null) {
                        textView17.setText(fragment.getString(R.string.help_us_to_serve_you_more))
                    }
                }
                binding = fragment.binding
                row = binding?.eighthItem
                if (row != null) {
                    val imageView8 = row.thumbnail as ImageView?
                    if (imageView8 != null) {
                        imageView8.setImageResource(R.drawable.ic_gift)
                    }
                }
                binding = fragment.binding
                row = binding?.eighthItem
                if (row != null) {
                    val constraintLayout9 = row.divider as ConstraintLayout?
                    if (constraintLayout9 != null) {
                        constraintLayout9.setBackground(
                            ResourcesCompat.getDrawable(
                                fragment.getResources(),
                                R.drawable.black_gradient_divder,
                                fragment.getActivity()?.getTheme()
                            )
                        )
                    }
                }
                binding = fragment.binding
                row = binding?.ninthItem
                if (row != null) {
                    val textView18 = row.title
                    if (textView18 != null) {
                        textView18.setText(fragment.getResources().getString(R.string.about))
                    }
                }
                binding = fragment.binding
                row = binding?.ninthItem
                if (row != null) {
                    val textView19 = row.subtitle as TextView?
                    if (textView19 != null) {
                        textView19.setText(fragment.getString(R.string.who_we_are))
                    }
                }
                binding = fragment.binding
                row = binding?.ninthItem
                if (row != null) {
                    val imageView9 = row.thumbnail as ImageView?
                    if (imageView9 != null) {
                        imageView9.setImageResource(R.drawable.ic_about_us)
                    }
                }
                binding = fragment.binding
                row = binding?.ninthItem
                if (row != null) {
                    val constraintLayout10 = row.divider as ConstraintLayout?
                    if (constraintLayout10 != null) {
                        constraintLayout10.setBackground(
                            ResourcesCompat.getDrawable(
                                fragment.getResources(),
                                R.drawable.black_gradient_divder,
                                fragment.getActivity()?.getTheme()
                            )
                        )
                    }
                }
                binding = fragment.binding
                row = binding?.tenthItem
                if (row != null) {
                    val textView20 = row.title
                    if (textView20 != null) {
                        textView20.setText(fragment.getResources().getString(R.string.help))
                    }
                }
                binding = fragment.binding
                row = binding?.tenthItem
                if (row != null) {
                    val textView21 = row.subtitle as TextView?
                    if (textView21 != null) {
                        textView21.setText(fragment.getString(R.string.any_doubt_you_like_to_ask))
                    }
                }
                binding = fragment.binding
                row = binding?.tenthItem
                if (row != null) {
                    val imageView10 = row.thumbnail as ImageView?
                    if (imageView10 != null) {
                        imageView10.setImageResource(R.drawable.ic_help)
                    }
                }
                binding = fragment.binding
                row = binding?.tenthItem
                if (row != null) {
                    val constraintLayout11 = row.divider as ConstraintLayout?
                    if (constraintLayout11 != null) {
                        // The tenth row's divider is the last view change before
                        // setupClickListeners is called.
                        constraintLayout11.setBackground(
                            ResourcesCompat.getDrawable(
                                fragment.getResources(),
                                R.drawable.bottom_gradient_divider,
                                fragment.getActivity()?.getTheme()
                            )
                        )
                    }
                }
                // This runs after all ten rows have been filled, so setupClickListeners sees the
                // populated titles, subtitles and icons.
                fragment.setupClickListeners()
                // requireContext throws if the fragment is detached. The same context is given to
                // both the avatar coroutine and requestDrivePermissions.
                val accountContext = fragment.requireContext()
                // GoogleSignIn returns null when no account has signed in on this device. The null
                // case clears the sync-in-progress state instead of requesting Drive access.
                val lastSignedInAccount = GoogleSignIn.getLastSignedInAccount(accountContext)
                if (lastSignedInAccount != null) {
                    val fb2 = ContextUtils.lifecycleScope(fragment)
                    // launch returns at once, so requestDrivePermissions runs without waiting for
                    // this coroutine to finish on the main dispatcher.
                    fb2.launch(
                        Dispatchers.Main,
                        block = AvatarCoroutine(fragment, lastSignedInAccount, accountContext, null) as suspend CoroutineScope.() -> Unit
                    )
                    // This runs right after the avatar coroutine is scheduled, so the permission
                    // request does not wait for the avatar work.
                    fragment.requestDrivePermissions(accountContext)
                } else {
                    // With no signed-in account no Drive work is started, so the in-progress flag
                    // is set to false here.
                    fragment.setSyncInProgress(false)
                }
                val fb3 = ContextUtils.lifecycleScope(fragment)
                // The view-model observer coroutine is started without a dispatcher argument, so
                // it runs on the lifecycle scope's default context.
                fb3.launch(
                    block = ViewModelObserverCoroutine(fragment, null) as suspend CoroutineScope.() -> Unit
                )
                val preferenceContext = fragment.getContext()
                if (preferenceContext != null) {
                    val sharedPreferences =
                        PreferenceManager.getDefaultSharedPreferences(preferenceContext)
                    // The last backup time is stored as epoch milliseconds under
                    // key_last_room_backup_long. The default of 0 marks "never backed up", and the
                    // label is then left as it was.
                    val lastSync = sharedPreferences.getLong(preferenceContext.getString(R.string.key_last_room_backup_long), 0L)
                    if (lastSync != 0L) {
                        val lastBackupBinding = fragment.binding
                        val lastBackupText = lastBackupBinding?.lastBackupText
                        if (lastBackupText != null) {
                            // SimpleDateFormat.format accepts the Long as a Number of epoch
                            // milliseconds. The pattern gives day/month/year and a 12-hour time
                            // with an AM/PM marker. Locale.US keeps that marker in English
                            // whatever the device language is, and the device's default time zone
                            // applies.
                            lastBackupText.setText(
                                "${fragment.getString(R.string.last_backup)} ${
                                    SimpleDateFormat(
                                        "dd/MM/yyyy hh:mm aaa",
                                        Locale.US
                                    ).format(lastSync)}"
                            )
                        }
                    }
                }
                val fb4 = ContextUtils.lifecycleScope(fragment)
                // The AlbumListFragment coroutine is started last, after the backup label has been
                // set, on the scope's default context.
                fb4.launch(
                    block = AlbumListFragment(fragment, null) as suspend CoroutineScope.() -> Unit
                )
            }
            else -> {
                // The nullable cast accepts a null argument, so a null status still reaches
                // SyncStatusCoroutine rather than failing here.
                val syncStatusModel = o as SyncStatusModel?
                Objects.toString(syncStatusModel)
                val coreSyncCodeDeferredList = ContextUtils.lifecycleScope(fragment)
                // The status coroutine is pinned to Dispatchers.Main, and launch returns before it
                // runs, so invoke does not wait for the status handling.
                coreSyncCodeDeferredList.launch(
                    Dispatchers.Main,
                    block = SyncStatusCoroutine(syncStatusModel, fragment, null) as suspend CoroutineScope.() -> Unit
                )
            }
        }
    }
}
