/*
 * Tracks the Play Billing connection for one BillingClientWrapper. Each setup result sets
 * flowActiveState, and a successful result also refreshes purchases and product details. A
 * disconnect clears the state and schedules a reconnect on the main looper 3000 ms later.
 */
package app.billing;

import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.torvavel.journal.core.billing.BillingClientWrapper;

public final class BillingListener implements BillingClientStateListener {
   public final BillingClientWrapper $billingClient;

   public BillingListener(BillingClientWrapper wrapper) {
      this.$billingClient = wrapper;
   }

   @Override
   public final void onBillingServiceDisconnected() {
      BillingClientWrapper wrapper = this.$billingClient;
      wrapper.flowActiveState.setValue(Boolean.FALSE);
      Handler handler = new Handler(Looper.getMainLooper());
      // Kind 1 takes the capped retry path, which builds another BillingListener, so disconnects
      // keep cycling back through this class until retryCount reaches 5.
      BillingRetryTask retryTask = new BillingRetryTask(wrapper, 1);
      handler.postDelayed(retryTask, 3000L);
   }

   @Override
   public final void onBillingSetupFinished(BillingResult billingResult) {
      int responseCode = billingResult.getResponseCode();
      BillingClientWrapper wrapper = this.$billingClient;
      if(responseCode == 0) {
         wrapper.flowActiveState.setValue(Boolean.TRUE);
         wrapper.queryPurchases();
         wrapper.queryProductDetails();
      } else {
         wrapper.flowActiveState.setValue(Boolean.FALSE);
      }

      // The counter is cleared after any setup result, success or failure, which gives
      // BillingRetryTask a fresh run of attempts.
      wrapper.retryCount = 0;
   }
}
