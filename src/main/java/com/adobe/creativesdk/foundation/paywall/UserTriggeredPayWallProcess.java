/*
 * Runs the user-initiated paywall flow on top of PayWallProcess. When the user is authenticated,
 * startSetUp fetches the AIS product catalog and defaults the queried ids to every catalog id. It
 * then fetches app store details through PayWallProcessCallback in mode 1. makePayment runs the
 * base checks, starts the banner workflow and stores the profile it returns; only an APP_STORE
 * workflow is passed on to handleWorkflow. doPurchase uses that stored profile either to report
 * ItemAlreadyOwned or to go to updateWorkflow, which acknowledges the purchase on the activity
 * held in activityRef.
 */
package com.adobe.creativesdk.foundation.paywall;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.adobeinternal.ngl.AdobeNGLProfileResult;
import com.adobe.creativesdk.foundation.adobeinternal.ngl.AdobeNextGenerationLicensingManager;
import com.adobe.creativesdk.foundation.auth.AdobeUXAuthManager;
import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthManager;
import com.adobe.creativesdk.foundation.internal.ngl.DAO.Workflow;
import com.adobe.creativesdk.foundation.internal.ngl.NGLWorkflowType;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;
import com.adobe.creativesdk.foundation.paywall.ais.AdobeAppStoreIntegrationSession;
import com.adobe.creativesdk.foundation.paywall.ais.dao.AISProductCatalogResponse;
import com.adobe.creativesdk.foundation.paywall.appstore.AppStoreSetUpResult;
import com.adobe.creativesdk.foundation.paywall.appstore.PurchaseInfo;
import com.adobe.creativesdk.foundation.paywall.errors.PayWallError;
import com.adobe.creativesdk.foundation.paywall.errors.PayWallException;
import com.adobe.creativesdk.foundation.paywall.renderer.PayWallRenderer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 *This class is derived from the base class PayWallProcess and handles the user initiated paywallflow.
 * For PayWallProcess implementation details refer to the documentation of PayWallProcess class
 *
 */
class UserTriggeredPayWallProcess extends PayWallProcess {

    /**
     * Every callback is handed to the base class unchanged.
     */
    public UserTriggeredPayWallProcess(IAdobeGenericCompletionCallback<AppStoreSetUpResult> onSetUpComplete,
                                       IAdobeGenericCompletionCallback<List<String>> onProductsFetchCompleted,
                                       IAdobeGenericCompletionCallback<AdobeNGLProfileResult> onProductDetailsCompletion,
                                       IAdobeGenericCompletionCallback<PurchaseInfo> onPurchaseCompletion,
                                       IAdobeGenericCompletionCallback<PurchaseInfo> onTransactionCompletion,
                                       IAdobeGenericCompletionCallback<String> onTokenRefresh,
                                       IAdobeGenericCompletionCallback<AdobeNGLProfileResult> onRefreshProfile,
                                       IAdobeGenericErrorCallback<AdobeCSDKException> onErrorCompletion) {
        super(onSetUpComplete, onProductsFetchCompleted, onProductDetailsCompletion, onPurchaseCompletion, onTransactionCompletion, onTokenRefresh, onRefreshProfile, onErrorCompletion);
        AdobeLogger.log(Level.DEBUG, "UserTriggeredPayWallProcess", "UserTriggerPaywallProcess : init UserTriggeredPayWallProcess", null);
    }

    /**
     * If the user is signed out, report a purchase workflow directly.
     * Otherwise fetch the license profile from the server and handle the workflow.
     */
    @Override
    public final void runWorkflow() {
         // A signed-out user gets a locally built APP_STORE_WORKFLOW with START_PURCHASE, and no
         // server call is made.
         if (isUserSignedOut()) {
            this.profileCallback.onCompletion(new AdobePayWallWorkFlowResult(new Workflow(NGLWorkflowType.APP_STORE_WORKFLOW, null, Workflow.NGLId.START_PURCHASE, null, null, "")));
        } else {
            // For a signed-in user, the profile result and any error arrive through the same
            // profileCallback and errorCallback.
            refreshLicenseProfile(this.profileCallback, this.errorCallback);
        }
    }

    /**
     *Do nothing in case of user initiated paywall flow
     */
    @Override
    public final void onNoWorkflow() {
        //do nothing
    }

    /**
     * Reports ItemAlreadyOwned when the signed in user's license profile is available and purchase history exists.
     * Otherwise continues with the purchase workflow.
     */
    @Override
    public final void doPurchase(boolean purchaseNow) {
        // When purchaseNow is false, the entitlement check is skipped and the workflow update runs
        // directly.
        if (purchaseNow) {
            // profileResult is set by the banner callback in makePayment; until it arrives, a
            // purchaseNow request does nothing.
            if (profileResult != null) {
                //compare purchase history entry before proceeding
                boolean isAlreadyEntitled = !isUserSignedOut() && profileResult.status.equals(AdobeNextGenerationLicensingManager.ProfileStatus.AdobeNextGenerationProfileStatusAvailable) && !this.purchaseInfoList.isEmpty();
                if (isAlreadyEntitled) {
                    if (profileResult.status.equals(AdobeNextGenerationLicensingManager.ProfileStatus.AdobeNextGenerationProfileStatusAvailable)) {

                        //return PayWallError.ItemAlreadyOwned if user already has an entitlement for the product
                        PayWallException exception = new PayWallException(PayWallError.ItemAlreadyOwned, "onNullWorkFlowReceived : User already entitled", null);
                        this.errorCallback.onError(exception);
                    }
                } else {
                    updateWorkflow();
                }
            }
        } else {
            updateWorkflow();
        }
    }

    /**
     *Call the launch Purchase banner in the activity
     */
    @Override
    public final void updateWorkflow() {
        AdobeLogger.log(Level.DEBUG, "UserTriggeredPayWallProcess", "UserTriggerPaywallProcess : onPurchaseWorkFlowReceived", null);
        // The base update runs first; if purchaseProduct is still null afterwards, no purchase is
        // launched.
        super.updateWorkflow();
        //launch purchase flow
        if (this.purchaseProduct != null) {

            Activity activityObj = activityRef.get();
            // A missing, finishing or destroyed activity leads to an ErrorFromClientApp error
            // instead of a purchase acknowledgement.
            if (activityObj == null || activityObj.isFinishing() || activityObj.isDestroyed()) {
                PayWallException exception = new PayWallException(PayWallError.ErrorFromClientApp, "onPurchaseWorkFlowReceived : payWallActivity is null or finishing or destroyed", null);
                this.errorCallback.onError(exception);
            } else {
                this.appStoreGateway.acknowledgePurchase(activityRef.get(), this.purchaseProduct);
            }
        }
    }

    /**
     *Calls setup AIS session and prefetches the product ids from the AIS server when the user is signed in
     */
    @Override
    public final void startSetUp(final IAdobeGenericErrorCallback onSetupError) {
        AdobeLogger.log(Level.DEBUG, "UserTriggeredPayWallProcess", "UserTriggerPaywallProcess : setUpAppStore", null);

        super.startSetUp(onSetupError);

        AdobeUXAuthManager.getSharedAuthManager();
        // If the user is not authenticated, only the base setup runs and no catalog is fetched.
        if (AdobeAuthManager.sharedAuthManager().isAuthenticated()) {

            AdobeAppStoreIntegrationSession aisSession = AdobeAppStoreIntegrationSession.getInstance();
            String packageName = getAppPackageName();
            String channelId = this.appStoreGateway.getAppStoreName();

            // A handler bound to the main looper is passed to getProductCatalogs together with the
            // success and error callbacks.
            Looper looper = Looper.getMainLooper();
            Handler mTrigereventhandler = new Handler(looper);
            IAdobeGenericCompletionCallback<AISProductCatalogResponse> aisPostAuth = new IAdobeGenericCompletionCallback<AISProductCatalogResponse>() {

                @Override
                public void onCompletion(AISProductCatalogResponse aisProductCatalogResponse) {
                    setAisProducts(aisProductCatalogResponse);
                    // Ids already supplied by the caller are kept; the default applies only when
                    // they are null or empty. For example, no queried ids and a catalog holding x
                    // and y give queried ids [x, y].
                    if (queriedProductIds == null || ((List) queriedProductIds).isEmpty()) {
                        setQueriedProductIds(new CopyOnWriteArrayList<>(aisProducts.keySet()));
                    }
                    AdobeLogger.log(Level.DEBUG, "UserTriggeredPayWallProcess", "UserTriggerPaywallProcess : onProductIDsFetchedFromAIS", null);
                    // Mode 1 sends the app store details to the default branch of
                    // PayWallProcessCallback, which also feeds the helper's product details
                    // callback.
                    fetchAppStoreProductDetails(new PayWallProcessCallback(UserTriggeredPayWallProcess.this, 1));
                }
            };

            aisSession.getProductCatalogs(packageName, channelId, aisPostAuth, errorCallback, mTrigereventhandler);
        }
    }

    /**
     * Fetches the app store product details once the app store setup is done
     */
    @Override
    public final void onAppStoreSetUpDone(AppStoreSetUpResult appStoreSetUpResult) {
        AdobeLogger.log(Level.DEBUG, "UserTriggeredPayWallProcess", "UserTriggerPaywallProcess : onAppStoreSetUpDone", null);
        super.onAppStoreSetUpDone(appStoreSetUpResult);
        // Here the details go straight to appStoreDetailsCallback, without the per-id price
        // reporting that the mode 1 callback does.
        this.fetchAppStoreProductDetails(this.appStoreDetailsCallback);
    }

    /**
     * Starts the banner workflow and handles an app store workflow once the license profile is received
     * @return whether the base payment checks succeeded
     */
    @Override
    public final boolean makePayment(Activity activity, String productId, String pricingId, boolean purchaseNow) {

        AdobeLogger.log(Level.DEBUG, "UserTriggeredPayWallProcess", "UserTriggerPaywallProcess : makePaymentFor", null);
        // If the base checks fail, no banner workflow starts and false is returned.
        boolean isSuccess = super.makePayment(activity, productId, pricingId, purchaseNow);

        if (isSuccess) {
            startBannerWorkflow(new IAdobeGenericCompletionCallback<AdobeNGLProfileResult>() {
                @Override
                public void onCompletion(AdobeNGLProfileResult result) {
                    com.adobe.creativesdk.foundation.internal.ngl.DAO.Workflow workflow = result.workflow;
                    // The profile is stored before the workflow type check, so doPurchase can use
                    // it even when the workflow is not handled here.
                    profileResult = result;
                    // A null workflow or any type other than APP_STORE_WORKFLOW is ignored.
                    if (workflow != null && workflow.getWorkflowType() == NGLWorkflowType.APP_STORE_WORKFLOW) {
                        PayWallRenderer.getInstance();
                        getWorkflowName();
                        appStoreGateway.getAppStoreName();
                        // purchaseNow is the value given to makePayment and is captured by this
                        // anonymous callback.
                        handleWorkflow(workflow, purchaseNow, null);
                    }
                }
            });
        }
        return isSuccess;
    }
}
