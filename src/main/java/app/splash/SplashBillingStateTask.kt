/*
 * Collects the billing purchases flow, suspending until it completes or is cancelled.
 */
package app.splash

import com.torvavel.journal.ui.splash.SplashScreen
import kotlinx.coroutines.flow.collectLatest

suspend fun SplashBillingStateTask(screen: SplashScreen) {
    screen.billingViewModel.purchases.collectLatest {

    }
}
