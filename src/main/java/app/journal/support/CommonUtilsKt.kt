/*
 * Gathers top-level Android helpers used across the app: click debouncing, soft-keyboard control,
 * view styling and animation, fragment transactions, month and weekday formatting, intent extras,
 * period and file-size parsing, network and biometric checks, and copying a picked image into app
 * storage. The functions are independent, except that checkDebounce reads and writes the shared
 * lastClickTime, isOnline delegates to isNetworkAvailable, and every logging helper ends in
 * logMessage, which discards its input. Most view and fragment helpers wrap their work in
 * try/catch and print or drop failures instead of throwing, so callers get no signal when a step
 * fails.
 */
@file:JvmName("CommonUtilsKt")

package app.journal.support

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.os.SystemClock
import android.provider.Settings
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.ColorRes
import androidx.biometric.BiometricManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.torvavel.journal.R
import app.databinding.EmojiRatingBinding
import app.work.ContextUtils
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textfield.TextInputEditText

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

var pendingRequests = 0
const val DEBOUNCE_MS = 1000         // 1 second debounce

var retryCount = 0

private val timeFormat = SimpleDateFormat("hh:mm a", Locale.US)

/**
 * Every checkDebounce caller in the process shares this stamp, so an accepted tap on one screen
 * can block a tap on another within the window.
 */
var lastClickTime = 0L

/**
 * Compares elapsed realtime against the last accepted call. For example, after a call is accepted
 * at 5000 ms, a call at 5600 ms gets false and leaves the stamp at 5000, so a call at 6100 ms is
 * accepted. Rejected calls never move the stamp, and the callback runs synchronously.
 */
fun checkDebounce(result: (Boolean) -> Unit) {
    if (SystemClock.elapsedRealtime() - lastClickTime < DEBOUNCE_MS) {
        result(false)
        return
    }
    lastClickTime = SystemClock.elapsedRealtime()
    result(true)
}


/**
 * Wraps the listener in SmartClickListener with this view and a fixed 500 ms value; this path does
 * not touch lastClickTime or DEBOUNCE_MS.
 */
fun View.setDebouncedClickListener(onClick: View.OnClickListener) {
    val debounceTime = 500L
    setOnClickListener(SmartClickListener(this, onClick, debounceTime))
}

/**
 * Acts on whichever view currently holds focus, so nothing happens when no view is focused or the
 * activity is finishing; exceptions are only printed.
 */
fun Activity.showKeyboard() {
    try {
        if (isFinishing) return
        val view = currentFocus
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        if (view != null && imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_FORCED)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Focus is requested first because showSoftInput acts on the view that has input focus; unlike
 * showKeyboard, nothing here is caught.
 */
fun focusAndShowKeyboard(view: View) {
    val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    view.requestFocus()
    inputMethodManager.showSoftInput(view, 0)
}

fun Window.setAdjustResizeMode() {
    try {
        // This makes the window resize to make room for the keyboard.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    } catch (e: Exception) {
        // The exception is read but discarded, so a failure passes silently.
        e.message
    }
}

/**
 * Resolves an R.color id against this view's context before applying it, so callers pass a
 * resource id, not a color int.
 */
fun TextView.setTextColorRes(@ColorRes colorRes: Int) =
    setTextColor(colorRes.let { ContextCompat.getColor(context, it) })

fun TextInputEditText.getTextString(): String {
    return text.toString()
}

fun Context.showToast(message:String){
    Toast.makeText(this,message,Toast.LENGTH_SHORT).show()
}

fun Context.logTestAds(message: String) {
    message.logMessage("TestAds")
}

/**
 * Toggles only the hide-navigation bit and leaves the other visibility flags intact.
 */
fun toggleNavigationBar(activityDecorView: View) {
    val currentVisibility = activityDecorView.systemUiVisibility
    val flags = currentVisibility or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    // OR-ing the flag changes nothing only when it is already set, so equality means hidden. For
    // example, a visibility of 0 gives flags equal to the hide bit, the two differ, and the bar
    // gets hidden.
    val isHidden = currentVisibility == flags

    // Toggle visibility based on current state
    activityDecorView.systemUiVisibility = if (isHidden) {
        currentVisibility and View.SYSTEM_UI_FLAG_HIDE_NAVIGATION.inv() // Remove the flag
    } else {
        flags // Add the flag
    }

    // Ensure navigation bar hides after a delay if it becomes visible
    if (isHidden) {
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed(
            {
                activityDecorView.systemUiVisibility =
                    activityDecorView.systemUiVisibility or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            },
            3000
        ) // Wait for 3 seconds before hiding again
    }
}

/**
 * Picks one of five looks by value band and sets the icon, Lottie animation, background, label and
 * label color together. Lower values map to the happier resources: 0.5 to 1 gives pleased, and 4
 * to 5 gives angry. The casts assume the binding views are those widget types.
 */
fun updateRatingView(binding: EmojiRatingBinding, value: Float) {

    val bg = binding.background
    val icon = binding.icon
    val txt = binding.label
    val animation = binding.animation
    val ctx = binding.root.context

    // Adjacent bands share their endpoints and are tested in order, so a boundary goes to the
    // earlier branch: 1.0 shows "pleased" and 2.0 shows "good". Values below 0.5 or above 5.0
    // match no branch and leave the view unchanged.
    if (value.toDouble() in 0.5..1.0) {
        (icon as ImageView).setImageResource(R.drawable.ic_rating_5)
        (animation as LottieAnimationView).setAnimation(R.raw.five)
        animation.playAnimation()
        (bg as ShapeableImageView).setBackgroundResource(R.drawable.gradient_background6)
        (txt as TextView).text = ctx.resources.getString(R.string.pleased)
        txt.setTextColor(ctx.resources.getColor(R.color.selectedTextColor,null))
    } else if (value.toDouble() in 1.0..2.0) {
        (icon as ImageView).setImageResource(R.drawable.ic_rating_4)
        (animation as LottieAnimationView).setAnimation(R.raw.four)
        animation.playAnimation()
        (bg as ShapeableImageView).setBackgroundResource(R.drawable.gradient_background3)
        (txt as TextView).text = ctx.resources.getString(R.string.good)
        txt.setTextColor(ctx.resources.getColor(R.color.lists2,null))

    } else if (value.toDouble() in 2.0..3.0) {
        (icon as ImageView).setImageResource(R.drawable.ic_rating_3)
        (animation as LottieAnimationView).setAnimation(R.raw.three)
        animation.playAnimation()
        (bg as ShapeableImageView).setBackgroundResource(R.drawable.gradient_background5)
        (txt as TextView).text = ctx.resources.getString(R.string.neutral)
        txt.setTextColor(ctx.resources.getColor(R.color.patient,null))

    } else if (value.toDouble() in 3.0..4.0) {
        (icon as ImageView).setImageResource(R.drawable.ic_rating_2)
        (animation as LottieAnimationView).setAnimation(R.raw.two)
        animation.playAnimation()
        (bg as ShapeableImageView).setBackgroundResource(R.drawable.gradient_background_sad)
        (txt as TextView).text = ctx.resources.getString(R.string.sad)
        txt.setTextColor(ctx.resources.getColor(R.color.angry,null))

    } else if (value.toDouble() in 4.0..5.0) {
        (icon as ImageView).setImageResource(R.drawable.ic_rating_1)
        (animation as LottieAnimationView).setAnimation(R.raw.one)
        animation.playAnimation()
        (bg as ShapeableImageView).setBackgroundResource(R.drawable.gradient_background4)
        (txt as TextView).text = ctx.resources.getString(R.string.angry)
        txt.setTextColor(ctx.resources.getColor(R.color.tipscolor,null))
    }

}

/**
 * Shakes the text horizontally by animating translationX through the keyframes built below, with
 * accelerate-decelerate easing over 300 ms.
 */
fun TextView.shakeText() {

    val interpolator = AccelerateDecelerateInterpolator()
    val fraction = 1f / 3
    val shakeOffset = 50f
    val translationSequence = mutableListOf<Float>()

    // Builds two swings: the first reaches ±50 px and the second ±50·(1−1/3) ≈ 33.3 px, giving 0,
    // −50, 0, 50, 0, −33.3, 0, 33.3.
    repeat(2) { index ->
        translationSequence.addAll(
            listOf(
                0f,
                -shakeOffset * (1 - index * fraction),
                0f,
                shakeOffset * (1 - index * fraction)
            )
        )
    }

    // The closing 0 returns the view to its original position, making nine keyframes in all.
    translationSequence.add(0f)

    val shakeAnimation = ValueAnimator.ofFloat(*translationSequence.toFloatArray())
    shakeAnimation.addUpdateListener { translationX = it.animatedValue as Float }
    shakeAnimation.interpolator = interpolator
    shakeAnimation.duration = 300
    shakeAnimation.start()

}


/**
 * Replaces whatever is in containerId and records the change on the back stack, so Back restores
 * the previous fragment; any exception from the transaction is printed instead of thrown.
 */
fun FragmentActivity.replaceFragment(
    fragment: Fragment,
    containerId: Int
) {
    try {
        // Get the FragmentManager
        val fragmentManager = supportFragmentManager
        // Begin a Fragment Transaction
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(containerId, fragment)
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun FragmentActivity.replaceFragmentAnimated(
    fragment: Fragment
) {
    try {
        // Get the FragmentManager
        val fragmentManager = supportFragmentManager
        // Begin a Fragment Transaction
        val fragmentTransaction = fragmentManager.beginTransaction()
        // The arguments are enter, exit, pop-enter and pop-exit: going forward slides the new
        // fragment in from the right, and Back slides the old one in from the left.
        fragmentTransaction.setCustomAnimations(
            R.anim.anim_slide_in_right,
            R.anim.anim_slide_out_left,
            R.anim.anim_slide_in_left,
            R.anim.anim_slide_out_right
        )
        // The container is fixed to R.id.mainFragment, unlike replaceFragment.
        fragmentTransaction.replace(R.id.mainFragment, fragment)
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * The tag lookup stops a second copy being added while a fragment with that tag exists. The
 * fragment is added on top of R.id.languageFrame's contents rather than replacing them, and the
 * change is back-stacked.
 */
fun FragmentActivity.addFragmentIfAbsent(
    fragment: Fragment,
    tag: String?
) {
    try {
        val fragmentManager = supportFragmentManager
        if (fragmentManager.findFragmentByTag(tag) == null) {
            val fragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.add(R.id.languageFrame, fragment, tag)
            fragmentTransaction.addToBackStack(null)
            fragmentTransaction.commit()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Takes a 1-based month (1 = January) and formats its abbreviation in the app's language setting.
 * A stored value of "yes" is treated as no language and falls back to "en".
 */
fun getLocalizedMonthName(month: Int, context: Context): String {
    val calendar = Calendar.getInstance()

    val languageCode = ContextUtils.getStringSetting(R.string.app_language, context).let {
        return@let if (it == "yes") null else it
    }


    val locale = languageCode?.let { Locale(it) } ?: Locale("en")

    val monthFormat = SimpleDateFormat("MMM", locale)
    // The day is set to 1 before the month so the lenient Calendar can't roll over: on the 31st,
    // setting the month to February would otherwise land in March.
    calendar[Calendar.DAY_OF_MONTH] = 1
    calendar[Calendar.MONTH] = month - 1

    return monthFormat.format(calendar.time)
}

/**
 * Unlike getLocalizedMonthName, the month here is zero-based (0 = January, as in Calendar.MONTH)
 * and names are always US English.
 */
fun getShortMonthName(month: Int): String {

    val calendar = Calendar.getInstance()

    val monthFormat =
        SimpleDateFormat("MMM", Locale.US) // US locale for English month names
    calendar[Calendar.DAY_OF_MONTH] = 1
    calendar[Calendar.MONTH] = month

    return monthFormat.format(calendar.time)

}

/**
 * Each call creates a fresh main-looper Handler; since the handler isn't returned, the runnable
 * can't be removed later.
 */
fun runOnMainDelayed(runnable: Runnable, delayMill: Long) {
    Handler(Looper.getMainLooper()).postDelayed(runnable, delayMill)
}

/**
 * Adds dim-behind at 0.70 to the popup's own window params. The root view's params are
 * WindowManager.LayoutParams only once the popup is attached, so call this after showing it; any
 * failure is swallowed and leaves the background undimmed.
 */
fun dimPopupBackground(popupWindow: PopupWindow) {
    try {
        val rootView = popupWindow.contentView.rootView
        val wm = popupWindow.contentView.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val p = rootView.layoutParams as WindowManager.LayoutParams
        p.flags = p.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        p.dimAmount = 0.70f // Dim by 70%
        wm.updateViewLayout(rootView, p)
    } catch (e: Exception) {
    }
}

/**
 * Dispatches each pair to the typed putExtra overload that fits its runtime type. Values that
 * match no branch, including null and object arrays of other element types, are skipped without
 * error.
 */
fun Intent.putExtras(vararg extras: Pair<String, Any?>) {
    for (extra in extras) {
        val value = extra.second
        val name = extra.first

        when (value) {
            is Int -> putExtra(name, value)
            is Long -> putExtra(name, value)
            is CharSequence -> putExtra(name, value)
            is String -> putExtra(name, value)
            is Float -> putExtra(name, value)
            is Double -> putExtra(name, value)
            is Char -> putExtra(name, value)
            is Short -> putExtra(name, value)
            is Boolean -> putExtra(name, value)
            is Bundle -> putExtra(name, value)
            is Parcelable -> putExtra(name, value)

            is Array<*> -> {
                // Object arrays are stored as Serializable extras
                when {
                    value.isArrayOf<CharSequence>() -> putExtra(name, value)

                    value.isArrayOf<String>() -> putExtra(name, value)

                    value.isArrayOf<Parcelable>() -> putExtra(name, value)
                }
            }

            is IntArray -> putExtra(name, value)
            is LongArray -> putExtra(name, value)
            is FloatArray -> putExtra(name, value)
            is DoubleArray -> putExtra(name, value)
            is CharArray -> putExtra(name, value)
            is ShortArray -> putExtra(name, value)
            is BooleanArray -> putExtra(name, value)
        }
    }
}

// Formats the message; the result is not used.
fun logFormatted(fmt:String, vararg args: Any) {
    fmt.format(Locale.US,*args)
}

/**
 * Zero-pads to at least two digits: 7 becomes "07", and 123 stays "123".
 */
fun formatTwoDigits(fmt: Int):String{
    return  fmt.let { String.format(Locale.US, "%02d", it) }
}

/**
 * Divides by 1000 once, then by 1024 per unit, and reports the largest unit whose value exceeds 1,
 * with up to two decimals. For example, 1,500,000 bytes gives kb 1500 and mb ≈ 1.46, so "1.46MB".
 * The test is strict, so 1,024,000 bytes reads "1024KB"; zero or negative sizes end in the KB
 * branch.
 */
fun formatFileSize(size: Long): String? {
    var hrSize: String? = null
    val dec = DecimalFormat("#.##")
    val kb = size / 1000.toDouble()
    val mb = kb / 1024.toDouble()
    val gb = kb / (1024.toDouble() * 1024.toDouble())
    val tb: Double = kb / (1024.toDouble() * 1024 * 1024)
    if (tb > 1) {
        hrSize = dec.format(tb).toString() + "TB"
    } else if (gb > 1) {
        hrSize = dec.format(gb).toString() + "GB"
    } else if (mb > 1) {
        hrSize = dec.format(mb).toString() + "MB"
    } else {
        hrSize = dec.format(kb).toString() + "KB"
    }
    return  hrSize
}

/**
 * The month is zero-based as in Calendar, and the time is set to midnight. %ta gives the short
 * weekday name in the default format locale; the English locale passed to Calendar.getInstance
 * does not pick the name's language.
 */
fun getWeekdayName(year: Int, month: Int, day: Int): String {
    val locale = Locale.ENGLISH
    val calendar = Calendar.getInstance(locale)
    calendar[year, month, day, 0, 0] = 0
    return String.format("%ta", calendar)
}

/**
 * Matches the stored theme key exactly and case-sensitively; any key not listed falls back to
 * DefaultTheme.
 */
fun getThemeResId(theme: String): Int {
    return when (theme) {
        "theme1a" -> R.style.Theme1a
        "theme1b" -> R.style.Theme1b
        "theme1c" -> R.style.Theme1c
        "theme1d" -> R.style.Theme1d
        "theme1e" -> R.style.Theme1e
        "theme2a" -> R.style.Theme2a
        "theme2b" -> R.style.Theme2b
        "theme2c" -> R.style.Theme2c
        "theme2d" -> R.style.Theme2d
        "theme2e" -> R.style.Theme2e
        "theme2f" -> R.style.Theme2f
        "theme3a" -> R.style.Theme3a
        "theme3b" -> R.style.Theme3b
        "theme3c" -> R.style.Theme3c
        "theme3d" -> R.style.Theme3d
        "theme3adark" -> R.style.Theme3aDark
        "theme3bdark" -> R.style.Theme3bDark
        "theme3cdark" -> R.style.Theme3cDark
        "theme3ddark" -> R.style.Theme3dDark
        else -> R.style.DefaultTheme
    }
}

/**
 * Splits only when the text has exactly two space-separated parts, so "a b" becomes "a\nb". One or
 * three parts, or a doubled space that yields an empty part, come back unchanged.
 */
fun splitIntoTwoLines(dateStr: String): String {

    val words = dateStr.split(" ")
    if (words.size == 2) {
        return words.subList(0, words.size / 2).joinToString(" ") + "\n" +
                words.subList(words.size / 2, words.size).joinToString(" ")
    }
    return dateStr
}

fun View.hideKeyboard() {
    try {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, 0)
    } catch (e: RuntimeException) {
    }
}

/**
 * Works from the window's focused view, so nothing is hidden when no view has focus.
 */
fun Window.hideWindowKeyboard() {
    try {
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val view = currentFocus
        if (view != null) inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    } catch (e: Exception) {
        e.message
    }
}

/**
 * Runs the action only while the activity is neither finishing nor destroyed; exceptions thrown by
 * the action itself are also caught and printed.
 */
fun Activity.runIfAlive(action: Activity.() -> Unit){
    try {
        if (!isFinishing && !isDestroyed) {
            action(this)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Checks that the fragment is attached before delegating to runIfAlive on its host, so the action
 * receives the activity as its receiver.
 */
fun Fragment.runIfAttached(action: Activity.() -> Unit){
    if (activity != null && isAdded && !isDetached) {
        activity?.runIfAlive { action(this) }
    }
}

// Converts an ISO-8601 period such as "P1Y2W3D" into a number of days.
fun parsePeriodDays(period: String): Int {
    // The leading ^ anchors the match at the start, so the loop runs at most once. Months are not
    // in the pattern, so "P3M" matches only "P" and returns 0, and text not starting with P also
    // returns 0. Years count as 365 days and weeks as 7: "P1Y2W3D" gives 365 + 14 + 3 = 382.
    val pattern = Pattern.compile("^P((\\d+)Y)?((\\d+)W)?((\\d+)D)?")
    val matcher: Matcher = pattern.matcher(period)
    var days = 0
    while (matcher.find()) {
        if (matcher.group(1) != null) {
            matcher.group(2)?.let { days += Integer.valueOf(it) * 365 }
        }
        if (matcher.group(3) != null) {
            matcher.group(4)?.let { days += Integer.valueOf(it) * 7 }
        }
        if (matcher.group(5) != null) {
            matcher.group(6)?.let { days += Integer.valueOf(it) }
        }
    }
    return days
}

/**
 * Takes the text after the last dot, or the whole name when there is no dot, so a bare "png" also
 * counts; the comparison ignores case.
 */
fun isImageFile(fileName: String): Boolean {

    val ext = fileName.substring(fileName.lastIndexOf('.') + 1)
    return ext.lowercase(Locale.getDefault()) in listOf("jpg", "jpeg", "png", "gif", "bmp", "webp")

}

/**
 * On API 29+, the active network's capabilities must include a Wi-Fi, cellular or Ethernet
 * transport, and no capabilities means false. Older versions use the NetworkInfo
 * connected-or-connecting state. Only the transport is checked, not validated internet access.
 */
fun Context.isNetworkAvailable(): Boolean {
    val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // For Android 10+ (API 29 and above)
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false

        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    } else {
        // For older Android versions (before API 29)
        @Suppress("DEPRECATION")
        val networkInfo = manager.activeNetworkInfo
        networkInfo != null && networkInfo.isConnectedOrConnecting
    }
}

/**
 * NONE skips synchronization, so use this only for values read on one thread; concurrent first
 * reads may run the initializer more than once.
 */
fun <T> lazyNone(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)

fun String.logMessage(tag: String) {
    // No-op: log output is disabled.
}

fun logTesting(message: String) {
    message.logMessage("TESTING")
}

/**
 * Copies the content at imageUri into filesDir/images/fileName, replacing any file with that name,
 * and returns its absolute path. On IOException it shows a toast and returns "". mkdir creates a
 * single level, relying on filesDir existing.
 */
fun saveImageToFiles(context: FragmentContextWrapper, imageUri: Uri, fileName: String): String {
    return try {
        val inputStream: InputStream? = context.contentResolver.openInputStream(imageUri)
        val filesDir = context.applicationContext.filesDir
        val imagesDir = File(filesDir, "images")

        if (!imagesDir.isDirectory) {
            imagesDir.mkdir()
        }

        val file = File(imagesDir, fileName)
        // If the output file can't be opened, the input stream is closed before the exception is
        // rethrown to the outer catch.
        val outputStream = try {
            FileOutputStream(file)
        } catch (e: IOException) {
            inputStream?.close()
            throw e
        }

        val buffer = ByteArray(1024)
        var bytesRead: Int

        try {
            // Copies in 1 KB chunks until read returns -1 at the end of the stream; the finally
            // block closes both streams even when a write fails.
            while (inputStream!!.read(buffer).also { bytesRead = it } > 0) {
                outputStream.write(buffer, 0, bytesRead)
            }
        } finally {
            inputStream?.close()
            outputStream.close()
        }

        file.absolutePath
    } catch (e: IOException) {
        e.printStackTrace()
        Toast.makeText(context, "Error saving image", Toast.LENGTH_SHORT).show()
        ""
    }
}

/**
 * The package URI opens the settings screen on this app's details page; the result comes back to
 * onActivityResult with request code 101.
 */
fun openAppSettings(activity: FragmentActivity){
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
        val uri = Uri.fromParts("package", activity.packageName, null)
        data = uri
    }
    activity.startActivityForResult(intent, 101)
}

// Log output is disabled like logMessage; the level stays 0.
const val logLevel = 0

/**
 * This and the variants below all delegate to logMessage, so none of them writes output.
 */
fun String.log(tag: String) = logMessage(tag)

fun String.printLog(tag: String) = logMessage(tag)

fun String.logDebug(tag: String) = logMessage(tag)

fun Context.logDebug(message: String) = message.logMessage(javaClass.simpleName)

// Shown only in debuggable builds.
fun Context.showDebugToast(message: String) {
    if (applicationInfo.flags and android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE != 0) {
        showToast(message)
    }
}

fun toIntOrNull(value: String): Int? = value.toIntOrNull()

fun Context.isOnline(): Boolean = isNetworkAvailable()

/**
 * Any status other than success, such as no hardware or nothing enrolled, returns false.
 */
fun isFingerPrintAvailable(activity: Activity): Boolean =
    BiometricManager.from(activity).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS

// Shows fragment in containerId without adding to the back stack.
fun FragmentActivity.loadFragment(fragment: Fragment, containerId: Int) {
    supportFragmentManager.beginTransaction().replace(containerId, fragment).commit()
}
