/*
 * Gives the UI a handle on a billing client wrapper. Construction starts the client connection and
 * exposes the wrapper's product-details and purchases flows. startPurchase takes the offers tagged
 * with the requested period, picks the one with the cheapest pricing phase and passes its token to
 * the wrapper's launchBillingFlow. d tears the client down: it releases the broadcast manager,
 * detaches and unbinds the service connection, stops the executor and sets the connection state to
 * 3.
 */
package com.torvavel.journal.core.billing;

import android.app.Activity;
import android.text.TextUtils;

import androidx.lifecycle.o1_2;

import app.billing.BillingListener;
import app.billing.LambdaDispatcher;

import billingclient.BillingClient;
import billingclient.BillingEvents;
import billingclient.BillingFlowParams;
import billingclient.PricingPhase;
import billingclient.PurchaseFlags;
import billingclient.ServiceConnectionImpl;
import billingclient.SubscriptionOffer;
import billingclient.SubscriptionParamsBuilder;
import billingclient.SubscriptionPlan;

import com.android.billingclient.api.Purchase;

import collections.CollectionUtils;
import collections.EmptyList;

import com.google.android.gms.internal.play_billing.zzb;

import kotlinx.coroutines.flow.StateFlow;

import common.CoroutineUtils;

import na.Intrinsics;

import app.flow2.BillingStateHolder;
import work.ProductOfferBuilder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

public final class BillingViewModel extends o1_2 {
    public final BillingClientWrapper clientWrapper;
    public final StateFlow<Map<String, SubscriptionPlan>> productDetails;
    public final StateFlow<List<Purchase>> purchases;


    /**
     * The connection starts as soon as the view model is built, with a BillingListener bound to
     * the wrapper. The two flows are the wrapper's own view objects, not new ones.
     */
    public BillingViewModel(BillingClientWrapper clientWrapper, BillingStateHolder billingLiveData) {
        this.clientWrapper = clientWrapper;
        System.out.println((Object) "startBillingConnection");
        BillingListener billingListener = new BillingListener(clientWrapper);
        BillingClient billingClient = clientWrapper.billingClient;
        billingClient.startConnection(billingListener);
        this.productDetails = clientWrapper.productDetails;
        this.purchases = clientWrapper.purchases;
    }

    /**
     * Does nothing when the plan has no offers, when no offer's tags contain the lowercased
     * period, or when the matching offers have no pricing phases. For example, period "Yearly" is
     * matched as "yearly".
     */
    public final void startPurchase(SubscriptionPlan plan, Activity activity, String period) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Iterable offers = plan.subscriptionOffers;
        String bestOfferToken = null;
        List selectedOffer;
        if (offers != null) {
            String periodTag = period.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(periodTag, "toLowerCase(...)");
            selectedOffer = CollectionUtils.toMutableList(EmptyList.INSTANCE);
            for (SubscriptionOffer offer : (Iterable<SubscriptionOffer>) offers) {
                Objects.toString(offer.offerTags);
                if (offer.offerTags.contains(periodTag)) {
                    selectedOffer.add(offer);
                }
            }
        } else {
            selectedOffer = null;
        }
        if (selectedOffer != null) {
            selectedOffer.size();
        }
        if (selectedOffer != null) {
            CollectionUtils.joinToString(selectedOffer, null, null, null, new LambdaDispatcher(0), 31);
        }
        if (selectedOffer != null) {
            bestOfferToken = new String();
            if (!selectedOffer.isEmpty()) {
                Objects.toString(selectedOffer);
                Iterator iterator = selectedOffer.iterator();
                // Pick the offer whose pricing phase has the lowest price
                int lowestPrice = Integer.MAX_VALUE;

                // Each pricing phase is compared as priceAmount divided by 1000, and only a
                // strictly lower value replaces the choice, so ties keep the earlier offer.
                // Example: offer A with phases 0 and 4,990,000 against offer B with 3,990,000
                // gives 0 < 3,990, so A's token is used.
                while (iterator.hasNext()) {
                    SubscriptionOffer productOfferBuilder = (SubscriptionOffer) iterator.next();
                    Objects.toString(productOfferBuilder);
                    for (PricingPhase pricePhases : (List<PricingPhase>) productOfferBuilder.pricingPhases.phaseList) {
                        long price = pricePhases.priceAmount;
                        if (price / 1000 < lowestPrice) {
                            lowestPrice = (int) (price / 1000);
                            bestOfferToken = productOfferBuilder.offerToken;
                        }
                    }
                }
            }
        }
        if (bestOfferToken != null && bestOfferToken.length() != 0) {
            SubscriptionParamsBuilder subscriptionParamsBuilder = new SubscriptionParamsBuilder();
            PurchaseFlags purchaseFlags2 = new PurchaseFlags();
            purchaseFlags2.enabled = true;
            subscriptionParamsBuilder.updateParams = purchaseFlags2;
            ProductOfferBuilder paramsBuilder = new ProductOfferBuilder();

            paramsBuilder.productDetails = plan;
            if (plan.oneTimeOffer() != null) {
                plan.oneTimeOffer().getClass();

                // A one-time offer token is copied here but is always overwritten by
                // bestOfferToken below.
                String paymentCycle = plan.oneTimeOffer().offerToken;

                if (paymentCycle != null) {
                    paramsBuilder.offerToken = paymentCycle;
                }
            }
            if (TextUtils.isEmpty(bestOfferToken)) {
                throw new IllegalArgumentException("offerToken can not be empty");
            } else {
                paramsBuilder.offerToken = bestOfferToken;
                // The flow is launched with exactly one product-details entry for this plan.
                List productOffer = CoroutineUtils.listOfOne(paramsBuilder.build());
                subscriptionParamsBuilder.productDetailsParamsList = new ArrayList(productOffer);
                BillingFlowParams billingFlowParams1 = subscriptionParamsBuilder.build();
                this.clientWrapper.launchBillingFlow(activity, billingFlowParams1);
            }
        }
    }

    @Override
    public final void d() {
        BillingClient billingClient = clientWrapper.billingClient;
        billingClient.getClass();
        billingClient.logSuccess(BillingEvents.success(12));

        try {
            if (billingClient.broadcastManager != null) {
                billingClient.broadcastManager.destroy();
            }

            if (billingClient.serviceConnection != null) {
                ServiceConnectionImpl serviceConnection = billingClient.serviceConnection;
                Object lock;
                lock = serviceConnection.lock;
                synchronized (lock) {
                    serviceConnection.listener = null;
                    serviceConnection.disconnected = true;
                }
            }

            if (billingClient.serviceConnection != null && billingClient.service != null) {
                zzb.zzj("BillingClient", "Unbinding from service.");
                billingClient.context.unbindService(billingClient.serviceConnection);
                billingClient.serviceConnection = null;
            }

            billingClient.service = null;
            ExecutorService executor = billingClient.executor;
            if (executor != null) {
                executor.shutdownNow();
                billingClient.executor = null;
            }
        } catch (Exception e) {
            zzb.zzl("BillingClient", "There was an exception while ending connection!", e);
        } finally {
            billingClient.connectionState = 3;
        }
    }

}
