/*
 * Fills a NativeAdView with a native ad. It inflates a layout picked by screenKey and registers
 * that layout's headline, call-to-action, icon and body views on adView. It copies the ad's text
 * and icon into those views, then attaches the ad and swaps the new layout in as adView's only
 * child.
 */
package app.ads

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import kotlinx.coroutines.CoroutineScope
import com.torvavel.journal.R

class NativeAdBinder(
    private val adView: NativeAdView,
    private val screenKey: String,
    private val nativeAd: NativeAd
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val inflater = LayoutInflater.from(adView.context)
        // Any key other than the three listed gets the fallback layout, so an unknown screen still
        // renders.
        val layoutRes = when (screenKey) {
            "display_language" -> 2131558545
            "home" -> 2131558548
            "exit" -> 2131558547
            else -> 2131558451
        }

        // The layout is not attached here because it is added only after the old children are
        // removed below.
        val adLayout = inflater.inflate(layoutRes, adView, false) as NativeAdView

        // Each chosen layout must hold these ids with TextView or ImageView types, or the casts
        // below throw.
        adView.headlineView = adLayout.findViewById(R.id.ad_headline)
        adView.callToActionView = adLayout.findViewById(R.id.ad_call_to_action)
        adView.iconView = adLayout.findViewById(R.id.ad_app_icon)
        adView.bodyView = adLayout.findViewById(R.id.ad_body)

        (adView.headlineView as TextView).text = nativeAd.headline
        (adView.bodyView as TextView).text = nativeAd.body
        (adView.headlineView as TextView).isSelected = true

        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // an ad has no call to action.
        if (nativeAd.callToAction == null) {
            adView.callToActionView?.visibility = View.INVISIBLE
        } else {
            adView.callToActionView?.visibility = View.VISIBLE
        }
        (adView.callToActionView as TextView).text = nativeAd.callToAction

        if (nativeAd.icon == null) {
            adView.iconView?.visibility = View.INVISIBLE
        } else {
            (adView.iconView as ImageView).setImageDrawable(nativeAd.icon?.drawable)
            adView.iconView?.visibility = View.VISIBLE
        }
        adView.visibility = View.VISIBLE
        adView.setNativeAd(nativeAd)
        // The ad is attached before the previous layout is dropped, and the freshly inflated one
        // becomes the only child.
        adView.removeAllViews()
        adView.addView(adLayout)
    }
}
