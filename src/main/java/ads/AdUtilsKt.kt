/*
 * Gates ads on premium status, connectivity and config, holds ad-load triggers until
 * initialization releases them, shows a timed loading dialog before an ad, and draws shimmer
 * placeholders. Each ad load hands registerAdLiveData a MutableLiveData, which is parked in
 * pendingLoads unless AdManager.consentPending is true. flushPendingLoads later fires each
 * observed entry, 2.5 s apart, then empties the map. showLoadingDialog counts down with a
 * ValueAnimator before calling the ad callback, and undoes everything if the activity is destroyed
 * first.
 */
@file:JvmName("AdUtilsKt")

package ads

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.ComponentActivity
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.allViews
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.l0_2
import androidx.lifecycle.Observer
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.MediaView
import com.google.firebase.analytics.FirebaseAnalytics
import com.hm.admanagerx.AdConfig
import com.hm.admanagerx.utility.TinyDB
import common.CoroutineUtils
import kotlinx.coroutines.delay
import utils.CountDownAnimator
import java.util.concurrent.ConcurrentHashMap

/**
 * Keyed by AdConfigManager.name, so a second registration under the same name replaces the first.
 */
@JvmField
val pendingLoads = ConcurrentHashMap<String, MutableLiveData<Unit?>>()

suspend fun flushPendingLoads() {
    // Entries without observers are skipped and then dropped by the clear below, so their loads
    // never fire; setting value needs the main thread, as LiveData.setValue does.
    pendingLoads.forEach { (_, liveData) ->
        if (liveData.hasObservers()) {
            liveData.value = Unit
            // Spaces the triggers out: with three observed entries the last fires about 5 s after
            // the first.
            delay(2500)
        }
    }
    pendingLoads.clear()
}

/**
 * True, meaning skip, if any one holds: premium user, no validated connection, or isAdShow off in
 * the config.
 */
internal fun shouldSkipAds(application: Application, adManagerConfig: AdConfig): Boolean =
    application.isPremium() || !application.isNetworkAvailable() || !adManagerConfig.isAdShow

/**
 * An Int is read as a string resource id, a String is returned unchanged, and any other type
 * yields an empty string.
 */
fun Context.resolveAdId(adUnitId: Any): String = when (adUnitId) {
    is Int -> getString(adUnitId)
    is String -> adUnitId
    else -> ""
}

fun Context.isNetworkAvailable(): Boolean {
    val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // No active network, or no capabilities for it, counts as offline.
    val activeNetwork = manager.activeNetwork ?: return false
    val capabilities = manager.getNetworkCapabilities(activeNetwork) ?: return false
    // Needs one of the five listed transports plus both INTERNET and VALIDATED, so an unvalidated
    // connection returns false.
    return (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
            || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
            || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
            || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
            || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN))
            && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
}

/**
 * Reads the same "is_premium" key that setPremium writes, defaulting to false when it was never
 * set.
 */
fun Context.isPremium(): Boolean = TinyDB(this).preferences.getBoolean("is_premium", false)

fun Context.setPremium(isPremium: Boolean) {
    TinyDB(this).putBoolean("is_premium", isPremium)
}

fun String.log() {
    // Intentionally left empty.
}

fun String.logError(tag: String = "-->"): Int = Log.e(tag, this)

/**
 * JvmOverloads gives Java callers a two-argument form that sends an empty Bundle.
 */
@JvmOverloads
fun logAnalyticsEvent(context: Context, name: String, bundle: Bundle = Bundle()) {
    if (AdManager.adsEnabled) {
        FirebaseAnalytics.getInstance(context).logEvent(name, bundle)
    }
}

fun Context.logMessage(msg: String) {
    // Intentionally left empty.
}

/**
 * Fires the LiveData at once when AdManager.consentPending is true; otherwise parks it in
 * pendingLoads for flushPendingLoads.
 */
internal fun registerAdLiveData(adManagerConfig: AdConfigManager, liveData: MutableLiveData<Unit?>) {
    if (AdManager.consentPending) {
        liveData.value = Unit
    } else {
        pendingLoads[adManagerConfig.name] = liveData
    }
}

/**
 * Returns the shown dialog, or null when none was needed, in which case onAdLoadCatch has already
 * run.
 */
internal fun showLoadingDialog(
    adConfig: AdConfig,
    showAd: Boolean,
    activity: ComponentActivity,
    layoutRes: Int,
    onAdLoadCatch: () -> Unit,
    callback: BooleanCallback?
): Dialog? {
    var loadingDialog: Dialog? = null
    // Showing a Dialog on a finishing or destroyed activity fails, so those cases fall through to
    // calling onAdLoadCatch directly.
    if (adConfig.isShowLoadingBeforeAd && showAd && !activity.isFinishing && !activity.isDestroyed) {
        loadingDialog = Dialog(
            activity, android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen
        )
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        loadingDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        loadingDialog.setCancelable(false)
        loadingDialog.setContentView(layoutRes)

        loadingDialog.setOnShowListener(DialogShowListener(callback))
        loadingDialog.setOnDismissListener(DialogDismissListener(callback))
        loadingDialog.show()

        var countDown: CountDownAnimator? = null

        CoroutineUtils.setAdShowing(activity, true)

        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                // Clearing onFinish before cancel matters: ValueAnimator.cancel also calls
                // onAnimationEnd, which would otherwise run onAdLoadCatch for a destroyed
                // activity.
                countDown?.onFinish = null
                countDown?.animator?.cancel()
                // No ad is shown now, so no ad callback will clear the flag set above.
                CoroutineUtils.setAdShowing(activity, false)
                loadingDialog?.dismiss()
            }
        }
        activity.lifecycle.removeObserver(observer)

        // Keep the loading dialog for the configured time, then run the ad callback
        val beforeAdLoadingTimeInMs = adConfig.beforeAdLoadingTimeInMs
        val timer = CountDownAnimator()
        timer.onTick = null
        timer.onFinish = {
            activity.lifecycle.removeObserver(observer)
            onAdLoadCatch()
        }
        // Example: with beforeAdLoadingTimeInMs of 1500 the animator counts 0 to 1500 over 1.5 s,
        // then onAnimationEnd runs onFinish.
        val animator = ValueAnimator.ofInt(0, beforeAdLoadingTimeInMs.toInt())
        animator.duration = beforeAdLoadingTimeInMs
        // onTick was set to null above, so each update currently invokes nothing.
        animator.addUpdateListener { timer.onTick?.invoke(it.animatedValue as Int) }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                timer.onFinish?.invoke()
            }
        })
        timer.animator = animator
        animator.start()
        countDown = timer

        activity.lifecycle.addObserver(observer)
    } else {
        // No dialog path: the ad callback runs right away on the caller's thread.
        onAdLoadCatch()
    }
    return loadingDialog
}

/**
 * Creates an l0_2, registers callback through its observe with this owner, and returns it.
 */
internal fun <T> LifecycleOwner.toLiveData(callback: (T) -> Unit): l0_2<T> {
    val liveData = l0_2<T>()
    liveData.observe(this, Observer<T> {
        callback.invoke(it)
    })
    return liveData
}

fun FrameLayout.bindShimmerToLifecycle(owner: LifecycleOwner) {
    // lateinit lets the lambda refer to its own observer so it can unregister itself after
    // ON_DESTROY.
    lateinit var observer: LifecycleEventObserver
    observer = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) {
            removeAllViews()
            owner.lifecycle.removeObserver(observer)
        }
    }
    owner.lifecycle.removeObserver(observer)
    owner.lifecycle.addObserver(observer)
}

/**
 * Displays a placeholder shimmer effect in the given layout while content is loading.
 *
 * @param resId Layout resource to be used as the shimmer placeholder.
 */
fun ContextWrapper.showShimmerPlaceholder(frameLayout: FrameLayout?, @LayoutRes resId: Int) {
    if (frameLayout == null) return
    frameLayout.removeAllViews()

    // Inflate shimmer placeholder layout
    val shimmerView = LayoutInflater.from(this).inflate(resId, null, false) ?: return

    // Apply grey background color to all child views for shimmer effect
    for (childView in shimmerView.allViews) {
        // Leaf views get the grey fill and images lose their drawable; among ViewGroups only
        // MediaView and ConstraintLayout are filled, and allViews also yields the root itself.
        if (childView !is ViewGroup) {
            childView.setBackgroundColor(-0x777778)
            if (childView is ImageView) {
                childView.setImageDrawable(null)
            }
        } else if (childView is MediaView) {
            childView.setBackgroundColor(-0x777778)
        } else if (childView is ConstraintLayout) {
            childView.setBackgroundColor(-0x777778)
        }
    }

    // Wrap layout inside ShimmerFrameLayout
    val shimmerContainer = ShimmerFrameLayout(this)
    shimmerContainer.addView(shimmerView)

    // Configure shimmer animation
    val shimmerBuilder = Shimmer.ColorHighlightBuilder()
        .setBaseColor(0x888888)
        .setHighlightColor(-0x1) // Solid white highlight

    // Apply shimmer configuration and show it without starting the animation
    shimmerContainer.setShimmer(shimmerBuilder.build())
    shimmerContainer.stopShimmer()
    shimmerContainer.showShimmer(false)
    frameLayout.addView(shimmerContainer)
}
