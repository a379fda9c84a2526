/*
 * Holds the shared state and logic that every concrete store billing backend builds on; subclasses
 * supply connecting, setup, product lookups, purchase flows and history queries. Purchases are
 * kept in two maps keyed by product ID. updatePurchaseList fills both from a store's purchase
 * list. handlePurchase records single new purchases and decides whether to report them to the
 * updates listener. updatePayWallState turns purchase progress into paywall state parameters using
 * the product's price details. reset clears both maps and the ready flag so the manager can be set
 * up again.
 */
package com.adobe.creativesdk.foundation.paywall.appstore;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.adobe.creativesdk.foundation.adobeinternal.analytics.AdobeAnalyticsEventSubcategory;
import com.adobe.creativesdk.foundation.internal.common.AdobeCommonApplicationContextHolder;
import com.adobe.creativesdk.foundation.internal.enums.CSDKStatusCode;
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;
import com.adobe.creativesdk.foundation.paywall.AdobePayWallHelper;
import com.adobe.creativesdk.foundation.paywall.PayWallController;
import com.adobe.creativesdk.foundation.paywall.ProductPriceDetails;
import com.adobe.creativesdk.foundation.paywall.PurchaseProduct;
import com.adobe.creativesdk.foundation.paywall.SwitchPlanMode;
import com.adobe.creativesdk.foundation.paywall.analytics.AdobeBillingAnalyticsEventKt;
import com.adobe.creativesdk.foundation.paywall.listeners.AdobePayWallStateListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class BillingManager {

    public final Context context;
    /**
     * Receives purchase results and connection errors. handlePurchase and updatePurchaseList call
     * it directly.
     */
    public final BillingUpdatesListener updatesListener;
    /**
     * This is the default event that handlePurchase passes to updatePayWallState when it reports a
     * success.
     */
    public AdobePayWallStateListener.PayWallState payWallState = AdobePayWallStateListener.PayWallState.AppStoreNewPurchase;
    public PayWallController.AppStoreName appStoreName = PayWallController.AppStoreName.UNKNOWN;
    public String storeIdentifier;
    public boolean isLoading;
    public String platformName;
    public boolean isReady;
    /**
     * Holds current purchases keyed by product ID. A multi-line subscription is stored under each
     * of its IDs, so one PurchaseInfo can appear under several keys.
     */
    public final HashMap<String, PurchaseInfo> purchasesByProduct = new HashMap<>();
    /**
     * updatePurchaseList adds to this map but never clears it, and SetUpCompletionCallback adds to
     * it as well. Entries therefore stay until reset.
     */
    public final HashMap<String, PurchaseInfo> allPurchasesByProduct = new HashMap<>();

    public BillingManager(BillingUpdatesListener billingUpdatesListener) {
        // Reads the application context from the shared holder, so that holder must be filled
        // before any manager is built.
        this.context = AdobeCommonApplicationContextHolder.getSharedInstance().applicationContext;
        this.updatesListener = billingUpdatesListener;
        this.platformName = "ANDROID";
        this.storeIdentifier = "ANDROID_APP_STORE";
    }

    public abstract void connect();

    public abstract void setUp(final SetUpCompletionCallback setUpCompletionCallback);

    /**
     * The base version is empty. What happens to a runnable that runWhenReady defers depends on a
     * subclass override.
     */
    public void executeRunnable(Runnable runnable) {
    }

    public abstract void queryProductDetails(final List<String> productIds, final AppStoreProductDetailsResponseListener appStoreProductDetailsResponseListener);

    /**
     * Clears both purchase maps and marks the manager not ready, so the next runWhenReady call
     * cannot take the immediate-run branch.
     */
    public void reset() {
        this.isReady = false;
        this.purchasesByProduct.clear();
        this.allPurchasesByProduct.clear();
    }

    /**
     * The runnable runs at once only when isConnected() returns false and isReady is true. In
     * every other case it is passed to executeRunnable, and connect() is called first when
     * isConnected() returns true.
     */
    public final void runWhenReady(Runnable runnable) {
        if (!this.isConnected() && this.isReady) {
            runnable.run();
        } else {
            if (this.isConnected()) {
                this.connect();
            }

            this.executeRunnable(runnable);
        }

    }

    public
    @NonNull
    final ArrayList<PurchaseInfo> getPurchasesForProducts(@NonNull final List<String> products) {
        // The loop checks every stored value against every given string, keeping those whose
        // purchase token equals the string. A multi-line purchase stored under two keys is
        // therefore added twice for one matching string. With two matching strings it would be
        // added four times.
        ArrayList<PurchaseInfo> purchaseInfoList = new ArrayList<>();
        for (String productId : products) {
            for (PurchaseInfo purchaseInfo : purchasesByProduct.values()) {
                AppStorePurchase appStorePurchase = purchaseInfo.appStorePurchase;
                if (appStorePurchase.purchaseToken.equals(productId)) {
                    purchaseInfoList.add(purchaseInfo);
                }
            }
        }
        return purchaseInfoList;
    }


    @Nullable
    public final String getPurchaseTokenForProduct(@NonNull final String productId) {
        // Copies the values so the lookup works on a snapshot. The first match in HashMap
        // iteration order wins, even when several purchases could match.
        List<PurchaseInfo> purchaseInfoList = new ArrayList<>(purchasesByProduct.values());

        AdobeLogger.log(Level.INFO, "BillingManager", "getPurchaseTokenForProduct: Looking for productId = " + productId + 
            " getPurchaseTokenForProduct: Available purchases count = " + purchaseInfoList.size(), null);
        for (PurchaseInfo purchaseInfo : purchaseInfoList) {
            // Check both getProductIds() and getProductId()
            List<String> productIds = purchaseInfo.getProductIds();
            AppStorePurchase appStorePurchase = purchaseInfo.appStorePurchase;
            AdobeLogger.log(Level.INFO, "BillingManager", "getPurchaseTokenForProduct: Checking purchase with productIds = " + productIds, null);
            
            // Check if the requested productId is in the product IDs list (for multi-line subscriptions)
            if (productIds.contains(productId)) {
                AdobeLogger.log(Level.INFO, "BillingManager", "getPurchaseTokenForProduct: FOUND in productIds list!", null);
                return appStorePurchase.purchaseToken;
            }
            
            // Also check the primary productId field
            if (productId.equals(purchaseInfo.getProductId())) {
                AdobeLogger.log(Level.INFO, "BillingManager", "getPurchaseTokenForProduct: FOUND via getProductId()!", null);
                return appStorePurchase.purchaseToken;
            }
        }
        AdobeLogger.log(Level.WARN, "BillingManager", "getPurchaseTokenForProduct: NOT FOUND for productId = " + productId, null);
        return null;
    }


    public abstract void launchPurchaseFlow(Activity activity, PurchaseProduct purchaseProduct);

    public abstract void launchPlanChangeFlow(Activity activity, PurchaseProduct purchaseProduct);

    public abstract void launchSubscriptionFlow(Activity activity, PurchaseProduct purchaseProduct);

    public abstract boolean isConnected();

    public abstract void queryPurchaseHistory(final AppStorePurchaseHistoryResponseListener appStorePurchaseHistoryResponseListener);

    /**
     * Callbacks from a concrete manager to its owner. onConnectionError also receives the code 2
     * that updatePurchaseList sends.
     */
    public interface BillingUpdatesListener {
        void onPurchaseCompleted(final PurchaseDetailsInfo purchase);

        void onPurchaseError(final int errorCode, final String errorMessage);

        void onPurchasesUpdated();

        void onConnectionError(int resultCode);
    }

    /**
     * The purchase is reported as a success in three cases: it spans more than one product ID, its
     * product ID is not yet stored, or it is a plan switch within the same product. Otherwise an
     * already-purchased billing error is tracked and the listener is not called. Example: a
     * single-ID purchase of "p1" arrives while "p1" is already stored and it is not a switch; the
     * error is tracked, and the old entry is removed and then replaced.
     */
    public final void handlePurchase(@NonNull final PurchaseDetailsInfo purchase) {
        if ((purchase.appStorePurchase != null && purchase.appStorePurchase.productIds.size() > 1) || !purchasesByProduct.containsKey(purchase.getProductId())
            || (purchase.isPlanSwitch() && purchase.switchPlanMode == SwitchPlanMode.WITHIN_SAME_PRODUCT)) {
            updatePayWallState(payWallState, AdobePayWallStateListener.PayWallStateProgress.onSuccess, purchase.getProductId(), purchase.oldProductId, purchase, 0);
            updatesListener.onPurchaseCompleted(purchase);
        } else {
            AdobeBillingAnalyticsEventKt.trackBillingError(AdobeAnalyticsEventSubcategory.GoogleStorePurchase, purchase.getProductId(), CSDKStatusCode.BILLING_ALREADY_PURCHASED,
                purchase.getProductId() + " found in already purchased list.");
            purchasesByProduct.remove(purchase.getProductId());
        }
        // Runs in both branches, so the newest purchase object always ends up stored under its
        // primary product ID.
        purchasesByProduct.put(purchase.getProductId(), purchase);
    }


    public final void updatePayWallState(@NonNull final AdobePayWallStateListener.PayWallState event, @NonNull final AdobePayWallStateListener.PayWallStateProgress progress, @NonNull String productId,
                                    @Nullable String oldProductId, @Nullable final PurchaseInfo purchase, final int responseCode) {
        // When the product has no known price details, nothing is built and the method returns
        // without effect.
        final ProductPriceDetails productPriceDetails = AdobePayWallHelper.getProductPriceDetails(productId);
        if (productPriceDetails != null) {
            // Enum valueOf throws IllegalArgumentException when platformName is not the exact name
            // of an AppStoreName constant.
            AdobePayWallStateListener.PayWallStateParameters parameters = new AdobePayWallStateListener.PayWallStateParameters(AdobePayWallStateListener.DataSource.APP_STORE, event,
                PayWallController.AppStoreName.valueOf(platformName), System.currentTimeMillis());
            switch (event) {
                case AppStoreNewPurchase:
                    if (progress == AdobePayWallStateListener.PayWallStateProgress.onStart) {
                        parameters.productId = productId;
                        parameters.productPriceDetails = productPriceDetails;
                    } else if (purchase != null && progress == AdobePayWallStateListener.PayWallStateProgress.onSuccess) {
                        parameters.productId = productId;
                        parameters.productPriceDetails = productPriceDetails;
                        parameters.purchaseInfo = purchase;
                    } else if (progress == AdobePayWallStateListener.PayWallStateProgress.onCancelled) {
                        parameters.productId = productId;
                        parameters.productPriceDetails = productPriceDetails;
                    } else if (progress == AdobePayWallStateListener.PayWallStateProgress.onError) {
                        parameters.productId = productId;
                        parameters.productPriceDetails = productPriceDetails;
                        parameters.error = AdobePayWallStateListener.PayWallStateParameters.getErrorForResponseCode(responseCode);
                    } else if (progress == AdobePayWallStateListener.PayWallStateProgress.unknown) {
                        parameters.productId = productId;
                        parameters.productPriceDetails = productPriceDetails;
                        parameters.error = AdobePayWallStateListener.PayWallStateParameters.getErrorForResponseCode(responseCode);
                        if (purchase != null) {
                            parameters.purchaseInfo = purchase;
                        }
                    }
                    break;
                case AppStoreChangePlan:
                    // Every change-plan branch needs a non-null oldProductId. Without it the
                    // parameters keep only the constructor values.
                    if (oldProductId != null && progress == AdobePayWallStateListener.PayWallStateProgress.onStart) {
                        parameters.oldProductId = oldProductId;
                        parameters.productId = productId;
                        parameters.productPriceDetails = productPriceDetails;
                    } else if (purchase != null && oldProductId != null && progress == AdobePayWallStateListener.PayWallStateProgress.onSuccess) {
                        parameters.oldProductId = oldProductId;
                        parameters.productId = productId;
                        parameters.productPriceDetails = productPriceDetails;
                        parameters.purchaseInfo = purchase;
                    } else if (oldProductId != null && progress == AdobePayWallStateListener.PayWallStateProgress.onCancelled) {
                        parameters.oldProductId = oldProductId;
                        parameters.productId = productId;
                        parameters.productPriceDetails = productPriceDetails;
                    } else if (oldProductId != null && progress == AdobePayWallStateListener.PayWallStateProgress.onError) {
                        parameters.oldProductId = oldProductId;
                        parameters.productId = productId;
                        parameters.productPriceDetails = productPriceDetails;
                        parameters.error = AdobePayWallStateListener.PayWallStateParameters.getErrorForResponseCode(responseCode);
                    }
                    break;
                default:
                    break;
            }

        }
    }


    /**
     * When isConnected() returns true, only the listener's connection error with code 2 is sent,
     * and both maps are left as they are. Otherwise purchasesByProduct is rebuilt from scratch and
     * allPurchasesByProduct is added to.
     */
    public final void updatePurchaseList(List<AppStorePurchase> products) {
        if (isConnected()) {
            updatesListener.onConnectionError(2);
        } else {
            this.purchasesByProduct.clear();

            // Handle each app store purchase
            for (AppStorePurchase purchase : products) {
                // Product details are left null here. Until details are attached, getProductId
                // falls back to the store purchase's own productId.
                PurchaseInfo purchaseInfo = new PurchaseInfo(purchase, null);

                // Check if this purchase has multiple product IDs (multi-line subscription)
                List<String> productIds = purchase.productIds;
                
                // Example: productIds ["a", "b"] stores one PurchaseInfo under both "a" and "b". A
                // null list or a one-entry list goes to the single-product branch, which uses
                // productId.
                if (productIds != null && productIds.size() > 1) {
                    // Multi-line subscription: map ALL product IDs to this purchase
                    AdobeLogger.log(Level.INFO, "BillingManager", "updatePurchaseList: Multi-line subscription with " + productIds.size() + 
                        " products: " + productIds, null);
                    
                    for (String productId : productIds) {
                        this.purchasesByProduct.put(productId, purchaseInfo);
                        this.allPurchasesByProduct.put(productId, purchaseInfo);
                    }
                } else {
                    // Single product: use the primary product ID
                    String productId = purchase.productId;
                    this.purchasesByProduct.put(productId, purchaseInfo);
                    this.allPurchasesByProduct.put(productId, purchaseInfo);
                }
            }

            AdobeLogger.log(Level.INFO, "BillingManager", "updatePurchaseList: Total purchases stored: " + purchasesByProduct.size() + 
                ", keys: " + purchasesByProduct.keySet(), null);
        }
    }
}
