@file:JvmName("PremiumScreenKt")

package app.common

import android.app.Activity
import android.content.Intent
import com.torvavel.journal.core.base.BaseViewModel
import com.torvavel.journal.ui.subscription.SubscriptionScreen2Activity

/**
 * Opens the premium screen with the given string extras, e.g. "callFrom" to "splash" and
 * "screenCalledOnDismiss" to "main" (where its close leads).
 */
fun Activity.openPremiumScreen(viewModel: BaseViewModel, vararg extras: Pair<String, String>) {
    val intent = Intent(this, SubscriptionScreen2Activity::class.java)
    extras.forEach { intent.putExtra(it.first, it.second) }
    startActivity(intent)
}
