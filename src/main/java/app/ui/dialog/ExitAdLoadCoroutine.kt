/*
 * Waits 200 ms, then passes the view model's nativeAd and the dialog's ad view to NativeAdHelper
 * and makes that view visible; a missing view ends it early.
 */
package app.ui.dialog

import android.content.Context
import android.view.View
import ads.AdCallbackAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import nativead.NativeAdHelper

internal suspend fun loadExitAd(dialog: ExitDialogFragment, context: Context) {
    delay(200L)
    val targetAdView: View = dialog.binding?.nativeAdLayout?.adView ?: return
    targetAdView.let { view ->
        val ad = dialog.viewModel.nativeAd ?: return@let
        val helper = NativeAdHelper(context, dialog.preferenceUtils)
        val action = AdCallbackAction(view, 2, "exit", ad)
        // A fresh Main scope, so this call is not cancelled with the caller; with no nativeAd it
        // is skipped, yet the view still turns visible.
        CoroutineScope(Dispatchers.Main).launch {
            helper.showNativeAd(action)
        }
    }
    targetAdView.visibility = View.VISIBLE
}
