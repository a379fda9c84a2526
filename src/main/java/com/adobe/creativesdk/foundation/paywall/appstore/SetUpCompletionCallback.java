/*
 * Runs as each store's setup finishes. It records that store's purchases and result in maps shared
 * across all stores. Once the number of results equals the number of expected stores, it merges
 * them into one result and calls every waiting completion callback with it. It then clears the
 * shared result map and the gateway's pending setups, ready for the next round. The merge is the
 * only place where results from different stores are combined.
 */
package com.adobe.creativesdk.foundation.paywall.appstore;

import androidx.annotation.NonNull;

import com.adobe.creativesdk.foundation.AdobeCSDKFoundation;
import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class SetUpCompletionCallback implements IAdobeGenericCompletionCallback<Boolean> {

    public final List purchases;
    public final PurchaseHistoryResponseHandler gatewayCallback;
    public final EnumMap resultsByStore;
    public final BillingManager billingManager;
    public final Set storeNames;
    /**
     * The gateway's shared completion callback list. Callbacks are removed from it only after they
     * have been notified.
     */
    public final List callbacks;

    public SetUpCompletionCallback(PurchaseHistoryResponseHandler gatewayCallback, @NonNull final BillingManager billingManager, @NonNull final List purchases, @NonNull final EnumMap resultsByStore,
                                   @NonNull final Set storeNames, @NonNull final List callbacks) {
        this.gatewayCallback = gatewayCallback;
        this.billingManager = billingManager;
        this.purchases = purchases;
        this.resultsByStore = resultsByStore;
        this.storeNames = storeNames;
        this.callbacks = callbacks;
    }

    @Override
    public final void onCompletion(Boolean initialized) {
        for (AppStorePurchase purchase : (List<AppStorePurchase>) this.purchases) {
            // Keys by the primary productId only. A multi-line purchase therefore adds one entry
            // here, not one per product ID.
            billingManager.allPurchasesByProduct.put(purchase.productId, new PurchaseInfo(purchase, null));
        }
        AppStoreSetUpResult result = new AppStoreSetUpResult(initialized, this.billingManager.appStoreName);
        // Stores are counted by name, so a second report from the same store replaces its entry
        // and does not bring the round closer to completion.
        this.resultsByStore.put(this.billingManager.appStoreName, result);
        ArrayList list = new ArrayList(this.billingManager.purchasesByProduct.values());
        AppStoreGateway.collectSubscriptionProductIds(list, result);

        // When every store has reported, merge the results and notify the waiting callbacks
        if (this.resultsByStore.size() == this.storeNames.size()) {
            AppStoreSetUpResult finalResult = new AppStoreSetUpResult(true, this.billingManager.appStoreName);

            AppStoreSetUpResult storeResult;

            // The loop's update clause adds each store's supportedStores only after the body has
            // run. Success is combined with AND, so one failed store makes the merged result fail.
            for (Iterator iterator = this.resultsByStore.values().iterator(); iterator.hasNext(); finalResult.supportedStores.addAll(storeResult.supportedStores)) {
                storeResult = (AppStoreSetUpResult) iterator.next();
                finalResult.success = storeResult.success && finalResult.success;
                // Subscription IDs are taken only from a store whose supported set is exactly the
                // foundation's configured store, not a superset of it.
                if (storeResult.supportedStores.equals(EnumSet.of(AdobeCSDKFoundation.appStoreName))) {
                    finalResult.subscriptionProductIds.addAll(storeResult.subscriptionProductIds);
                }
            }

            // Locks on the gateway while notifying. Iterating a copy and then removing just those
            // entries keeps any callback added during notification for the next round.
            synchronized (this.gatewayCallback.gateway) {
                ArrayList<Object> values = new ArrayList<>(this.callbacks);
                Iterator<Object> it = values.iterator();

                while (it.hasNext()) {
                    IAdobeGenericCompletionCallback cb = (IAdobeGenericCompletionCallback) it.next();

                    if (cb != null) {
                        cb.onCompletion(finalResult);
                    }
                }

                this.callbacks.removeAll(values);

            }

            // Clearing these lets the next round of setups start counting from zero again.
            this.resultsByStore.clear();
            this.gatewayCallback.gateway.pendingSetUps.clear();
        }

    }
}
