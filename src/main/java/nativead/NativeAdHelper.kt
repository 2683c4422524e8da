/*
 * Fills a native ad view from an ad the caller already loaded and puts it in the action's
 * container, sized by the action's kind.
 */
package nativead

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import ads.AdCallbackAction
import ads.isPremium
import com.google.android.gms.ads.nativead.NativeAdView
import com.torvavel.journal.R
import com.torvavel.journal.core.utility.PreferenceUtils

/** Binds an already loaded native ad into its container; premium users get none. */
class NativeAdHelper(private val context: Context, private val preferenceUtils: PreferenceUtils) {

    fun showNativeAd(action: AdCallbackAction) {
        // A container that is not a ViewGroup ends the call with nothing shown.
        val container = action.container as? ViewGroup ?: return
        if (context.isPremium()) {
            container.visibility = View.GONE
            return
        }
        val ad = action.nativeAd
        // Kind 1 picks the small layout; every other kind gets the medium one.
        val layout = if (action.kind == 1) R.layout.nativeadlayout_small else R.layout.nativeadlayout_medium
        // The container is passed only for layout params; attaching happens after the views are
        // filled.
        val adView = LayoutInflater.from(context).inflate(layout, container, false) as NativeAdView
        val headline = adView.findViewById<TextView>(R.id.ad_headline)
        val body = adView.findViewById<TextView>(R.id.ad_body)
        val callToAction = adView.findViewById<TextView>(R.id.ad_call_to_action)
        val icon = adView.findViewById<ImageView>(R.id.ad_app_icon)
        headline.text = ad.headline
        body.text = ad.body
        callToAction.text = ad.callToAction
        ad.icon?.let { icon.setImageDrawable(it.drawable) } ?: run { icon.visibility = View.GONE }
        // The asset views are registered before setNativeAd so the ads SDK knows which views carry
        // which assets.
        adView.headlineView = headline
        adView.bodyView = body
        adView.callToActionView = callToAction
        adView.iconView = icon
        adView.setNativeAd(ad)
        // Clearing first means a repeated call replaces the earlier ad rather than stacking a
        // second one.
        container.removeAllViews()
        container.addView(adView)
    }
}
