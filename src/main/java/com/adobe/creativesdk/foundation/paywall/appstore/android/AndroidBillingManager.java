/*
 * Play Billing implementation of BillingManager. runWhenConnected queues runnables in
 * pendingRunnables and starts a connection; the setup listener drains the queue on the main
 * thread. Query results pass through chains of listener and runnable classes that retry on
 * transient codes and deliver the final result on the main thread. Purchase updates arrive in
 * onPurchasesUpdated, which uses skuDetails to build PurchaseInfo objects.
 */
package com.adobe.creativesdk.foundation.paywall.appstore.android;

import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;

import com.adobe.creativesdk.foundation.internal.utils.logging.Level;
import com.adobe.creativesdk.foundation.paywall.PayWallController;
import com.adobe.creativesdk.foundation.paywall.appstore.AppStoreProductDetails;
import com.adobe.creativesdk.foundation.paywall.appstore.AppStoreProductDetailsResponseListener;
import com.adobe.creativesdk.foundation.paywall.appstore.AppStorePurchase;
import com.adobe.creativesdk.foundation.paywall.appstore.AppStorePurchaseHistoryResponseListener;
import com.adobe.creativesdk.foundation.paywall.appstore.BillingManager;
import com.adobe.creativesdk.foundation.paywall.appstore.PurchaseInfo;
import com.adobe.creativesdk.foundation.paywall.appstore.SubscriptionQueryCallback;
import com.adobe.creativesdk.foundation.paywall.listeners.AdobePayWallStateListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.zzcn;

import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

public class AndroidBillingManager extends BillingManager implements PurchasesUpdatedListener {

    /**
     * Requests waiting for the client to connect. They are drained by the setup handler on success
     * and cleared after setup or on disconnect.
     */
    public final ConcurrentLinkedQueue pendingRunnables;
    public final AndroidAppStoreObjectConverter converter;
    public BillingClient billingClient;
    /**
     * SKU read by onPurchasesUpdated and the history-recovery listener to describe and match
     * purchases; when it is null, an unknown-product label is reported instead.
     */
    public SkuDetails skuDetails;

    public AndroidBillingManager(final BillingUpdatesListener listener, final PayWallController.AppStoreName appStoreName,
                          final AndroidAppStoreObjectConverter converter) {
        super(listener);
        this.pendingRunnables = new ConcurrentLinkedQueue();
        this.appStoreName = appStoreName;
        this.converter = converter;
        this.platformName = "ANDROID";
        this.storeName = "ANDROID_APP_STORE";
    }

    @Override
    public final void createBillingClient() {
        // Builds a new client unless one already exists and the manager is marked connected.
        if (!isConnected || isClientNull()) {
            BillingClient.Builder builder = new BillingClient.Builder(context);
            builder.c = this;
            builder.a = new zzcn();
            billingClient = builder.a();
        }
    }

    @Override
    public final void endConnection() {
        super.endConnection();
        // The client is closed and set to null only when it exists and b() returns true; otherwise
        // the reference is kept.
        if (!isClientNull() && billingClient.b()) {
            billingClient.a();
            billingClient = null;
        }
    }

    @Override
    public final void onPurchasesUpdated(final BillingResult billingResult, final List purchases) {
        AdobeLogger.log(Level.DEBUG, "BillingManager", "PayWall Google's launchBillingFlow END Time: " + System.currentTimeMillis(), null);

        final int responseCode = billingResult.a;

        // With OK and a known skuDetails, each purchase is converted as a subscription and paired
        // with the same product details.
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            if (purchases != null && skuDetails != null) {
                for (Purchase purchase : (List<Purchase>) purchases) {
                    // Convert google's Purchase into appropriate common purchase
                    final AppStorePurchase appStorePurchase = converter.convertPurchase(purchase, BillingClient.SkuType.SUBS);
                    final AppStoreProductDetails productDetails = AndroidAppStoreObjectConverter.convertProductDetails(skuDetails);
                    this.handlePurchase(new PurchaseInfo(appStorePurchase, productDetails));
                }
            } else if (null == purchases) {
                // Purchases missing despite OK: recover them from the purchase history.
                AppStorePurchaseHistoryResponseListener listener = new AndroidBillingManager$9(this);

                // Starts with 3 retries, as queryPurchaseHistory does.
                executeServiceRequest(new AndroidBillingManager$3(this, 3, listener));
            }
        } else {
            // Both error paths report the pay-wall state with the product id from skuDetails, or
            // "unknown"; the failure callback uses "UNKNOWN" instead.
            if (responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                // Handle an error caused by a user cancelling the purchase flow.
                reportPayWallState(payWallState, AdobePayWallStateListener.PayWallStateProgress.onCancelled, null != skuDetails ? skuDetails.a() : "unknown", null, billingResult.a);

                billingUpdatesListener.onPurchaseCancelled();

            } else {
                // Handle any other error codes.
                reportPayWallState(payWallState, AdobePayWallStateListener.PayWallStateProgress.onError, null != skuDetails ? skuDetails.a() : "unknown", null, billingResult.a);
                billingUpdatesListener.onPurchaseFailed(billingResult.a, null != skuDetails ? skuDetails.a() : "UNKNOWN");
            }
        }
    }

    /**
     * Depends only on responseCode. For example, SERVICE_DISCONNECTED gives true, while OK or
     * USER_CANCELED gives false.
     */
    public static boolean isRetryableResponseCode(final AndroidBillingManager manager, final int responseCode) {
        return responseCode == BillingClient.BillingResponseCode.BILLING_UNAVAILABLE
                || responseCode == BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE
                || responseCode == BillingClient.BillingResponseCode.SERVICE_DISCONNECTED
                || responseCode == BillingClient.BillingResponseCode.NETWORK_ERROR
                || responseCode == BillingClient.BillingResponseCode.ERROR;
    }

    @Override
    public final boolean isClientNull() {
        return billingClient == null;
    }

    @Override
    public final void querySkuDetails(final List skus, final AppStoreProductDetailsResponseListener listener) {
        // Three retries mean that at most four SKU detail queries are sent for one call.
        executeServiceRequest(new AndroidBillingManager$4(this, skus, 3, listener));
    }

    @Override
    public final void queryPurchaseHistory(final AppStorePurchaseHistoryResponseListener listener) {
        // The subscription history is queried at most four times before the optional in-app query.
        executeServiceRequest(new AndroidBillingManager$3(this, 3, listener));
    }

    @Override
    public final void queryActiveSubscriptions(final SubscriptionQueryCallback callback) {
        // Calls the billing client directly, without queuing or retries, so billingClient must
        // already be set. The callback still runs on the main thread.
        billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS, new AndroidBillingManager$1(this, callback));
    }

    @Override
    public final void runWhenConnected(Runnable runnable) {
        // The runnable is always queued. A connection is started only when no attempt is in
        // progress, and callers during an attempt wait for that same setup result.
        pendingRunnables.add(runnable);
        if (!isConnecting) {
            isConnecting = true;
            billingClient.startConnection(new AndroidBillingManager$2(this));
        }
    }
}
