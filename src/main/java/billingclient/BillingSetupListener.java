package billingclient;

import com.android.billingclient.api.BillingClientStateListener;

/**
 * Stands for Play Billing's BillingClientStateListener under the names its implementer uses
 * (onSetupFinished = onBillingSetupFinished, retryConnection = onBillingServiceDisconnected).
 */
public interface BillingSetupListener extends BillingClientStateListener {
    void onSetupFinished(BillingResult billingResult);

    void retryConnection();

    @Override
    default void onBillingSetupFinished(com.android.billingclient.api.BillingResult billingResult) {
        onSetupFinished(new BillingResult(billingResult));
    }

    @Override
    default void onBillingServiceDisconnected() {
        retryConnection();
    }
}
