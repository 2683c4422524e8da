/*
 * Runnable that starts a billing connection for a BillingClientWrapper. Kind 0 starts it directly
 * with the wrapper itself as listener, and any other kind makes a capped retry with a new
 * BillingListener.
 */
package app.billing;

import android.os.Handler;

import com.torvavel.journal.core.billing.BillingClientWrapper;

public final class BillingRetryTask implements Runnable {
   public final int kind;
   public final BillingClientWrapper this$0;

   public BillingRetryTask(BillingClientWrapper wrapper, int kind) {
      this.kind = kind;
      this.this$0 = wrapper;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      BillingClientWrapper wrapper = this.this$0;
      switch(kind) {
      case 0:
         Handler handler = BillingClientWrapper.mainHandler;
         wrapper.billingClient.startConnection(wrapper);
         break;
      default:
         // Reconnects at most five times in a row.
         if(wrapper.retryCount < 5) {
            BillingListener listener = new BillingListener(wrapper);
            wrapper.billingClient.startConnection(listener);
            // The counter only rises here and is cleared in
            // BillingListener.onBillingSetupFinished, so a setup result opens up the retries
            // again.
            ++wrapper.retryCount;
         }
         break;
      }

   }
}
