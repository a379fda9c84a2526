/*
 * Abstract callback receiving a store billing result together with the purchase history list it
 * returned.
 */
package com.adobe.creativesdk.foundation.paywall.appstore;

import com.adobe.creativesdk.foundation.paywall.appstore.errors.AppStoreBillingResult;

import java.util.List;

public abstract class AppStorePurchaseHistoryResponseListener {
    public abstract void onPurchaseHistoryResponse(AppStoreBillingResult buresult, List purchasesx);
}
