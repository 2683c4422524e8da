package billingclient;

import com.android.billingclient.api.Purchase;

import java.util.List;

/** Stands for Play Billing's PurchasesUpdatedListener (acknowledgePurchases = onPurchasesUpdated). */
public interface PurchasesUpdateListener {
    void acknowledgePurchases(BillingResult result, List<Purchase> purchases);
}
