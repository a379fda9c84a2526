/*
 * Routes paywall billing calls to the billing manager for the globally selected store and turns
 * store results into caller callbacks. getInstance builds one shared gateway, whose update
 * listener is bound to the first call's callbacks, and each call adds managers for any newly named
 * stores. Most operations look up the current manager through getBillingManager; when it is absent
 * they report billing-unavailable through the listener and fall back to a default value or do
 * nothing. Most error paths end in notifyError, which drains the registered and pending error
 * callback lists before calling the caller's own callback. Purchase-token queries merge locally
 * saved plan-switch data into each purchase before asking the store for product details.
 */
package com.adobe.creativesdk.foundation.paywall.appstore;

import android.app.Activity;
import android.content.Context;

import com.adobe.creativesdk.foundation.AdobeCSDKFoundation;
import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.internal.common.AdobeCommonApplicationContextHolder;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;
import com.adobe.creativesdk.foundation.internal.utils.Util;
import com.adobe.creativesdk.foundation.internal.utils.localstorage.CreativeSDKLocalStorage;
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;
import com.adobe.creativesdk.foundation.paywall.PayWallController;
import com.adobe.creativesdk.foundation.paywall.PurchaseProduct;
import com.adobe.creativesdk.foundation.paywall.appstore.errors.AppStoreError;
import com.adobe.creativesdk.foundation.paywall.appstore.errors.AppStoreException;
import com.adobe.creativesdk.foundation.paywall.appstore.google.GoogleAppStoreObjectConverter;
import com.adobe.creativesdk.foundation.paywall.appstore.google.GoogleBillingManager;
import com.adobe.creativesdk.foundation.paywall.appstore.samsung.SamsungAppStoreObjectConverter;
import com.adobe.creativesdk.foundation.paywall.appstore.samsung.SamsungBillingManager;
import com.google.gson.Gson;
import com.samsung.android.sdk.iap.lib.constants.HelperDefine;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class AppStoreGateway {

    /**
     * Builds the listener every billing manager made here reports to. Store errors go through
     * parseErrorCode and notifyError, so they reach the shared error lists as well as
     * errorCallback; a purchase not yet acknowledged goes to completionCallback.
     */
    private BillingManager.BillingUpdatesListener getBillingUpdatesListener(final IAdobeGenericErrorCallback<AdobeCSDKException> errorCallback,
                                                                            final IAdobeGenericCompletionCallback<PurchaseInfo> completionCallback) {
        return new BillingManager.BillingUpdatesListener() {

            @Override
            public void onConnectionError(int result) {
                AppStoreGateway.parseErrorCode(AppStoreGateway.this, result, errorCallback);
            }

            @Override
            public void onPurchaseError(int result, String errorMessage) {
                String msg = "onPurchaseError : purchase failed for : " + errorMessage;
                AdobeLogger.log(Level.ERROR, LOG_TAG, msg, null);
                AppStoreGateway.parseErrorCode(AppStoreGateway.this, result, errorCallback);
            }

            @Override
            public void onPurchaseCompleted(PurchaseDetailsInfo purchaseDetailsInfo) {
                // A purchase the store already marks as acknowledged is reported as
                // AppStoreProductAlreadyAcknowledged instead of completed, so completionCallback
                // only ever sees unacknowledged purchases.
                if (purchaseDetailsInfo.appStorePurchase.isAcknowledged) {
                    AppStoreException appStoreException = new AppStoreException(AppStoreError.AppStoreProductAlreadyAcknowledged, " onPurchasesUpdated : purchase already acknowledged");
                    notifyError(errorCallback, appStoreException);
                    return;
                }
                completionCallback.onCompletion(purchaseDetailsInfo);
            }

            @Override
            public void onPurchasesUpdated() {
                // Every call to this method is reported as a user cancellation, whatever the
                // store's actual state.
                AppStoreException e = new AppStoreException(AppStoreError.AppStoreUserCanceled, "  onPurchaseCancelled : purchase cancelled by user");
                notifyError(errorCallback, e);
            }
        };
    }

    private static final String LOG_TAG = "AppStoreGateway";
    /**
     * Handed to each manager at construction; its callbacks are the ones passed to the first
     * getInstance call.
     */
    public final BillingManager.BillingUpdatesListener billingUpdatesListener;
    /**
     * One entry per store name; a key can map to null for a store with no manager type, see
     * initBillingManagers.
     */
    public final EnumMap<PayWallController.AppStoreName, BillingManager> billingManagerMap;

    public final CopyOnWriteArrayList<IAdobeGenericCompletionCallback<AppStoreSetUpResult>> completionCallbacks;
    /**
     * Both lists are drained and cleared by notifyError, so a registered callback hears of only
     * the next error and must be added again to hear of later ones.
     */
    public final CopyOnWriteArrayList<IAdobeGenericErrorCallback<AdobeCSDKException>> pendingErrorCallbacks;
    public final CopyOnWriteArrayList<IAdobeGenericErrorCallback<AdobeCSDKException>> errorCallbacks;

    /**
     * Created by the first getInstance call and reused by every later one.
     */
    public static AppStoreGateway instance = null;
    /** The results of the set-up round in progress, by store; cleared when the round ends. */
    public final EnumMap<PayWallController.AppStoreName, AppStoreSetUpResult> pendingSetUps = new EnumMap<>(PayWallController.AppStoreName.class);

    private AppStoreGateway(Set<PayWallController.AppStoreName> appStoreName,
                            IAdobeGenericCompletionCallback<PurchaseInfo> completionCallback,
                            IAdobeGenericErrorCallback<AdobeCSDKException> errorCallback) {
        billingManagerMap = new EnumMap<>(PayWallController.AppStoreName.class);
        completionCallbacks = new CopyOnWriteArrayList<>();
        pendingErrorCallbacks = new CopyOnWriteArrayList<>();
        errorCallbacks = new CopyOnWriteArrayList<>();
        // The listener must be built before initBillingManagers because each manager is given it
        // at construction; in the other order the managers would receive null.
        billingUpdatesListener = getBillingUpdatesListener(errorCallback, completionCallback);
        initBillingManagers(appStoreName);
    }

    // Maps a billing response code to the matching AppStoreException
    public static void parseErrorCode(AppStoreGateway appStoreGateway, int result, IAdobeGenericErrorCallback callback) {
        AppStoreException e;
        // Worked example: result 3 yields AppStoreBillingUnavailable. Codes not listed, such as 0,
        // 1 or 6, fall to the generic AppStoreError. Each case passes its exception to notifyError
        // on the given gateway, so the callback must be non-null and the gateway's shared error
        // lists are drained too.
        switch (result) {
            case -2:
                e = new AppStoreException(AppStoreError.AppStoreFeatureNotSupported, "  parseErrorCode : feature not supported ");
                appStoreGateway.notifyError(callback, e);
                break;
            case -1:
                e = new AppStoreException(AppStoreError.AppStoreServiceDisconnected, "  parseErrorCode : service disconnected ");
                appStoreGateway.notifyError(callback, e);
                break;
            case 2:
                e = new AppStoreException(AppStoreError.AppStoreServiceUnavailable, "  parseErrorCode : service unavailable ");
                appStoreGateway.notifyError(callback, e);
                break;
            case 3:
                e = new AppStoreException(AppStoreError.AppStoreBillingUnavailable, "  parseErrorCode : billing unavailable ");
                appStoreGateway.notifyError(callback, e);
                break;
            case 4:
                e = new AppStoreException(AppStoreError.AppStoreItemUnavailable, "  parseErrorCode : item unavailable ");
                appStoreGateway.notifyError(callback, e);
                break;
            case 5:
                e = new AppStoreException(AppStoreError.AppStoreDeveloperError, "  parseErrorCode : developer error ");
                appStoreGateway.notifyError(callback, e);
                break;
            case 7:
                e = new AppStoreException(AppStoreError.AppStoreItemAlreadyOwned, "  parseErrorCode : item already owned ");
                appStoreGateway.notifyError(callback, e);
                break;
            case 8:
                e = new AppStoreException(AppStoreError.AppStoreItemNotOwned, "  parseErrorCode : item not owned ");
                appStoreGateway.notifyError(callback, e);
                break;
            case 9:
                e = new AppStoreException(AppStoreError.AppStoreAccountNotAvailable, "  parseErrorCode : no app store account, check if get_accounts permission is missing");
                appStoreGateway.notifyError(callback, e);
                break;
            case 12:
                // NETWORK ERROR
                e = new AppStoreException(AppStoreError.AppStoreNetworkError, "  parseErrorCode : network error ");
                appStoreGateway.notifyError(callback, e);
                break;
            default:
                e = new AppStoreException(AppStoreError.AppStoreError, "  parseErrorCode : error ");
                appStoreGateway.notifyError(callback, e);
                break;
        }
    }

    /**
     * The raw set must hold PayWallController.AppStoreName values. Only the first call's callbacks
     * are kept, since they go into the listener the constructor builds; later calls can only add
     * managers for stores not yet mapped.
     */
    public static AppStoreGateway getInstance(EnumSet appStoreNames,
                                              IAdobeGenericCompletionCallback completionCallback,
                                              IAdobeGenericErrorCallback errorCallback) {
        if (instance == null) {
            instance = new AppStoreGateway(appStoreNames, completionCallback, errorCallback);
        }
        // On the first call this repeats the constructor's work, but stores already mapped are
        // left alone, so nothing is added twice.
        instance.initBillingManagers(appStoreNames);

        return instance;
    }

    /**
     * ANDROID gets a Google manager; SAMSUNG and SAMSUNG_FORCED_DEBUG both get Samsung managers,
     * the latter in the library's test operation mode. Existing entries are never replaced or
     * removed here.
     */
    public void initBillingManagers(Set<PayWallController.AppStoreName> appStoreNames) {
        BillingManager billingManager;
        // Skip unknown stores and create a billing manager for each store not yet in the map
        for (PayWallController.AppStoreName appStoreName : appStoreNames) {
            if (appStoreName == PayWallController.AppStoreName.UNKNOWN) {
                continue;
            }
            if (!billingManagerMap.containsKey(appStoreName)) {
                if (appStoreName == PayWallController.AppStoreName.ANDROID) {
                    billingManager = new GoogleBillingManager(billingUpdatesListener, PayWallController.AppStoreName.ANDROID, new GoogleAppStoreObjectConverter());
                } else if (appStoreName == PayWallController.AppStoreName.SAMSUNG) {
                    billingManager = new SamsungBillingManager(billingUpdatesListener, PayWallController.AppStoreName.SAMSUNG, new SamsungAppStoreObjectConverter(), null);
                } else if (appStoreName == PayWallController.AppStoreName.SAMSUNG_FORCED_DEBUG) {
                    billingManager = new SamsungBillingManager(billingUpdatesListener, PayWallController.AppStoreName.SAMSUNG_FORCED_DEBUG, new SamsungAppStoreObjectConverter(), HelperDefine.OperationMode.OPERATION_MODE_TEST);
                } else {
                    // Any other store name is stored with a null manager; since containsKey is
                    // then true it is never retried, and getBillingManager treats that store as
                    // missing.
                    billingManager = null;
                }
                billingManagerMap.put(appStoreName, billingManager);
            }
        }
    }

    /**
     * With no manager for the current store, the billing-unavailable error is reported and the
     * shared application context is returned instead.
     */
    public Context getContext() {
        try {
            return getBillingManager().context;
        } catch (IllegalAccessException e) {
            String message = e.getMessage();
            if ("billingManagerMap not holding AppStore with which CSDK was initialized".equals(message)) {
                // Code 3 maps to AppStoreBillingUnavailable in parseErrorCode, which reaches the
                // first getInstance error callback and the shared lists.
                billingUpdatesListener.onConnectionError(3);
            }
            return AdobeCommonApplicationContextHolder.getSharedInstance().applicationContext;
        }
    }

    public String getAppStoreName() {
        try {
            return getBillingManager().platformName;
        } catch (IllegalAccessException e) {
            String message = e.getMessage();
            if ("billingManagerMap not holding AppStore with which CSDK was initialized".equals(message)) {
                billingUpdatesListener.onConnectionError(3);
            }
            // Default store name returned when the current store has no manager.
            return "ANDROID";
        }
    }

    public String getAppStoreId() {
        try {
            return getBillingManager().storeIdentifier;
        } catch (IllegalAccessException e) {
            String message = e.getMessage();
            if ("billingManagerMap not holding AppStore with which CSDK was initialized".equals(message)) {
                billingUpdatesListener.onConnectionError(3);
            }
            // Default store id returned in the same case.
            return "ANDROID_APP_STORE";
        }
    }

    /**
     * Hands purchasePlan to the current manager's plan-change flow; with no manager nothing starts
     * and only the billing-unavailable error is reported.
     */
    public void acknowledgePurchase(final Activity activity, PurchaseProduct purchasePlan) {
        try {
            getBillingManager().launchPlanChangeFlow(activity, purchasePlan);
        } catch (IllegalAccessException e) {
            String message = e.getMessage();
            if ("billingManagerMap not holding AppStore with which CSDK was initialized".equals(message)) {
                billingUpdatesListener.onConnectionError(3);
            }
        }
    }

    /**
     * Starts the current manager's subscription flow for purchasePlan; with no manager only the
     * billing-unavailable error is reported.
     */
    public void replaceSubscription(final Activity activity, PurchaseProduct purchasePlan) {
        try {
            getBillingManager().launchSubscriptionFlow(activity, purchasePlan);
        } catch (IllegalAccessException e) {
            String message = e.getMessage();
            if ("billingManagerMap not holding AppStore with which CSDK was initialized".equals(message)) {
                billingUpdatesListener.onConnectionError(3);
            }
        }
    }

    /**
     * Starts the current manager's purchase flow; with no manager only the billing-unavailable
     * error is reported.
     */
    public void purchase(final Activity activity, PurchaseProduct purchasePlan) {
        try {
            getBillingManager().launchPurchaseFlow(activity, purchasePlan);
        } catch (IllegalAccessException e) {
            String message = e.getMessage();
            if ("billingManagerMap not holding AppStore with which CSDK was initialized".equals(message)) {
                billingUpdatesListener.onConnectionError(3);
            }
        }
    }

    /**
     * Response code 0 counts as success and passes the store's list straight to
     * completionCallback; any other code goes through parseErrorCode, so errorCallback and the
     * shared error lists hear of it. With no manager neither callback given here is called; only
     * the listener's error route runs.
     */
    public void queryProductDetailsByIds(List<String> products,
                                         final IAdobeGenericCompletionCallback<List<AppStoreProductDetails>> completionCallback,
                                         final IAdobeGenericErrorCallback<AdobeCSDKException> errorCallback) {
        try {
            AdobeLogger.log(Level.DEBUG, LOG_TAG, "AppStoregateway : queryProductDetailsFromProductIds", null);
            getBillingManager().queryProductDetails(products, (billingResult, productDetailsList) -> {
                if (billingResult.responseCode == 0) {
                    completionCallback.onCompletion(productDetailsList);
                } else {
                    parseErrorCode(this, billingResult.responseCode, errorCallback);
                }
            });
        } catch (IllegalAccessException e) {
            String message = e.getMessage();
            if ("billingManagerMap not holding AppStore with which CSDK was initialized".equals(message)) {
                billingUpdatesListener.onConnectionError(3);
            }
        }
    }

    /**
     * Resolves the purchases for the given tokens, attaches stored plan-switch data to each, then
     * queries product details for the resulting product ids. With no manager, billing-unavailable
     * is reported and errorCallback also receives AppStorePurchaseInfoNull.
     */
    public void queryProductDetailsFromPurchaseTokens(ArrayList<String> purchaseTokensQueried,
                                                      final IAdobeGenericCompletionCallback<PurchaseInfo> completionCallback,
                                                      final IAdobeGenericErrorCallback<AdobeCSDKException> errorCallback) {
        HashMap<String, PurchaseDetailsInfo> purchaseDetailsMap = null;
        List<PurchaseInfo> purchasesList = new ArrayList<>();
        // Set only when the manager lookup fails; it leaves purchaseDetailsMap null, which
        // triggers the PurchaseInfoNull error below.
        boolean billingManagerMissing = false;
        try {
            purchasesList = new ArrayList<>(getBillingManager().getPurchasesForProducts(purchaseTokensQueried));
        } catch (IllegalAccessException e) {
            String message = e.getMessage();
            if ("billingManagerMap not holding AppStore with which CSDK was initialized".equals(message)) {
                billingUpdatesListener.onConnectionError(3);
                billingManagerMissing = true;
            }
        }
        if (!billingManagerMissing) {
            // An empty purchase list leaves the map empty, and the store is then still queried
            // with an empty id list.
            purchaseDetailsMap = new HashMap<>();
            for (PurchaseInfo purchaseInfo : purchasesList) {
                String productId = purchaseInfo.getProductId();
                AppStorePurchase appStorePurchase = purchaseInfo.appStorePurchase;
                CreativeSDKLocalStorage localStorage = CreativeSDKLocalStorage.getInstance();
                // Stored purchase info is looked up by the purchase token it was saved under. A null
                // token or a missing storage context skips the lookup.
                String storageKey = appStorePurchase.purchaseToken;
                Context context = localStorage.context;
                AbstractedPurchaseInfo storedPurchaseInfo;
                if (context != null && storageKey != null) {
                    // Stored purchase info is keyed by the SHA-256 hash of the key
                    try {
                        // getBytes uses the platform default charset; any change to the hashing or
                        // encoding changes the key and stops earlier entries from being found.
                        String hashedKey = Util.toHexString(MessageDigest.getInstance("SHA-256").digest(storageKey.getBytes()));
                        // Reads the private (mode 0) PaywallFoundation preferences; no entry means
                        // the purchase is used without stored data.
                        String json = context.getSharedPreferences("PaywallFoundation", 0).getString(hashedKey, null);
                        if (json != null) {
                            storedPurchaseInfo = new Gson().fromJson(json, AbstractedPurchaseInfo.class);
                        } else {
                            storedPurchaseInfo = null;
                        }
                    } catch (Exception e) {
                        AdobeLogger.log(Level.ERROR, "CreativeSDKLocalStorage",
                                "get: Encounter exception while fetching. Exception is " + e.getMessage(), null);
                        storedPurchaseInfo = null;
                    }
                } else {
                    storedPurchaseInfo = null;
                }
                PurchaseDetailsInfo purchaseDetailsInfo;
                if (storedPurchaseInfo != null) {
                    // Stored info overrides the map key and brings back the plan switch the purchase was made with.
                    // Purchases that share a key overwrite each other, and the last one wins.
                    productId = storedPurchaseInfo.getNewProductId();
                    purchaseDetailsInfo = new PurchaseDetailsInfo(purchaseInfo.appStorePurchase, purchaseInfo.productDetails,
                            storedPurchaseInfo.getOldProductId(), storedPurchaseInfo.isSwitchPlan(),
                            storedPurchaseInfo.getSwitchPlanMode(), storedPurchaseInfo.getPromotionalOfferId());
                } else {
                    purchaseDetailsInfo = new PurchaseDetailsInfo(appStorePurchase, purchaseInfo.productDetails);
                }
                purchaseDetailsMap.put(productId, purchaseDetailsInfo);
            }
        }
        // Reached only when the manager was missing; this error goes straight to errorCallback,
        // not through notifyError.
        if (null == purchaseDetailsMap) {
            AppStoreException e = new AppStoreException(AppStoreError.AppStorePurchaseInfoNull,
                    "queryProductsDetailsFromPurchaseToken : purchase info null");
            errorCallback.onError(e);
            return;
        }
        try {
            // Looks the manager up again and queries details for the product ids keyed in the map;
            // ProductDetailsResponseHandler receives the map and both callbacks.
            getBillingManager().queryProductDetails(new ArrayList<>(purchaseDetailsMap.keySet()), new ProductDetailsResponseHandler(this, purchaseDetailsMap, completionCallback, errorCallback));
        } catch (IllegalAccessException e) {
            String message = e.getMessage();
            if ("billingManagerMap not holding AppStore with which CSDK was initialized".equals(message)) {
                billingUpdatesListener.onConnectionError(3);
            }
        }
    }

    /**
     * Keeps only purchases whose productType is "subs" and replaces, rather than appends to, the
     * result's subscriptionProductIds; an empty input leaves an empty list.
     */
    public static void collectSubscriptionProductIds(ArrayList<PurchaseInfo> purchases,
                                                     AppStoreSetUpResult appStoreSetUpResult) {
        ArrayList<String> subscriptionProductIds = new ArrayList<>();
        for (PurchaseInfo purchase : purchases) {
            if ("subs".equals(purchase.appStorePurchase.productType)) {
                subscriptionProductIds.add(purchase.appStorePurchase.productId);
            }
        }
        appStoreSetUpResult.subscriptionProductIds = subscriptionProductIds;
    }

    /**
     * Returns the current manager's isReady; with no manager it returns false, and even this check
     * fires the billing-unavailable error to the callbacks.
     */
    public boolean isInitialized() {
        try {
            return getBillingManager().isReady;
        } catch (IllegalAccessException e) {
            String message = e.getMessage();
            if ("billingManagerMap not holding AppStore with which CSDK was initialized".equals(message)) {
                billingUpdatesListener.onConnectionError(3);
            }
            return false;
        }
    }

    /**
     * Returns what the current manager's getPurchaseTokenForProduct gives for token, or null when
     * the store has no manager.
     */
    public String getProductIdFromToken(String token) {
        try {
            return getBillingManager().getPurchaseTokenForProduct(token);
        } catch (IllegalAccessException e) {
            String message = e.getMessage();
            if ("billingManagerMap not holding AppStore with which CSDK was initialized".equals(message)) {
                billingUpdatesListener.onConnectionError(3);
            }
        }
        return null;
    }

    /**
     * Unlike the other methods, this looks up each given store instead of the current one, skips
     * stores with an absent or null manager without reporting, and concatenates each manager's
     * purchasesByProduct values in the set's iteration order.
     */
    public ArrayList<PurchaseInfo> getAllProductDetails(Set<PayWallController.AppStoreName> appStores) {
        ArrayList<PurchaseInfo> productDetails = new ArrayList<>();
        for (PayWallController.AppStoreName appStoreName : appStores) {
            BillingManager billingManager = billingManagerMap.get(appStoreName);
            if (billingManager != null) {
                ArrayList<PurchaseInfo> purchaseInfos = new ArrayList<>(billingManager.purchasesByProduct.values());
                productDetails.addAll(purchaseInfos);
            }
        }

        return productDetails;
    }

    /**
     * Picks the manager for the globally selected AdobeCSDKFoundation.appStoreName; an absent key
     * and a null entry both throw.
     */
    public BillingManager getBillingManager() throws IllegalAccessException {
        BillingManager billingManager = billingManagerMap.get(AdobeCSDKFoundation.appStoreName);
        if (billingManager != null) {
            return billingManager;
        }
        // Callers compare this exact message before reporting code 3; editing the text silently
        // stops those reports.
        throw new IllegalAccessException("billingManagerMap not holding AppStore with which CSDK was initialized");
    }

    /**
     * Order: registered errorCallbacks first, then pending callbacks not already told, then the
     * caller's own callback. Both lists are CopyOnWriteArrayList, so each loop runs over a
     * snapshot and removing during it is allowed.
     */
    public void notifyError(IAdobeGenericErrorCallback<AdobeCSDKException> errorCallback, AppStoreException exception) {
        for (IAdobeGenericErrorCallback<AdobeCSDKException> callback : errorCallbacks) {
            if (null != callback) {
                callback.onError(exception);
                // Removing it here keeps a callback listed in both lists from being called twice.
                pendingErrorCallbacks.remove(callback);
            }
        }
        errorCallbacks.clear();
        for (IAdobeGenericErrorCallback<AdobeCSDKException> pendingErrorCallback : pendingErrorCallbacks) {
            if (pendingErrorCallback != null) {
                pendingErrorCallback.onError(exception);
            }
        }
        pendingErrorCallbacks.clear();
        // Called unconditionally, so errorCallback must not be null.
        errorCallback.onError(exception);
    }
}
