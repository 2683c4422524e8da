/*
 * Wraps a billing client for two fixed subscription products and publishes their details and the
 * user's purchases through state flows. The constructor builds the client with this object as its
 * purchases listener. onSetupFinished either launches a BillingConnectCoroutine on a background
 * dispatcher or schedules a retry on the main-thread handler with a doubling delay.
 * handleProductDetails and acknowledgePurchases take query results, update the shared flows and
 * acknowledge any purchase not yet acknowledged. launchBillingFlow checks client capabilities,
 * packs the purchase parameters into a Bundle, waits up to five seconds for a buy intent and
 * starts it through a proxy activity.
 */
package com.torvavel.journal.core.billing;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.activity.e_2;
import androidx.lifecycle.l0_2;

import app.billing.BillingConnectCoroutine;
import app.billing.BillingRetryTask;

import billingclient.BillingCallable;
import billingclient.BillingClient;
import billingclient.BillingClientBuilder;
import billingclient.BillingEvents;
import billingclient.BillingFlowParams;
import billingclient.BillingResult;
import billingclient.BillingResults;
import billingclient.BillingSetupListener;
import billingclient.OfferDetails;
import billingclient.PendingPurchasesParams;
import billingclient.ProductQuery;
import billingclient.PurchaseCallable;
import billingclient.PurchasesUpdateListener;
import billingclient.QueryProductParams;
import billingclient.RetryCallback;
import billingclient.SubscriptionPlan;

import collections.CollectionsKt;
import collections.EmptyList;
import collections.EmptyMap;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.bumptech.glide.d_2;
import com.google.android.gms.internal.play_billing.zzai;
import com.google.android.gms.internal.play_billing.zzan;
import com.google.android.gms.internal.play_billing.zzb;

import coroutines.Dispatchers;

import kotlinx.coroutines.flow.MutableStateFlow;
import flow.SharedFlowFactory;
import flow.StateFlowView;

import common.CoroutineUtils;

import ktx.FragmentKtUtils;

import params.ParamsBuilder;

import query.ProductList;

import shared.AnalyticsHelper;
import na.Intrinsics;

import startup.StartupFlags;

import kotlin.LazyThreadSafetyMode;

import tasks.DelayedAction;

import app.work.SwipeEndAction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONObject;

/**
 * Implements the retry, setup and purchases-update callbacks itself, so the client it builds
 * reports back to this instance.
 */
public final class BillingClientWrapper implements RetryCallback, BillingSetupListener, PurchasesUpdateListener {
    /**
     * Static, so every wrapper instance shares one main-looper handler, and retry tasks run on the
     * main thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Context context;
    /**
     * Both ids are queried as subscriptions in queryProductDetails, and the query list keeps the
     * order given here.
     */
    public final List<String> productIds = CoroutineUtils.listOf(new String[]{"yearly_sub", "monthly_sub"});
    public final BillingClient billingClient;
    public int retryCount;
    /**
     * Delay before the next reconnect attempt. It starts at one second, doubles after each
     * scheduled retry and goes back to one second after a successful setup.
     */
    public long retryDelayMs = 1000L;

    /**
     * Writable flow of product details keyed by product id. productDetails below is the read-only
     * view handed to callers.
     */
    public final MutableStateFlow productDetailsState;
    public final StateFlowView productDetails;
    /**
     * Writable flow of the latest purchase list. purchases below is its read-only view.
     */
    public final MutableStateFlow purchasesState;
    public final StateFlowView purchases;
    public final MutableStateFlow booleanState;
    /**
     * Starts false and is set to true only when acknowledgePurchases sees response code 7.
     */
    public final MutableStateFlow flowActiveState;

    public BillingClientWrapper(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;

        e_2 lazyInitializer = new e_2(this, 1);
        int startupFlag = StartupFlags.value;
        AnalyticsHelper.lazy(LazyThreadSafetyMode.NONE, lazyInitializer);

        // Initialize state flows
        this.productDetailsState = SharedFlowFactory.create(EmptyMap.INSTANCE);
        this.productDetails = new StateFlowView(this.productDetailsState);
        this.purchasesState = SharedFlowFactory.create(EmptyList.INSTANCE);
        this.purchases = new StateFlowView(this.purchasesState);
        SharedFlowFactory.create(EmptyList.INSTANCE);
        this.booleanState = SharedFlowFactory.create(Boolean.FALSE);
        this.flowActiveState = SharedFlowFactory.create(Boolean.FALSE);
        new l0_2(null);

        // Initialize BillingClient
        BillingClientBuilder builder = new BillingClientBuilder(context);
        builder.listener = this;
        // One-time pending purchases must be enabled, or the builder check below throws
        // IllegalArgumentException. prepaidPlansEnabled is copied from params, which never sets
        // it, so it keeps the type's default.
        PendingPurchasesParams params = new PendingPurchasesParams();
        params.oneTimeProductsEnabled = true;

        PendingPurchasesParams oneTimeParams = new PendingPurchasesParams();
        oneTimeParams.oneTimeProductsEnabled = true;
        oneTimeParams.prepaidPlansEnabled = params.prepaidPlansEnabled;
        builder.pendingPurchasesParams = oneTimeParams;

        // The listener was set to this just above, so neither check throws here and the
        // three-argument BillingClient constructor is always the one chosen.
        if (builder.listener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        } else if (builder.pendingPurchasesParams == null || !builder.pendingPurchasesParams.oneTimeProductsEnabled) {
            throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
        } else {
            this.billingClient = builder.listener != null ?
                    new BillingClient(builder.pendingPurchasesParams, context, builder.listener) :
                    new BillingClient(builder.pendingPurchasesParams, context);
        }
        System.out.println((Object) "startBillingWrapper");
    }

    @Override
    public final void retryConnection() {
        // Exponential backoff, capped at 15 minutes
        mainHandler.postDelayed(new BillingRetryTask(this, 0), this.retryDelayMs);
        this.retryDelayMs = Math.min(this.retryDelayMs * 2, 900000L);
    }

    @Override
    public final void onSetupFinished(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Response code 0 means OK. The backoff is reset, so the next retry series starts from one
        // second again.
        if (billingResult.responseCode == 0) {
            retryDelayMs = 1000L;
            BillingConnectCoroutine coroutine = new BillingConnectCoroutine(this, null);
            CoroutineUtils.launch(AnalyticsHelper.coroutineScope(Dispatchers.background), null, 0, coroutine, 3);
        } else {
            // Any other code schedules a retry using the same backoff state as retryConnection, so
            // failures from either path keep doubling the shared delay.
            mainHandler.postDelayed(new BillingRetryTask(this, 0), this.retryDelayMs);
            this.retryDelayMs = Math.min(this.retryDelayMs * 2, 900000L);
        }
    }

    /**
     * Runs on the calling thread and blocks it for up to five seconds while waiting for the buy
     * intent. Every precondition failure is recorded with logFailure and returns early. All of
     * them except the missing listener are also reported through dispatchResult. On success the
     * buy intent is started and nothing is dispatched.
     */
    public final void launchBillingFlow(Activity activity, BillingFlowParams params) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.billingClient.getClass();
        BillingClient foregroundTrimCallback = this.billingClient;
        // This is the only early return that skips dispatchResult. It is recorded with code 12.
        if (foregroundTrimCallback.broadcastManager == null || foregroundTrimCallback.broadcastManager.purchasesListener == null) {
            foregroundTrimCallback.logFailure(BillingEvents.failure(12, 2, BillingResults.LISTENER_MISSING));
            return;
        }
        if (!foregroundTrimCallback.isReady()) {
            BillingResult result = BillingResults.SERVICE_DISCONNECTED;
            foregroundTrimCallback.logFailure(BillingEvents.failure(2, 2, result));
            foregroundTrimCallback.dispatchResult(result);
            return;
        }
        ArrayList singleProductDetailsParamsList = new ArrayList();
        singleProductDetailsParamsList.addAll(params.skuDetailsList);
        List productDetailsParamsList = params.productDetailsParamsList;
        com.google.android.gms.internal.drive.a_2.t(zzan.zza(singleProductDetailsParamsList, (Object) null));
        // Product id and type come from the OfferDetails taken from productDetailsParamsList. The
        // value is dereferenced at once, so that list must supply an entry.
        OfferDetails threadCount = (OfferDetails) zzan.zza(productDetailsParamsList, (Object) null);
        SubscriptionPlan mediaType = threadCount.productDetails;
        String productId = mediaType.productId;
        String productType = mediaType.productType;
        // Subscriptions go ahead only when the client supports them, and other product types skip
        // this check. Failing it jumps to the final else, which reports code 9.
        if (!productType.equals("subs") || foregroundTrimCallback.subscriptionsSupported) {
            // Any account or profile id, replacement data, custom flow or personalized-offer flag
            // needs extra-params support. Without that support the launch fails with code 18.
            if (params.accountId != null || params.profileId != null || params.updateParams.originalTransactionId != null || params.updateParams.replacementMode != 0 || params.customFlow || params.offerPersonalized) {
                if (!foregroundTrimCallback.extraParamsSupported) {
                    zzb.zzk("BillingClient", "Current client doesn't support extra params for buy intent.");
                    BillingResult job = BillingResults.EXTRA_PARAMS_UNSUPPORTED;
                    foregroundTrimCallback.logFailure(BillingEvents.failure(18, 2, job));
                    foregroundTrimCallback.dispatchResult(job);
                    return;
                }
            }

            // Several skus at once need multi-item support. Without it the launch fails with code
            // 19.
            if (singleProductDetailsParamsList.size() > 1 && !foregroundTrimCallback.multiItemSupported) {
                zzb.zzk("BillingClient", "Current client doesn't support multi-item purchases.");
                BillingResult multiItemResult = BillingResults.MULTI_ITEM_UNSUPPORTED;
                foregroundTrimCallback.logFailure(BillingEvents.failure(19, 2, multiItemResult));
                foregroundTrimCallback.dispatchResult(multiItemResult);
                return;
            }

            // Launching with ProductDetails entries needs product-details support. Without it the
            // launch fails with code 20.
            if (!productDetailsParamsList.isEmpty() && !foregroundTrimCallback.productDetailsSupported) {
                zzb.zzk("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                BillingResult productDetailsResult = BillingResults.PRODUCT_DETAILS_UNSUPPORTED;
                foregroundTrimCallback.logFailure(BillingEvents.failure(20, 2, productDetailsResult));
                foregroundTrimCallback.dispatchResult(productDetailsResult);
                return;
            }
            Future future;
            int failureCode;
            // Clients with extra-params support get the full Bundle request with failure code 78.
            // Other clients get a BillingCallable carrying only the product id and type, with
            // failure code 80. The failure code is used only if a non-OK response comes back
            // without a bundle.
            if (foregroundTrimCallback.extraParamsSupported) {
                boolean weightedLookupTable = foregroundTrimCallback.acknowledgeSupported;
                boolean logger = foregroundTrimCallback.pendingSubscriptionsSupported;
                boolean oneTimePending = foregroundTrimCallback.pendingPurchasesParams.oneTimeProductsEnabled;
                boolean localsCallback = foregroundTrimCallback.pendingPurchasesParams.prepaidPlansEnabled;
                boolean bundle1 = foregroundTrimCallback.alternativeBillingEnabled;
                String libraryVersion = foregroundTrimCallback.libraryVersion;
                // The bundle always carries the library version. Every later key is added only
                // when its value is non-empty or its capability flags are set.
                Bundle shadowService = FragmentKtUtils.bundleOf("playBillingLibraryVersion", libraryVersion);
                int weightedKeyCache = params.updateParams.replacementMode;
                // A replacement mode of 0 means none was set, so prorationMode is left out.
                if (weightedKeyCache != 0) {
                    shadowService.putInt("prorationMode", weightedKeyCache);
                }

                if (!TextUtils.isEmpty(params.accountId)) {
                    shadowService.putString("accountId", params.accountId);
                }

                if (!TextUtils.isEmpty(params.profileId)) {
                    shadowService.putString("obfuscatedProfileId", params.profileId);
                }

                if (params.offerPersonalized) {
                    shadowService.putBoolean("isOfferPersonalizedByDeveloper", true);
                }

                if (!TextUtils.isEmpty((CharSequence) null)) {
                    shadowService.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
                }

                if (!TextUtils.isEmpty(params.updateParams.oldPurchaseToken)) {
                    shadowService.putString("oldSkuPurchaseToken", params.updateParams.oldPurchaseToken);
                }

                if (!TextUtils.isEmpty((CharSequence) null)) {
                    shadowService.putString("oldSkuPurchaseId", (String) null);
                }

                if (!TextUtils.isEmpty(params.updateParams.originalTransactionId)) {
                    shadowService.putString("originalExternalTransactionId", params.updateParams.originalTransactionId);
                }

                if (!TextUtils.isEmpty((CharSequence) null)) {
                    shadowService.putString("paymentsPurchaseParams", (String) null);
                }

                // One-time pending purchases are flagged only when the client supports
                // acknowledgement and its pending params enable one-time products. Subscription
                // pending purchases likewise need both their support flag and prepaid plans
                // enabled.
                if (weightedLookupTable && oneTimePending) {
                    shadowService.putBoolean("enablePendingPurchases", true);
                }

                if (logger && localsCallback) {
                    shadowService.putBoolean("enablePendingPurchaseForSubscriptions", true);
                }

                if (bundle1) {
                    shadowService.putBoolean("enableAlternativeBilling", true);
                }

                if (!singleProductDetailsParamsList.isEmpty()) {
                    ArrayList skuDetailsTokenList = new ArrayList();
                    ArrayList offerTokenList = new ArrayList();
                    ArrayList serializedDocumentIdsList = new ArrayList();
                    ArrayList skuList = new ArrayList();
                    ArrayList skuTypeList = new ArrayList();
                    Iterator iterator = singleProductDetailsParamsList.iterator();

                    while (iterator.hasNext()) {
                        Object element = iterator.next();
                        com.google.android.gms.internal.drive.a_2.t(element);
                        throw null;
                    }

                    if (!skuDetailsTokenList.isEmpty()) {
                        shadowService.putStringArrayList("skuDetailsTokens", skuDetailsTokenList);
                    }

                    if (singleProductDetailsParamsList.size() > 1) {
                        ArrayList extraSkusList = new ArrayList(singleProductDetailsParamsList.size() - 1);
                        ArrayList additionalSkuTypeList = new ArrayList(singleProductDetailsParamsList.size() - 1);

                        for (int i = 1; i < singleProductDetailsParamsList.size(); ++i) {
                            com.google.android.gms.internal.drive.a_2.t(singleProductDetailsParamsList.get(i));
                            throw null;
                        }

                        shadowService.putStringArrayList("additionalSkus", extraSkusList);
                        shadowService.putStringArrayList("additionalSkuTypes", additionalSkuTypeList);
                    }
                } else {
                    // The additional-sku lists are sized one less than the entry count because
                    // entry 0 is never listed as an additional sku.
                    ArrayList additionalSkuList = new ArrayList(productDetailsParamsList.size() - 1);
                    ArrayList additionalSkuTypeList = new ArrayList(productDetailsParamsList.size() - 1);
                    ArrayList skuDetailsTokenList = new ArrayList();
                    ArrayList offerIdTokenList = new ArrayList();
                    ArrayList serializedDocIdList = new ArrayList();

                    // Example with two entries A and B: SKU_OFFER_ID_TOKEN_LIST gets both offer
                    // tokens in order. skuDetailsTokens and SKU_SERIALIZED_DOCID_LIST get only
                    // non-empty values. additionalSkus and additionalSkuTypes hold just B's id and
                    // type.
                    for (int j = 0; j < productDetailsParamsList.size(); ++j) {
                        OfferDetails productDetailsParams = (OfferDetails) productDetailsParamsList.get(j);
                        SubscriptionPlan subscriptionOfferDetail = productDetailsParams.productDetails;
                        if (!subscriptionOfferDetail.detailsToken.isEmpty()) {
                            skuDetailsTokenList.add(subscriptionOfferDetail.detailsToken);
                        }

                        // Offer tokens are added for every entry so their positions match the
                        // entries, whereas blank detail tokens and doc ids are dropped.
                        offerIdTokenList.add(productDetailsParams.offerToken);
                        if (!TextUtils.isEmpty(subscriptionOfferDetail.serializedDocId)) {
                            serializedDocIdList.add(subscriptionOfferDetail.serializedDocId);
                        }

                        if (j > 0) {
                            additionalSkuList.add(((OfferDetails) productDetailsParamsList.get(j)).productDetails.productId);
                            additionalSkuTypeList.add(((OfferDetails) productDetailsParamsList.get(j)).productDetails.productType);
                        }
                    }

                    shadowService.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokenList);
                    if (!skuDetailsTokenList.isEmpty()) {
                        shadowService.putStringArrayList("skuDetailsTokens", skuDetailsTokenList);
                    }

                    if (!serializedDocIdList.isEmpty()) {
                        shadowService.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIdList);
                    }

                    if (!additionalSkuList.isEmpty()) {
                        shadowService.putStringArrayList("additionalSkus", additionalSkuList);
                        shadowService.putStringArrayList("additionalSkuTypes", additionalSkuTypeList);
                    }
                }

                // The product-details branch always puts SKU_OFFER_ID_TOKEN_LIST, so that branch
                // needs offer-token support or fails here with code 21.
                if (shadowService.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !foregroundTrimCallback.offerTokensSupported) {
                    BillingResult offerTokenResult = BillingResults.OFFER_TOKEN_UNSUPPORTED;
                    foregroundTrimCallback.logFailure(BillingEvents.failure(21, 2, offerTokenResult));
                    foregroundTrimCallback.dispatchResult(offerTokenResult);
                    return;
                }

                // hasPackageName feeds the request-type choice below.
                boolean hasPackageName = false;
                OfferDetails price1 = threadCount;
                // optString yields an empty string for a missing packageName, so the key is sent
                // only when the product JSON has a real value.
                if (!TextUtils.isEmpty(threadCount.productDetails.json.optString("packageName"))) {
                    shadowService.putString("skuPackageName", price1.productDetails.json.optString("packageName"));
                    hasPackageName = true;
                }

                if (!TextUtils.isEmpty((CharSequence) null)) {
                    shadowService.putString("accountName", (String) null);
                }

                // When the launching activity carries a PROXY_PACKAGE extra, that package and its
                // installed version are forwarded. A package that is not installed is reported as
                // "package not found" and does not stop the launch.
                Intent i = activity.getIntent();
                if (i == null) {
                    zzb.zzk("BillingClient", "Activity's intent is null.");
                } else if (!TextUtils.isEmpty(i.getStringExtra("PROXY_PACKAGE"))) {
                    String proxyPackage = i.getStringExtra("PROXY_PACKAGE");
                    shadowService.putString("proxyPackage", proxyPackage);

                    try {
                        shadowService.putString("proxyPackageVersion", foregroundTrimCallback.context.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                    } catch (PackageManager.NameNotFoundException e) {
                        shadowService.putString("proxyPackageVersion", "package not found");
                    }
                }

                // The first matching case wins. Product-details support with entries gives 17;
                // otherwise package-name support plus a package name gives 15; otherwise
                // acknowledge support gives 9; otherwise 6. For example, a client with
                // product-details support launching one offer uses 17.
                int requestType = foregroundTrimCallback.productDetailsSupported && !productDetailsParamsList.isEmpty() ? 17 : (foregroundTrimCallback.packageNameSupported && hasPackageName ? 15 : (foregroundTrimCallback.acknowledgeSupported ? 9 : 6));
                // The submit timeout and the wait below are both 5000 ms.
                future = foregroundTrimCallback.submit(new PurchaseCallable(foregroundTrimCallback, requestType, productId, productType, params, shadowService), 5000L, (Runnable) null, foregroundTrimCallback.uiHandler);
                failureCode = 78;
            } else {
                future = foregroundTrimCallback.submit(new BillingCallable(foregroundTrimCallback, productId, productType, 2), 5000L, (Runnable) null, foregroundTrimCallback.uiHandler);
                failureCode = 80;
            }

            try {
                // A null future means the request could not be submitted. It is reported as
                // disconnected with code 25.
                if (future == null) {
                    BillingResult disconnectedResult = BillingResults.SERVICE_DISCONNECTED;
                    foregroundTrimCallback.logFailure(BillingEvents.failure(25, 2, disconnectedResult));
                    foregroundTrimCallback.dispatchResult(disconnectedResult);
                    return;
                }

                // A timeout or cancellation goes to the first catch, and any other failure goes to
                // the second.
                Bundle resultBundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                int responseCode = zzb.zzb(resultBundle, "BillingClient");
                String debugMessage = zzb.zzg(resultBundle, "BillingClient");
                // A non-zero code from the bundle is dispatched together with the bundle's debug
                // message.
                if (responseCode != 0) {
                    zzb.zzk("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                    BillingResult errorResult = BillingResults.of(responseCode, debugMessage);
                    foregroundTrimCallback.logFailure(BillingEvents.failure(resultBundle != null ? 23 : failureCode, 2, errorResult));
                    foregroundTrimCallback.dispatchResult(errorResult);
                    return;
                }

                // A zero response hands the BUY_INTENT pending intent to ProxyBillingActivity,
                // which the given activity then starts.
                Intent buyIntent = new Intent(activity, ProxyBillingActivity.class);
                buyIntent.putExtra("BUY_INTENT", (PendingIntent) resultBundle.getParcelable("BUY_INTENT"));
                activity.startActivity(buyIntent);
            } catch (TimeoutException | CancellationException e) {
                zzb.zzl("BillingClient", "Time out while launching billing flow. Try to reconnect", e);
                BillingResult timeoutResult = BillingResults.SERVICE_TIMEOUT;
                foregroundTrimCallback.logFailure(BillingEvents.failure(4, 2, timeoutResult));
                foregroundTrimCallback.dispatchResult(timeoutResult);
                return;
            } catch (Exception e) {
                zzb.zzl("BillingClient", "Exception while launching billing flow. Try to reconnect", e);
                BillingResult exceptionResult = BillingResults.SERVICE_DISCONNECTED;
                foregroundTrimCallback.logFailure(BillingEvents.failure(5, 2, exceptionResult));
                foregroundTrimCallback.dispatchResult(exceptionResult);
                return;
            }

            BillingResult okResult = BillingResults.OK;
        } else {
            zzb.zzk("BillingClient", "Current client doesn't support subscriptions.");
            BillingResult subscriptionsResult = BillingResults.SUBSCRIPTIONS_UNSUPPORTED;
            foregroundTrimCallback.logFailure(BillingEvents.failure(9, 2, subscriptionsResult));
            foregroundTrimCallback.dispatchResult(subscriptionsResult);
        }
    }

    /**
     * Replaces the published product-details map only when the result is OK and the list is
     * non-empty. On an error or an empty list the previous map stays, so the failure paths in
     * queryProductDetails, which pass an empty list, never clear it.
     */
    public final void handleProductDetails(BillingResult result, ArrayList details) {
        Intrinsics.checkNotNullParameter(result, "billingResult");
        int responseCode = result.responseCode;
        String debugMessage = result.debugMessage;
        Intrinsics.checkNotNullExpressionValue(debugMessage, "getDebugMessage(...)");

        if (responseCode == 0 && !details.isEmpty()) {
            // The capacity is derived from the list size and never drops below 16. The
            // LinkedHashMap keeps the order of the details list.
            int expectedSize = d_2.J(CollectionsKt.collectionSizeOrDefault(details, 10));
            int capacity = expectedSize < 16 ? 16 : expectedSize;
            Map<String, SubscriptionPlan> productDetailsMap = new LinkedHashMap<>(capacity);

            // Index the product details by product id
            for (Object element : details) {
                SubscriptionPlan subscriptionOfferDetail = (SubscriptionPlan) element;
                String yearlySubscriptionOffer = subscriptionOfferDetail.productId;
                Intrinsics.checkNotNullExpressionValue(yearlySubscriptionOffer, "getProductId(...)");
                // A duplicate product id overwrites the earlier entry, so the later details win.
                productDetailsMap.put(yearlySubscriptionOffer, subscriptionOfferDetail);
            }

            this.productDetailsState.setValue(productDetailsMap);
            SubscriptionPlan firstPlan = (SubscriptionPlan) details.get(0);
        }
    }

    /**
     * On OK with a non-empty list, publishes the whole list as purchases. It then acknowledges
     * each non-null purchase whose JSON marks it as not yet acknowledged; a missing acknowledged
     * field counts as acknowledged. Each acknowledgement is submitted with a 30-second timeout.
     * Every early failure (client not ready, empty token, acknowledge unsupported, submit failed)
     * goes to the same listener. A null or empty list leaves the published purchases unchanged.
     */
    public final void acknowledgePurchases(BillingResult result, List<Purchase> purchases) {
        Intrinsics.checkNotNullParameter(result, "billingResult");
        if (result.responseCode == 0) {
            if (purchases != null && !purchases.isEmpty()) {
                this.purchasesState.setValue(purchases);
                for (Purchase purchase : purchases) {
                    if (purchase != null) {
                        JSONObject c = purchase.c;
                        if (!c.optBoolean("acknowledged", true)) {
                            ParamsBuilder paramsBuilder = new ParamsBuilder(1);
                            // The token is read from "token", falling back to "purchaseToken". If
                            // both are missing it ends up as an empty string, which passes the
                            // null check and is rejected below with INVALID_PURCHASE_TOKEN.
                            String purchaseToken = c.optString("token", c.optString("purchaseToken"));
                            paramsBuilder.value = purchaseToken;
                            if (purchaseToken == null) {
                                throw new IllegalArgumentException("Purchase token must be set");
                            }

                            ParamsBuilder paramsBuilder2 = new ParamsBuilder(2);
                            paramsBuilder2.value = purchaseToken;
                            androidx.fragment.app.e_2 acknowledgeListener = new androidx.fragment.app.e_2(5, purchase, this);

                            BillingClient inAppMessage = billingClient;
                            if (!inAppMessage.isReady()) {
                                BillingResult bundle = BillingResults.SERVICE_DISCONNECTED;
                                inAppMessage.logFailure(BillingEvents.failure(2, 3, bundle));
                                acknowledgeListener.a(bundle);
                            } else if (TextUtils.isEmpty(paramsBuilder2.value)) {
                                zzb.zzk("BillingClient", "Please provide a valid purchase token.");
                                BillingResult bundle = BillingResults.INVALID_PURCHASE_TOKEN;
                                inAppMessage.logFailure(BillingEvents.failure(26, 3, bundle));
                                acknowledgeListener.a(bundle);
                            } else if (!inAppMessage.acknowledgeSupported) {
                                BillingResult bundle = BillingResults.ACKNOWLEDGE_UNSUPPORTED;
                                inAppMessage.logFailure(BillingEvents.failure(27, 3, bundle));
                                acknowledgeListener.a(bundle);
                            } else if (inAppMessage.submit(new BillingCallable(inAppMessage, paramsBuilder2, acknowledgeListener, 3), 30000L, new DelayedAction(inAppMessage, acknowledgeListener, 21), inAppMessage.callbackHandler()) == null) {
                                BillingResult bundle2 = inAppMessage.connectionResult();
                                inAppMessage.logFailure(BillingEvents.failure(25, 3, bundle2));
                                acknowledgeListener.a(bundle2);
                            }
                        }
                    }
                }
            }
        } else if (result.responseCode == 7) {
            // 7: the item is already owned
            this.flowActiveState.setValue(Boolean.TRUE);
        }
    }

    /**
     * Builds one subscription query per entry in productIds and submits it with a 30-second
     * timeout. Each failure before submission is passed to handleProductDetails with an empty
     * list, so the published map stays as it was.
     */
    public final void queryProductDetails() {
        ProductList queryProductsDetailsParams = new ProductList((Object) null);
        ArrayList productList = new ArrayList();

        for (String productId : this.productIds) {
            SwipeEndAction queryProductDetailsParams = new SwipeEndAction();
            queryProductDetailsParams.productId = productId;
            queryProductDetailsParams.productType = "subs";
            if (productId == null) {
                throw new IllegalArgumentException("Product id must be provided.");
            }

            productList.add(new ProductQuery(queryProductDetailsParams));
        }

        if (productList.isEmpty()) {
            throw new IllegalArgumentException("Product list cannot be empty.");
        }

        // play_pass_subs is left out of the type check, so it may be mixed with another type,
        // while two other distinct types throw. With the two fixed subs ids the set holds only
        // "subs".
        HashSet productTypes = new HashSet();
        for (Object productOfferDetails : productList) {
            if (!"play_pass_subs".equals(((ProductQuery) productOfferDetails).productType)) {
                productTypes.add(((ProductQuery) productOfferDetails).productType);
            }
        }

        if (productTypes.size() > 1) {
            throw new IllegalArgumentException("All products should be of the same product type.");
        }

        queryProductsDetailsParams.products = zzai.zzj(productList);
        QueryProductParams productOfferDetails = new QueryProductParams(queryProductsDetailsParams);
        BillingClient client = billingClient;
        if (!client.isReady()) {
            BillingResult disconnectedResult = BillingResults.SERVICE_DISCONNECTED;
            client.logFailure(BillingEvents.failure(2, 7, disconnectedResult));
            this.handleProductDetails(disconnectedResult, new ArrayList());
        } else if (!client.productDetailsSupported) {
            zzb.zzk("BillingClient", "Querying product details is not supported.");
            BillingResult unsupportedResult = BillingResults.PRODUCT_DETAILS_UNSUPPORTED;
            client.logFailure(BillingEvents.failure(20, 7, unsupportedResult));
            this.handleProductDetails(unsupportedResult, new ArrayList());
        } else if (client.submit(new BillingCallable(client, productOfferDetails, this, 0), 30000L, new DelayedAction(client, this, 19), client.callbackHandler()) == null) {
            BillingResult connectionResult = client.connectionResult();
            client.logFailure(BillingEvents.failure(25, 7, connectionResult));
            this.handleProductDetails(connectionResult, new ArrayList());
        }
    }

    /**
     * Queries the user's subscription purchases with a 30-second timeout. When the client is not
     * ready, the product type is empty or submission fails, the result goes straight to the
     * callback instead.
     */
    public final void queryPurchases() {
        BillingClient initArgs = billingClient;
        initArgs.getClass();
        ParamsBuilder typeBuilder = new ParamsBuilder(3);
        typeBuilder.value = "subs";
        ParamsBuilder queryParams = new ParamsBuilder(typeBuilder);
        androidx.core.app.g_2 callback = new androidx.core.app.g_2(this, 7);

        String productType = queryParams.value;
        if (!initArgs.isReady()) {
            BillingResult errorMessage = BillingResults.SERVICE_DISCONNECTED;
            initArgs.logFailure(BillingEvents.failure(2, 9, errorMessage));
            callback.i(errorMessage, zzai.zzk());
        } else if (TextUtils.isEmpty(productType)) {
            zzb.zzk("BillingClient", "Please provide a valid product type.");
            BillingResult invalidTypeResult = BillingResults.INVALID_PRODUCT_TYPE;
            initArgs.logFailure(BillingEvents.failure(50, 9, invalidTypeResult));
            callback.i(invalidTypeResult, zzai.zzk());
        } else if (initArgs.submit(new BillingCallable(initArgs, productType, callback, 1), 30000L, new DelayedAction(initArgs, callback, 18), initArgs.callbackHandler()) == null) {
            BillingResult connectionResult = initArgs.connectionResult();
            initArgs.logFailure(BillingEvents.failure(25, 9, connectionResult));
            callback.i(connectionResult, zzai.zzk());
        }
    }
}
