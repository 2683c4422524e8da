/*
 * Both setup callbacks read the disconnected flag and the listener under the lock, then update the
 * client's connectionState and call the listener outside it, so no listener code runs while the
 * lock is held. A response code of 0 sets the state to 2 (connected); any other code, or a
 * disconnect, sets it to 0. onServiceDisconnected takes the same path as a billing disconnect, and
 * onServiceConnected does nothing.
 */
package billingclient;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.billingclient.api.BillingClientStateListener;

/**
 * Stands for Play Billing's service connection: it passes the stand-in's setup results on to the
 * listener and keeps the client's connection state; once disconnected it passes nothing on.
 */
public final class ServiceConnectionImpl implements ServiceConnection, BillingClientStateListener {
    public final Object lock = new Object();
    public BillingClientStateListener listener;
    public boolean disconnected;
    private final BillingClient client;

    public ServiceConnectionImpl(BillingClient client, BillingClientStateListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onBillingSetupFinished(com.android.billingclient.api.BillingResult billingResult) {
        BillingClientStateListener target;
        synchronized (lock) {
            if (disconnected) {
                return;
            }
            target = listener;
        }
        // Example: response 0 gives state 2, so the state half of isReady passes; response 3 gives
        // state 0, and connectionResult then answers SERVICE_DISCONNECTED.
        client.connectionState = billingResult.getResponseCode() == 0 ? 2 : 0;
        if (target != null) {
            target.onBillingSetupFinished(billingResult);
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        BillingClientStateListener target;
        synchronized (lock) {
            if (disconnected) {
                return;
            }
            target = listener;
        }
        client.connectionState = 0;
        if (target != null) {
            target.onBillingServiceDisconnected();
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        onBillingServiceDisconnected();
    }
}
