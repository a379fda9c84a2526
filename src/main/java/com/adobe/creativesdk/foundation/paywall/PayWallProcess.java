package com.adobe.creativesdk.foundation.paywall;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.adobe.creativesdk.foundation.AdobeCSDKFoundation;
import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.adobeinternal.ngl.AdobeNGLProfileResult;
import com.adobe.creativesdk.foundation.adobeinternal.ngl.AdobeNextGenerationLicensingManager;
import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthKeychain;
import com.adobe.creativesdk.foundation.internal.ngl.AdobeNextGenerationLicensingErrorCode;
import com.adobe.creativesdk.foundation.internal.ngl.AdobeNextGenerationLicensingException;
import com.adobe.creativesdk.foundation.internal.ngl.DAO.Workflow;
import com.adobe.creativesdk.foundation.internal.ngl.NGLWorkflowType;
import com.adobe.creativesdk.foundation.internal.notification.AdobeInternalNotificationID;
import com.adobe.creativesdk.foundation.internal.notification.AdobeNotification;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;
import com.adobe.creativesdk.foundation.paywall.ais.dao.AISProductCatalogResponse;
import com.adobe.creativesdk.foundation.paywall.ais.dao.Product;
import com.adobe.creativesdk.foundation.paywall.ais.error.AISErrorCode;
import com.adobe.creativesdk.foundation.paywall.ais.error.AISException;
import com.adobe.creativesdk.foundation.paywall.appstore.AppStoreGateway;
import com.adobe.creativesdk.foundation.paywall.appstore.AppStoreProductDetails;
import com.adobe.creativesdk.foundation.paywall.appstore.AppStoreSetUpResult;
import com.adobe.creativesdk.foundation.paywall.appstore.AppStorePurchaseHistoryRunnable;
import com.adobe.creativesdk.foundation.paywall.appstore.BillingManager;
import com.adobe.creativesdk.foundation.paywall.appstore.PromotionalOffer;
import com.adobe.creativesdk.foundation.paywall.appstore.PurchaseInfo;
import com.adobe.creativesdk.foundation.paywall.errors.PayWallError;
import com.adobe.creativesdk.foundation.paywall.errors.PayWallException;
import com.adobe.creativesdk.foundation.paywall.renderer.PayWallRenderer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class is responsible to handle the PayWall flow.
 */

abstract class PayWallProcess {
    /**
     * Held weakly so the process never keeps a closed screen alive; get() returns null until
     * makePayment or a plan change stores an activity.
     */
    public WeakReference<Activity> activityRef = new WeakReference<Activity>(null);
    public List purchaseInfoList = new ArrayList<>();
    public AppStoreGateway appStoreGateway;
    public HashMap<String, Product> aisProducts = new HashMap<>();
    /**
     * Typed as Object but always used as a List<String>: it starts as a CopyOnWriteArrayList and
     * setQueriedProductIds replaces it with an ArrayList, so every reader casts it.
     */
    public Object queriedProductIds = new CopyOnWriteArrayList<>();
    public AdobeNGLProfileResult profileResult;
    public Workflow currentWorkflow;
    public PurchaseInfo purchaseInfo;
    public String statusText;
    public ArrayList<String> restoreProductIds;
    /**
     * Counts restore completions in the restore callbacks; onRestoreWorkflow resets it to 0, and
     * so does the last completion of a run.
     */
    public int restoreIndex;
    /**
     * Number of RESTORE_PURCHASE retries already made after a profile result; capped at 3 and
     * reset only by reset().
     */
    public int trialCount;
    public final IAdobeGenericCompletionCallback<List<String>> productIdsCallback;
    public final IAdobeGenericErrorCallback errorCallback;
    public final IAdobeGenericCompletionCallback<PurchaseInfo> purchaseInfoCallback;
    public final IAdobeGenericCompletionCallback<PurchaseInfo> purchaseCompletionCallback;
    public final IAdobeGenericCompletionCallback<String> tokenCallback;
    public final IAdobeGenericCompletionCallback<AppStoreSetUpResult> setUpCallback;
    public final IAdobeGenericCompletionCallback<AdobeNGLProfileResult> resultCallback;
    public final IAdobeGenericCompletionCallback<AdobeNGLProfileResult> profileCallback;
    public PurchaseProduct purchaseProduct;
    public final IAdobeGenericCompletionCallback<List<AppStoreProductDetails>> appStoreDetailsCallback;


    /**
     * Base constructor that is called while AdobePayWallProcess is instantiated
     *
     * @param setUpCallback                the callback when appstore client set up done
     * @param productIdsCallback           the callback when product ids are found
     * @param resultCallback               the callback when query profile result is got
     * @param purchaseInfoCallback         the callback to send purchase information back to caller application
     * @param purchaseCompletionCallback   the callback to mark the completion of purchase workflow and the claim of it from NGL.
     * @param tokenCallback                the callback receiving the restored product ids
     * @param profileCallback              the callback receiving the profile result after a claimed purchase
     * @param errorCallback                the callback to send error back to caller application
     */
    public PayWallProcess(
            @NonNull IAdobeGenericCompletionCallback<AppStoreSetUpResult> setUpCallback,
            @NonNull IAdobeGenericCompletionCallback<List<String>> productIdsCallback,
            @NonNull IAdobeGenericCompletionCallback<AdobeNGLProfileResult> resultCallback,
            @NonNull IAdobeGenericCompletionCallback<PurchaseInfo> purchaseInfoCallback,
            @NonNull IAdobeGenericCompletionCallback<PurchaseInfo> purchaseCompletionCallback,
            @NonNull IAdobeGenericCompletionCallback<String> tokenCallback,
            @NonNull IAdobeGenericCompletionCallback<AdobeNGLProfileResult> profileCallback,
            @NonNull IAdobeGenericErrorCallback<AdobeCSDKException> errorCallback) {

        this.setUpCallback = setUpCallback;
        this.productIdsCallback = productIdsCallback;
        this.profileCallback = profileCallback;
        this.purchaseInfoCallback = purchaseInfoCallback;
        this.purchaseCompletionCallback = purchaseCompletionCallback;
        this.tokenCallback = tokenCallback;
        this.resultCallback = resultCallback;
        this.errorCallback = errorCallback;

        // The gateway serves only the single app store configured in AdobeCSDKFoundation.appStoreName.
        EnumSet<PayWallController.AppStoreName> appStoreNames = EnumSet.of(AdobeCSDKFoundation.appStoreName);
        appStoreGateway = AppStoreGateway.getInstance(appStoreNames, purchaseInfoCallback, errorCallback);
        // Created after the gateway is built; it holds this process and reads aisProducts and
        // queriedProductIds only when product details arrive.
        this.appStoreDetailsCallback = new PayWallProcess$16(this);
    }

    /**
     * This method is to call appropriately the paywall workflow corresponding to AIS server.
     */
    public abstract void runWorkflow();

    /**
     * This method is to make payment for the product sent by client app based on the paywall workflow corresponding to AIS server.
     *
     * @param isNewSubscription boolean for new subscription.
     */
    public abstract void doPurchase(boolean isNewSubscription);

    /**
     * This method is called when there is no workflow object from NGL. So definite action needs to be taken.
     */
    public abstract void onNoWorkflow();

    /**
     * handles workflow received from NGL appropriately based on the ID of the workflow.
     *
     * @param workflow          The workflow object
     * @param isNewSubscription A boolean value of true, if the user signs in fresh and its new subscription
     * @param purchaseProduct   The product to purchase, may be null
     */
    public final void handleWorkflow(Workflow workflow, boolean isNewSubscription, PurchaseProduct purchaseProduct) {
        // workflow must not be null, because its id is read before any check.
        switch (workflow.getId()) {
            // The multi-line check must stay ahead of the switch-plan check. A subscription change
            // built with add-ons sets isSwitchPlan together with addonGroupId and extraItems, and
            // it must go to launchMultiLinePurchase, not launchChangePlan.
            case START_PURCHASE:
                // Handle multi-line subscription if addonItems, addonGroupId or extraItems are present.
                // Otherwise use the standard purchase flow.
                if (purchaseProduct != null &&
                        ((purchaseProduct.addonItems != null && !purchaseProduct.addonItems.isEmpty()) ||
                                (purchaseProduct.addonGroupId != null && !purchaseProduct.addonGroupId.isEmpty()) ||
                                (purchaseProduct.extraItems != null && !purchaseProduct.extraItems.isEmpty()))) {
                    AdobeLogger.log(Level.INFO, "PayWallProcess",
                            "handleWorkFlow: Handling as multi-line subscription operation", null);
                    // The activity must still be alive to launch the billing screen; otherwise
                    // ErrorFromClientApp is reported and nothing is bought.
                    Activity activity = activityRef.get();
                    if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                        appStoreGateway.replaceSubscription(activity, purchaseProduct);
                        return;
                    }
                    errorCallback.onError(new PayWallException(PayWallError.ErrorFromClientApp,
                            "handleMultiLinePurchase : payWallActivity is null or finishing or destroyed", null));
                    return;
                }
                // Use standard purchase flow for single product
                if (purchaseProduct != null && purchaseProduct.isSwitchPlan) {
                    Activity activity = activityRef.get();
                    if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                        appStoreGateway.purchase(activity, purchaseProduct);
                        return;
                    }
                    errorCallback.onError(new PayWallException(PayWallError.ErrorFromClientApp,
                            "handleChangePlan : payWallActivity is null or finishing or destroyed", null));
                    return;
                }
                // Reached when purchaseProduct is null, or when it has no add-ons and is not a
                // plan switch.
                doPurchase(isNewSubscription);
                return;
            case RESTORE_PURCHASE:
                // A null subscription id list clears restoreProductIds, and onRestoreWorkflow then
                // reports a token mismatch.
                setRestoreProductIds(workflow.getSubscriptionIds());
                onRestoreWorkflow();
                return;
            case CHANGE_ID:
                // Without a profile result, CHANGE_ID does nothing and reports nothing.
                if (profileResult != null)
                    postNotification(new PayWallData(profileResult, profileResult), "PayWallData");
                return;
            default:
                errorCallback.onError(new PayWallException(PayWallError.ErrorFromNGL, "onWorkFlowReceived : Unknown workflow ID from NGL : " + workflow.getId(), null));
                return;
        }
    }

    /**
     * This method is used to prepare the payment through user's Google Account.
     *
     * @param activity
     * @param productIdString              The product id for which user wants to make purchase through Google wallet.
     * @param promotionalOfferId           The promotional offerId selected by SC user.
     * @param allowSubscriptionUpdate      A boolean value of true, if the SC user has an existing different subscription
     *                                     which is required to replace with the sku user wants to purchase.
     * @return true if the purchase product was prepared from the cached product details
     */
    public boolean makePayment(Activity activity, String productIdString, String promotionalOfferId,
                               boolean allowSubscriptionUpdate) {

        AdobeLogger.log(Level.DEBUG, "PayWallProcess", "PaywallProcess : makePaymentFor", null);
        // The activity is stored on every call, even when the method returns false or the purchase
        // is retried later.
        activityRef = new WeakReference<Activity>(activity);


        final PayWallController payWallController = PayWallController.getInstance();
        final ConcurrentHashMap<String, AppStoreProductDetails> cache = payWallController.cache;


        /* Check if the product id sent by the caller application is in the cache and if it is then,
         *  prepare the purchase product with that product Id */
        if (cache.containsKey(productIdString)) {
            // promotionalOfferId must not be null; an empty string means the product's default
            // offer is used.
            String offerToken;
            String billingOfferId;
            AppStoreProductDetails appStoreProductDetails = cache.get(productIdString);
            // If the entry vanishes between containsKey and get, for example while the cache is
            // being rebuilt, the method returns false without reporting an error.
            if (appStoreProductDetails != null) {
                offerToken = appStoreProductDetails.getOfferToken();
                billingOfferId = appStoreProductDetails.getOfferId();
                // A non-empty promotional id replaces the default offer token and id; an id not
                // offered for this product aborts the payment.
                if (!promotionalOfferId.isEmpty()) {
                    PromotionalOffer promotionalOffer = findPromotionalOffer(appStoreProductDetails, promotionalOfferId);
                    if (promotionalOffer == null) {
                        AdobeLogger.log(Level.ERROR, "PayWallProcess", "makePaymentFor: Wrong promotional id " + promotionalOfferId, null);
                        errorCallback.onError(
                                new PayWallException(
                                        PayWallError.InvalidPromotionalId,
                                        "makePaymentFor : promotional id sent by app for payment does not match passed product id promos from AIS",
                                        null));
                        return false;
                    }
                    offerToken = promotionalOffer.getOfferToken();
                    billingOfferId = promotionalOffer.getOfferId();
                }
                // This is the only path that returns true; the prepared product is left in the
                // purchaseProduct field for doPurchase.
                purchaseProduct = new PurchaseProduct<>(appStoreProductDetails, offerToken, billingOfferId);
                return true;
            } else {
                return false;
            }
        }
        /* If the cache is Not Empty, means that product Ids are not matching.*/
        else if (!cache.isEmpty()) {
            // A non-empty cache means product details are loaded, so a missing id is not one of
            // the validated products.
            errorCallback.onError(
                    new PayWallException(
                            PayWallError.InvalidProductId,
                            "makePaymentFor : product id sent by app for payment does not match any product id from AIS",
                            null));
            return false;
        }
        /* if the cache is Empty i.e. the product details have not been loaded yet, then its done below.*/
        else {
            // With an empty cache the details are fetched first, and the completion callback calls
            // makePayment again. This call always returns false.
            AdobePayWallHelper productDetailsOnDemand = AdobePayWallHelper.instance;
            productDetailsOnDemand.fetchProductDetails(
                    new PayWallProcess$1(this, payWallController, productIdString, activity, promotionalOfferId, allowSubscriptionUpdate),
                    new PayWallProcess$2(this));
            return false;
        }
    }

    /**
     * Rebuilds the controller cache as the products that AIS marks available and the app store
     * also returns, keyed by product id. For example, AIS {a available, b unavailable, c
     * available} with store details {a, b} leaves the cache as {a}. Returns false and leaves the
     * cache untouched if either input is empty.
     */
    public static boolean prepareProductDetailsMap(HashMap<String, Product> productMap, List<AppStoreProductDetails> appStoreProductDetails) {
        if (!productMap.isEmpty() && !appStoreProductDetails.isEmpty()) {
            PayWallController payWallController = PayWallController.getInstance();
            AdobeLogger.log(Level.DEBUG, "PayWallController", "AdobePayWallController :prepareAppStoreProductDetailsMapAfterAISValidation AIS SKU's count " + productMap.size() +
                    "; PlayStore SKU's count - " + appStoreProductDetails.size(), null);

            final ConcurrentHashMap<String, AppStoreProductDetails> cache = payWallController.cache;
            // A reader on another thread can briefly see an empty or partial cache while it is
            // rebuilt, and makePayment then takes its fetch path.
            cache.clear();

            ConcurrentHashMap<String, AppStoreProductDetails> appStoreProductDetailsHashMap = new ConcurrentHashMap<>();
            for (AppStoreProductDetails productDetails : appStoreProductDetails) {
                // If the store list repeats a product id, the last entry wins.
                appStoreProductDetailsHashMap.put(productDetails.getProductId(), productDetails);
            }

            for (Product product : productMap.values()) {
                if (product.getProductActive()) {
                    AppStoreProductDetails productDetails = appStoreProductDetailsHashMap.get(product.getProductID());
                    if (productDetails != null) {
                        cache.put(product.getProductID(), productDetails);
                    }
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Returns the first offer whose non-empty offerId equals promotionalOfferId. It returns null
     * for a null or empty id or when nothing matches; promotionalOffersList is read as a
     * List<PromotionalOffer>.
     */
    public static PromotionalOffer findPromotionalOffer(AppStoreProductDetails appStoreProductDetails, String promotionalOfferId) {
        PromotionalOffer promotionalOffer = null;
        if (!TextUtils.isEmpty(promotionalOfferId)) {
            for (PromotionalOffer appStorePromotionalOffer : (List<PromotionalOffer>) appStoreProductDetails.getPromotionalOffersList()) {
                if (!TextUtils.isEmpty(appStorePromotionalOffer.getOfferId())) {
                    if (appStorePromotionalOffer.getOfferId().equals(promotionalOfferId)) {
                        promotionalOffer = appStorePromotionalOffer;
                        break;
                    }
                }
            }
            return promotionalOffer;
        } else {
            return null;
        }
    }

    /**
     * This method is to initiate the AppStore Client.
     *
     * @param callback The error callback registered for the app store set up
     */
    public void startSetUp(IAdobeGenericErrorCallback callback) {
        Level level = Level.DEBUG;
        AdobeLogger.log(level, "PayWallProcess", "PayWallProcess : startPayWallSetUpProcess", null);
        // An already-ready gateway reports success at once, without reconnecting and without
        // resetting aisProducts.
        if (appStoreGateway.isInitialized()) {
            this.setUpCallback.onCompletion(new AppStoreSetUpResult(true, AdobeCSDKFoundation.appStoreName));
            return;
        }
        // A new map is assigned instead of clearing the old one, so any holder of the old map
        // keeps its contents.
        this.aisProducts = new HashMap<>();

        EnumSet<PayWallController.AppStoreName> appStoreNames = EnumSet.of(AdobeCSDKFoundation.appStoreName);
        // A fresh gateway replaces the old one; callbacks registered on the previous gateway are
        // not carried over.
        AppStoreGateway gateway = AppStoreGateway.getInstance(appStoreNames, purchaseInfoCallback, errorCallback);
        appStoreGateway = gateway;
        IAdobeGenericCompletionCallback<AppStoreSetUpResult> setUp = this.setUpCallback;
        // Register the callbacks and (re)connect the billing client of every requested app store
        synchronized (gateway) {
            AdobeLogger.log(level, "AppStoreGateway",
                    "PayWall AppStore Checking Billing Client Connection START Time : " + System.currentTimeMillis(),
                    null);
            // The contains checks keep a repeated setup call from registering the same callback
            // twice.
            if (setUp != null && !gateway.completionCallbacks.contains(setUp)) {
                gateway.completionCallbacks.add(setUp);
            }
            if (callback != null && !gateway.errorCallbacks.contains(callback)) {
                gateway.errorCallbacks.add(callback);
            }
            // One pending set is shared by every listener created in this loop.
            HashSet<PayWallController.AppStoreName> pendingAppStores = new HashSet<>(appStoreNames);
            for (PayWallController.AppStoreName appStoreName : appStoreNames) {
                BillingManager billingManager = (BillingManager) gateway.billingManagerMap.get(appStoreName);
                if (billingManager != null) {
                    AppStorePurchaseHistoryRunnable listener = new AppStorePurchaseHistoryRunnable(gateway,
                            pendingAppStores, billingManager, appStoreNames);
                    // An open connection is ended first, so every setup goes through a fresh
                    // connection and the new listener.
                    if (billingManager.isConnected()) {
                        billingManager.reset();
                    }
                    billingManager.connect();
                    billingManager.executeRunnable(listener);
                }
            }
        }
    }

    /**
     * This method is to get the product details from AppStore for each SKU.
     */
    public final void fetchAppStoreProductDetails(IAdobeGenericCompletionCallback callback) {
        AdobeLogger.log(Level.DEBUG, "PayWallProcess", "PaywallProcess : fetchProductDetailsFromAppStore", null);
        AdobeLogger.log(Level.DEBUG, "PayWallProcess", "PayWall AppStore Product Details START Time : " + System.currentTimeMillis(), null);
        // queriedProductIds must hold a List<String> by now.
        appStoreGateway.queryProductDetailsByIds((List<String>) queriedProductIds, callback, this.errorCallback);
    }

    /**
     * This method refresh will be called internally to refresh the profile which then reflects in the paywall.
     *
     * @param callback The callback upon successfully refreshing the profile.
     * @param onError  The error callback for refreshing the profile.
     */
    public final void refreshLicenseProfile(final IAdobeGenericCompletionCallback callback,
                                            final IAdobeGenericErrorCallback onError) {
        // When signed out this returns without calling either callback.
        if (isUserSignedOut()) {
            return;
        }

        // Results are handed a main-looper handler, so licensing callbacks are tied to the main
        // thread.
        Handler handler = new Handler(Looper.getMainLooper());
        AdobeNextGenerationLicensingManager.getInstance().fetchLicensesFromReceipts(
                AdobeCSDKFoundation.accessToken,
                purchaseInfoList,
                callback,
                onError,
                appStoreGateway.getAppStoreName(),
                getAppPackageName(),
                true,
                handler);
    }

    public final String getAppPackageName() {
        final ApplicationInfo applicationInfo = appStoreGateway.getContext().getApplicationInfo();
        return (applicationInfo.packageName);
    }

    /**
     * This method will return workflow status that has all the workflow information that has to be rendered in paywall.
     *
     * @return Workflow
     */
    public final Workflow getWorkflow() {
        // Null until a profile result has been stored.
        return null != profileResult ? profileResult.workflow : null;
    }

    /**
     * This method is to claim purchase from a user when done.
     */
    public static void claimPurchase(final PayWallProcess payWallProcess) {
        // Evaluated for the PayWall rendering step; the results are not used
        PayWallRenderer.getInstance();
        // claimPurchase takes a process that is not null; its gateway is dereferenced
        // unconditionally.
        payWallProcess.getWorkflowName();
        payWallProcess.appStoreGateway.getContext();

        AdobeLogger.log(Level.DEBUG, "PayWallProcess", "Claimed new purchase", null);

        /* If the user is not signed in, report the profile as available without querying it. */
        if (isUserSignedOut()) {
            // The synthetic workflow is reported as available straight to profileCallback, and NGL
            // is not queried.
            AdobePayWallWorkFlowResult workFlowResult = new AdobePayWallWorkFlowResult(
                    new Workflow(NGLWorkflowType.APP_STORE_WORKFLOW, null, null, null, null, ""));
            workFlowResult.status = AdobeNextGenerationLicensingManager.ProfileStatus.AdobeNextGenerationProfileStatusAvailable;
            payWallProcess.profileCallback.onCompletion(workFlowResult);
        } else {
            // During a RESTORE_PURCHASE workflow the claim ends here; otherwise only the
            // controller instance is obtained.
            if (null != payWallProcess.getWorkflow() && payWallProcess.getWorkflow().getId()
                    .equals(Workflow.NGLId.RESTORE_PURCHASE)) {
                return;
            }
            PayWallController.getInstance();
        }
    }

    /**
     * Used to get the workflow name for logging
     *
     * @return workflowName
     */
    public final String getWorkflowName() {
        // "APP STORE CALLED" is the name used when no profile workflow exists.
        return getWorkflow() != null ? getWorkflow().getId().name() : "APP STORE CALLED";
    }

    /**
     * This method is used to post a PayWall data notification on the main thread.
     *
     * @param object
     * @param key
     */
    public final void postNotification(Object object, String key) {
        HashMap<String, Object> feedUpdateInfo = new HashMap<String, Object>();
        feedUpdateInfo.put(key, object);

        // The map holds a single entry under the given key.
        AdobeNotification notification = new AdobeNotification(AdobeInternalNotificationID.AdobePayWallDataNotification, feedUpdateInfo);

        Handler handler = new Handler(Looper.getMainLooper());
        // Delivery happens later on the main thread, so the method returns before observers see
        // the notification.
        handler.post(new PayWallProcess$10(this, notification));
    }

    /**
     * This method is to initiate restore purchases using appstore .
     *
     * @param restorePurchaseKeys The list of products to restore.
     */
    public final void restorePurchases(List<String> restorePurchaseKeys) {
        // restorePurchaseKeys must not be null; it is copied so later changes to the caller's list
        // do not affect the restore.
        restoreProductIds = new ArrayList<String>();
        restoreProductIds.addAll(restorePurchaseKeys);
        onRestoreWorkflow();
    }

    /**
     * Restores the purchases from the app store when the NGL restore workflow is received.
     */
    public final void onRestoreWorkflow() {
        AdobeLogger.log(Level.DEBUG, "PayWallProcess", "PaywallProcess : onRestoreWorkFlowReceived", null);
        // Reset before each run so the counting in the restore callbacks starts from zero.
        restoreIndex = 0;
        // An empty purchase list means there is nothing to restore against, so AIS
        // PurchaseInfoIsNull is reported.
        if (purchaseInfoList.isEmpty()) {
            errorCallback.onError(new AISException(AISErrorCode.PurchaseInfoIsNull,
                    "onRestoreWorkFlowReceived : Manual restore with no purchase?", null));
            return;
        }
        // Every requested id must be equal to an element of purchaseInfoList. A null id list falls
        // through to the mismatch error.
        if (restoreProductIds != null && purchaseInfoList.containsAll(restoreProductIds)) {
            appStoreGateway.queryProductDetailsFromPurchaseTokens(restoreProductIds, new PayWallProcess$3(this), errorCallback);
            return;
        }
        errorCallback.onError(new PayWallException(PayWallError.PurchaseTokenMismatchFromNGLAndAppStore,
                "onRestoreWorkFlowReceived : purchase token from NGL doesn't match with that from AppStore", null));
    }

    /**
     * This method sets the products fetched from aisProducts to the class variable products.
     *
     * @param aisProductCatalogResponse
     */
    public final void setAisProducts(AISProductCatalogResponse aisProductCatalogResponse) {
        AdobeLogger.log(Level.DEBUG, "PayWallProcess", "PaywallProcess : setProductsByAIS", null);
        // The map is cleared and refilled, so a product dropped from the catalog does not survive.
        // getProducts must return an ArrayList, and a repeated id keeps the last product.
        aisProducts.clear();
        ArrayList<Product> aisProductslist = (ArrayList<Product>) aisProductCatalogResponse.getAvailableProducts();
        for (Product product : aisProductslist) {
            aisProducts.put(product.getProductID(), product);
        }
    }

    public final void storePurchaseTokens(AppStoreSetUpResult setUpResult, IAdobeGenericCompletionCallback callback) {
        AdobeLogger.log(Level.DEBUG, "PayWallProcess", "PaywallProcess : setPurchaseTokensFromAppStore", null);
        Set appStoreNames = setUpResult.supportedStores;
        ArrayList purchases = new ArrayList<>();
        for (PayWallController.AppStoreName appStoreName : (Set<PayWallController.AppStoreName>) appStoreNames) {
            BillingManager billingManager = (BillingManager) appStoreGateway.billingManagerMap.get(appStoreName);
            // Only purchases from the billing manager of the configured app store are stored.
            if (billingManager != null && billingManager.appStoreName == AdobeCSDKFoundation.appStoreName) {
                purchases.addAll(new ArrayList(billingManager.purchasesByProduct.values()));
            }
        }
        // purchaseInfos is read from setUpResult only after storeTokens has run with it.
        AppStoreGateway.collectSubscriptionProductIds(purchases, setUpResult);
        List purchaseInfos = setUpResult.subscriptionProductIds;
        if (purchaseInfos.isEmpty()) {
            // No purchases clears the stored current product id; otherwise the first entry of the
            // gateway's purchase list is stored.
            AdobeAuthKeychain.sharedKeychain.saveValue(null, "CurrentPurchasedProductId");
        } else {
            AdobeAuthKeychain.sharedKeychain.saveValue(((PurchaseInfo) appStoreGateway.getAllProductDetails(appStoreNames).get(0)).getProductId(), "CurrentPurchasedProductId");
        }
        if (callback != null) {
            // The callback receives the gateway's list, not setUpResult.purchaseInfos.
            callback.onCompletion(appStoreGateway.getAllProductDetails(appStoreNames));
        }
        // Assigned after the callback runs, so code inside the callback that reads
        // purchaseInfoList still sees the previous list.
        this.purchaseInfoList = purchaseInfos;
        // Evaluated for the PayWall rendering step; the results are not used
        PayWallRenderer.getInstance();
        getWorkflowName();
        appStoreGateway.getContext();
    }

    /**
     * Stores the product ids to restore, or clears them when the list is null.
     *
     * @param restorePurchaseKeys
     */
    public final void setRestoreProductIds(List<String> restorePurchaseKeys) {
        // null clears the list, and onRestoreWorkflow then reports a token mismatch.
        if (restorePurchaseKeys != null) {
            restoreProductIds = new ArrayList<String>();
            restoreProductIds.addAll(restorePurchaseKeys);
        } else {
            restoreProductIds = null;
        }
    }

    public void onAppStoreSetUpDone(AppStoreSetUpResult setUpResult) {
        AdobeLogger.log(Level.DEBUG, "PayWallProcess", "AdobePayWallProcess : onAppStoreSetUpDone", null);
        // No callback is passed, so only tokens, the keychain entry and purchaseInfoList are
        // updated.
        storePurchaseTokens(setUpResult, null);
    }

    /**
     * This method to put product Ids from AIS response in a new list.
     */
    public final void setQueriedProductIds(List<String> productIds) {
        AdobeLogger.log(Level.DEBUG, "PayWallProcess", "PaywallProcess : setQueriedProductIds", null);
        // productIds must not be null. Passing through a HashSet drops duplicates, so
        // ["a","a","b"] becomes two ids, in no guaranteed order.
        this.queriedProductIds = new ArrayList<String>();
        ((List<String>) queriedProductIds).addAll(new HashSet<String>(productIds));
    }

    /**
     * This method stores the current workflow.
     */
    public void updateWorkflow() {
        currentWorkflow = getWorkflow();
    }

    /**
     * This method is called to reset the AdobePayWallProcess class to its initialization standards.
     */
    public final void reset() {
        // Billing managers are destroyed but the gateway is kept. queriedProductIds,
        // restoreProductIds, purchaseInfoList and purchaseProduct are left as they are.
        purchaseInfo = null;
        aisProducts.clear();
        AppStoreGateway gateway = this.appStoreGateway;
        for (BillingManager billingManager : (Collection<BillingManager>) gateway.billingManagerMap.values()) {
            billingManager.reset();
        }
        gateway.completionCallbacks.clear();
        gateway.errorCallbacks.clear();
        gateway.pendingSetUps.clear();
        profileResult = null;
        trialCount = 0;
    }

    /**
     * This method starts the work flow to get the Banner from NGL in paywall, which starts the purchase flow.
     */
    public final void startBannerWorkflow(IAdobeGenericCompletionCallback listener) {
        // A signed-out user gets a local START_PURCHASE result at once, with no NGL request.
        if (isUserSignedOut()) {
            Workflow workFlowResult = new Workflow(NGLWorkflowType.APP_STORE_WORKFLOW, null,
                    Workflow.NGLId.START_PURCHASE, null, null, "");
            listener.onCompletion(new AdobePayWallWorkFlowResult(workFlowResult));
            return;
        }
        try {
            AdobeNextGenerationLicensingManager instance = AdobeNextGenerationLicensingManager.getInstance();
            String profileId = AdobeCSDKFoundation.accessToken;
            JSONObject workflowJson;
            try {
                // Fixed banner workflow request; a parse failure is reported as
                // RequestJSONCreationFailed.
                String str = "{\n" +
                        "        \"type\": \"BANNER_WORKFLOW\",\n" +
                        "        \"version\": \"2\",\n" +
                        "        \"id\": \"purchase_subscription_workflow\",\n" +
                        "        \"instanceId\": \"purchase_subscription_workflow\",\n" +
                        "        \"response\": \"banner_click::workflow_result\"\n" +
                        "    }";
                workflowJson = new JSONObject(str);
            } catch (JSONException e) {
                throw new AdobeNextGenerationLicensingException(
                        AdobeNextGenerationLicensingErrorCode.RequestJSONCreationFailed,
                        "getBannerWorkflow : Error in creating Banner Workflow object");
            }
            Handler handler = new Handler(Looper.getMainLooper());
            // The access token is passed as the profile id; profile results reach listener and
            // failures reach errorCallback.
            instance.queryProfile(profileId, workflowJson, listener, errorCallback, handler);
        } catch (AdobeNextGenerationLicensingException e) {
            // Reached by the JSON failure above, and by the same exception type if getInstance or
            // queryProfile throws it.
            errorCallback.onError(e);
        }

    }

    public static boolean isUserSignedOut() {
        // Signed out means only that there is no access token; an empty token counts as signed in.
        return AdobeCSDKFoundation.accessToken == null;
    }
}
