/*
 * Handles a purchase history reply by connecting the billing manager and then either running its
 * set-up or reporting the response code and finishing the set-up round as failed.
 */
package com.adobe.creativesdk.foundation.paywall.appstore;

import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;
import com.adobe.creativesdk.foundation.paywall.appstore.errors.AppStoreBillingResult;

import java.util.EnumMap;
import java.util.List;
import java.util.Set;

class PurchaseHistoryResponseHandler extends AppStorePurchaseHistoryResponseListener {

    public final List purchases;
    public final AppStoreGateway gateway;
    public final BillingManager billingManager;
    public final EnumMap purchaseMap;
    public final Set skus;

    public PurchaseHistoryResponseHandler(AppStoreGateway appStoreGateway, List list, BillingManager billingManager, EnumMap enumMap, Set set) {
        this.gateway = appStoreGateway;
        this.purchases = list;
        this.billingManager = billingManager;
        this.purchaseMap = enumMap;
        this.skus = set;
    }

    @Override
    public void onPurchaseHistoryResponse(AppStoreBillingResult buresult, List purchasesx) {
        int responseCode = buresult.responseCode;
        // The count logged is the size of the purchases list given at construction, not of
        // purchasesx.
        String msg = "PayWall AppStore Purchase History END Time (for all " + this.purchases.size() + " listeners) : " + System.currentTimeMillis();
        AdobeLogger.log(Level.DEBUG, "AppStoreGateway", msg, null);
        SetUpCompletionCallback setUpCompletionCallback = new SetUpCompletionCallback(this, this.billingManager, purchasesx, this.purchaseMap, this.skus, this.purchases);
        this.billingManager.connect();
        // setUp runs only when the history call returned 0 and the manager is still unconnected
        // after connect(); any other case, including a zero code on an already connected manager,
        // passes the code to onConnectionError and completes with false.
        if (!this.billingManager.isConnected() && responseCode == 0) {
            this.billingManager.setUp(setUpCompletionCallback);
            return;
        }
        this.billingManager.updatesListener.onConnectionError(responseCode);
        setUpCompletionCallback.onCompletion(Boolean.valueOf(false));
    }
}
