package billingclient;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClientStateListener;
import com.google.android.gms.internal.play_billing.zzb;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Stands for Play Billing's BillingClient implementation, whose request checks the wrapper
 * carries inline. The connection, the queries and the purchase requests hand on to the stand-in
 * com.android.billingclient.api.BillingClient. Connection states: 0 disconnected, 1 connecting,
 * 2 connected, 3 closed.
 */
public final class BillingClient {
    public final com.android.billingclient.api.BillingClient client = new com.android.billingclient.api.BillingClient();
    public final Context context;
    public final PendingPurchasesParams pendingPurchasesParams;
    public final String libraryVersion = "7.1.1";
    public final Handler uiHandler = new Handler(Looper.getMainLooper());
    public BroadcastManager broadcastManager;
    public ServiceConnectionImpl serviceConnection;
    /** The bound store service; the stand-in binds none, so it stays null. */
    public Object service;
    public ExecutorService executor;
    public volatile int connectionState;

    // The stand-in store supports every feature; it only has nothing to sell.
    public boolean subscriptionsSupported = true;
    public boolean extraParamsSupported = true;
    public boolean multiItemSupported = true;
    public boolean productDetailsSupported = true;
    public boolean offerTokensSupported = true;
    public boolean packageNameSupported = true;
    public boolean acknowledgeSupported = true;
    public boolean pendingSubscriptionsSupported = true;
    public boolean alternativeBillingEnabled;

    public BillingClient(PendingPurchasesParams pendingPurchasesParams, Context context, PurchasesUpdateListener listener) {
        this.pendingPurchasesParams = pendingPurchasesParams;
        this.context = context.getApplicationContext();
        this.broadcastManager = new BroadcastManager(listener);
    }

    public BillingClient(PendingPurchasesParams pendingPurchasesParams, Context context) {
        this(pendingPurchasesParams, context, null);
    }

    public void startConnection(BillingClientStateListener listener) {
        connectionState = 1;
        serviceConnection = new ServiceConnectionImpl(this, listener);
        client.startConnection(serviceConnection);
    }

    public boolean isReady() {
        return connectionState == 2 && client.isReady();
    }

    public void logFailure(String event) {
        zzb.zzk("BillingClient", event);
    }

    public void logSuccess(String event) {
        zzb.zzj("BillingClient", event);
    }

    /** Reports a purchase-flow result to the purchases listener, as the store's update would. */
    public void dispatchResult(BillingResult result) {
        broadcastManager.purchasesListener.acknowledgePurchases(result, null);
    }

    public BillingResult connectionResult() {
        return connectionState == 0 || connectionState == 3 ? BillingResults.SERVICE_DISCONNECTED : BillingResults.ERROR;
    }

    public Handler callbackHandler() {
        return Looper.myLooper() == null ? uiHandler : new Handler(Looper.myLooper());
    }

    /**
     * Runs the request on the billing executor. When it has not finished near the timeout it is
     * cancelled and onTimeout runs on the handler. Null when the request could not be submitted.
     */
    public Future submit(Callable callable, long timeoutMs, Runnable onTimeout, Handler handler) {
        try {
            if (executor == null) {
                executor = Executors.newFixedThreadPool(4);
            }
            Future future = executor.submit(callable);
            handler.postDelayed(() -> {
                if (!future.isDone() && !future.isCancelled()) {
                    future.cancel(true);
                    zzb.zzk("BillingClient", "Async task is taking too long, cancel it!");
                    if (onTimeout != null) {
                        onTimeout.run();
                    }
                }
            }, (long) (timeoutMs * 0.95d));
            return future;
        } catch (Exception e) {
            zzb.zzl("BillingClient", "Async task throws exception!", e);
            return null;
        }
    }

    /** Holds the purchases listener; the stand-in sends no purchase broadcasts, so there is no receiver to unregister. */
    public static final class BroadcastManager {
        public PurchasesUpdateListener purchasesListener;

        BroadcastManager(PurchasesUpdateListener purchasesListener) {
            this.purchasesListener = purchasesListener;
        }

        public void destroy() {
        }
    }
}
