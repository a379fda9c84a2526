/*
 * Runs when one billing store finishes connecting and removes that store from the shared set of
 * stores still setting up. Only the run that leaves the set empty goes on. It then starts one
 * purchase history query for each listed store that has a manager in the gateway's map. All of
 * those queries share one fresh per-store result map and the gateway's completion callback list,
 * so the response handlers can tell when every store has answered.
 */
package com.adobe.creativesdk.foundation.paywall.appstore;

import androidx.annotation.NonNull;

import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;
import com.adobe.creativesdk.foundation.paywall.PayWallController;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AppStorePurchaseHistoryRunnable implements Runnable {
    public final BillingManager billingManager;
    public final AppStoreGateway gateway;
    /**
     * Holds the names of stores whose setup has not finished. It is the caller's own set, so the
     * removal in run shrinks it for everyone holding it.
     */
    public final HashSet pendingStoreNames;
    /**
     * The stores to query once setup is done. Its size is what the downstream handlers compare
     * their collected results against.
     */
    public final EnumSet storeNames;

    public AppStorePurchaseHistoryRunnable(@NonNull final AppStoreGateway gateway, @NonNull HashSet pendingStoreNames, BillingManager billingManager, EnumSet storeNames) {
        this.gateway = gateway;
        this.pendingStoreNames = pendingStoreNames;
        this.billingManager = billingManager;
        this.storeNames = storeNames;
    }

    @Override
    public final void run() {
        // Removing a name that is already gone does nothing, so a repeated run for the same store
        // cannot empty the set early.
        pendingStoreNames.remove(this.billingManager.appStoreName);
        if (pendingStoreNames.isEmpty()) {
            // Once every store is set up, query the purchase history of each one
            BillingManager.BillingUpdatesListener listener = gateway.billingUpdatesListener;
            CopyOnWriteArrayList setUpCallbacks = gateway.completionCallbacks;
            AppStoreGateway listenerGateway = gateway;
            // A new map is made for each round. The handlers add one entry per store that answers,
            // and the map is shared by every query started below.
            EnumMap resultsByStore = new EnumMap<>(PayWallController.AppStoreName.class);
            for (PayWallController.AppStoreName storeName : (Set<PayWallController.AppStoreName>) storeNames) {
                BillingManager manager = (BillingManager) listenerGateway.billingManagerMap.get(storeName);
                // A store with no registered manager gets no query, so it never adds an entry to
                // resultsByStore.
                if (manager != null) {
                    AdobeLogger.log(Level.DEBUG, "AppStoreGateway",
                            "PayWall AppStore Purchase History START Time : " + System.currentTimeMillis(), null);
                    manager.queryPurchaseHistory(new PurchaseHistoryResponseHandler(listenerGateway, setUpCallbacks, manager, resultsByStore, storeNames));
                }
            }
        }
    }
}
