/*
 * Pay-wall process driven by licensing results rather than by a user tap. runWorkflow asks the
 * licensing manager to fetch licenses from the stored purchase receipts, with results going to
 * profileCallback or errorCallback. makePayment, once the base class accepts a payment, refreshes
 * the license profile; it then routes an app-store workflow to handleWorkflow or, when there is no
 * workflow, posts PayWallData. After app store setup the purchase info list goes to
 * productIdsCallback, and updateWorkflow follows the base step with a product-catalog request.
 * These steps share base-class state such as profileResult, purchaseInfoList and appStoreGateway.
 */
package com.adobe.creativesdk.foundation.paywall;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.adobe.creativesdk.foundation.AdobeCSDKFoundation;
import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.adobeinternal.ngl.AdobeNGLProfileResult;
import com.adobe.creativesdk.foundation.adobeinternal.ngl.AdobeNextGenerationLicensingManager;
import com.adobe.creativesdk.foundation.internal.ngl.DAO.Workflow;
import com.adobe.creativesdk.foundation.internal.ngl.NGLWorkflowType;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;
import com.adobe.creativesdk.foundation.paywall.ais.AdobeAppStoreIntegrationSession;
import com.adobe.creativesdk.foundation.paywall.appstore.AppStoreSetUpResult;
import com.adobe.creativesdk.foundation.paywall.appstore.PurchaseInfo;
import com.adobe.creativesdk.foundation.paywall.errors.PayWallError;
import com.adobe.creativesdk.foundation.paywall.errors.PayWallException;
import com.adobe.creativesdk.foundation.paywall.renderer.PayWallRenderer;

import java.util.List;

// This is PayWallProcess for NGL Workflow with Empty Response And with Response

class NGLTriggeredPayWallProcess extends PayWallProcess {
    /**
     * Full constructor: every callback is supplied by the caller, as the controller does when it
     * builds its shared NGL process.
     */
    public NGLTriggeredPayWallProcess(IAdobeGenericCompletionCallback<AppStoreSetUpResult> appStoreSetUpCallback,
    IAdobeGenericCompletionCallback<List<String>> productIdsCallback,
    IAdobeGenericCompletionCallback<AdobeNGLProfileResult> profileCallback,
    IAdobeGenericCompletionCallback<PurchaseInfo> purchaseInfoCallback,
    IAdobeGenericCompletionCallback<PurchaseInfo> restorePurchaseCallback,
    IAdobeGenericCompletionCallback<String> stringResultCallback,
    IAdobeGenericCompletionCallback<AdobeNGLProfileResult> secondProfileCallback,
    IAdobeGenericErrorCallback<AdobeCSDKException> errorCallback) {
        super(appStoreSetUpCallback, productIdsCallback, profileCallback, purchaseInfoCallback, restorePurchaseCallback, stringResultCallback, secondProfileCallback, errorCallback);
        AdobeLogger.log(Level.DEBUG, "NGLTriggeredPayWallProcess", "NGLTriggeredPayWallProcess : init NGLTriggeredPayWallProcess", null);
    }

    /**
     * Reduced constructor: only app store setup, purchase info and errors reach the caller, while
     * product ids, both profile results, restores and string results go to the no-op callbacks
     * below and are dropped.
     */
    public NGLTriggeredPayWallProcess(@NonNull IAdobeGenericCompletionCallback<AppStoreSetUpResult> appStoreSetUpCallback, @NonNull IAdobeGenericCompletionCallback<PurchaseInfo> purchaseInfoCallback, @NonNull IAdobeGenericErrorCallback<AdobeCSDKException> errorCallback) {
        // shouldn't do anything with values being passed, method is created for init
        super(appStoreSetUpCallback, new IAdobeGenericCompletionCallback<List<String>>() {
            @Override
            public void onCompletion(List<String> strings) {
            }
        }, new IAdobeGenericCompletionCallback<AdobeNGLProfileResult>() {
            @Override
            public void onCompletion(AdobeNGLProfileResult adobeNGLProfileResult) {
            }
        }, purchaseInfoCallback, new IAdobeGenericCompletionCallback<PurchaseInfo>() {
            @Override
            public void onCompletion(PurchaseInfo purchaseInfo) {
            }
        }, new IAdobeGenericCompletionCallback<String>() {
            @Override
            public void onCompletion(String s) {
            }
        }, new IAdobeGenericCompletionCallback<AdobeNGLProfileResult>() {
            @Override
            public void onCompletion(AdobeNGLProfileResult adobeNGLProfileResult) {
            }
        }, errorCallback);
        AdobeLogger.log(Level.DEBUG, "NGLTriggeredPayWallProcess", "NGLTriggeredPayWallProcess : init NGLTriggeredPayWallProcess Empty", null);
    }

    @Override
    public final void runWorkflow() {
        // Passes the app id, this process's purchase info list, the gateway's store name and the
        // package name, along with a Handler bound to the main looper for delivering results.
        AdobeNextGenerationLicensingManager.getInstance().fetchLicensesFromReceipts(AdobeCSDKFoundation.appId, this.purchaseInfoList, this.profileCallback, this.errorCallback, this.appStoreGateway.getAppStoreName(), getAppPackageName(), false, new Handler(Looper.getMainLooper()));
    }

    @Override
    public final void doPurchase(boolean flag) {
        PurchaseProduct purchaseProduct = this.purchaseProduct;
        // With no purchase product set, nothing happens and no error is raised.
        if (purchaseProduct != null) {
            Activity activity = (Activity) this.activityRef.get();
            // The activity comes from a reference that may have been cleared, and acknowledging
            // needs a live one, so a missing, finishing or destroyed activity becomes an
            // ErrorFromClientApp error instead.
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                this.appStoreGateway.acknowledgePurchase(activity, this.purchaseProduct);
            } else {
                this.errorCallback.onError(new PayWallException(PayWallError.ErrorFromClientApp, "handleStartPurchase : payWallActivity is null or finishing or destroyed", null));
            }
        }
    }

    @Override
    public final boolean makePayment(final Activity activity, String value, String extra, boolean flag) {
        // The license profile is refreshed only when the base class accepts the payment; true
        // means the refresh was started, not that it finished.
        if (super.makePayment(activity, value, extra, flag)) {
            refreshLicenseProfile(new IAdobeGenericCompletionCallback<AdobeNGLProfileResult>() {
                @Override
                public void onCompletion(AdobeNGLProfileResult adobeNGLProfileResult) {
                    Workflow workflow = adobeNGLProfileResult.workflow;
                    // The new profile is stored before branching, so onNoWorkflow and later steps
                    // read it.
                    NGLTriggeredPayWallProcess.this.profileResult = adobeNGLProfileResult;
                    // Only an app-store workflow is handled here; any other workflow type just
                    // leaves the stored profile.
                    if (workflow != null && workflow.getWorkflowType() == NGLWorkflowType.APP_STORE_WORKFLOW) {
                        PayWallRenderer.getInstance();
                        NGLTriggeredPayWallProcess.this.getWorkflowName();
                        NGLTriggeredPayWallProcess.this.appStoreGateway.getAppStoreId();
                        NGLTriggeredPayWallProcess.this.handleWorkflow(workflow, false, null);
                    } else if (workflow == null) {
                        NGLTriggeredPayWallProcess.this.onNoWorkflow();
                    }
                }
            }, this.errorCallback);
            return true;
        }
        return false;
    }

    @Override
    public final void onAppStoreSetUpDone(@NonNull AppStoreSetUpResult appStoreSetUpResult) {
        super.onAppStoreSetUpDone(appStoreSetUpResult);
        // After base setup handling, the purchase info list is passed to productIdsCallback; with
        // the reduced constructor that callback is a no-op.
        this.productIdsCallback.onCompletion(this.purchaseInfoList);
    }

    @Override
    public final void onNoWorkflow() {
        AdobeNGLProfileResult profileResult = this.profileResult;
        // The same profile fills both slots of PayWallData.
        postNotification(new PayWallData(profileResult, profileResult), "PayWallData");
    }

    @Override
    public final void updateWorkflow() {
        super.updateWorkflow();
        // Product catalogs for this package and store are requested from the AIS session. The
        // result goes to a PayWallProcessCallback bound to this process and errors go to
        // errorCallback, with a main-looper handler passed along.
        AdobeAppStoreIntegrationSession.getInstance().getProductCatalogs(getAppPackageName(), this.appStoreGateway.getAppStoreName(), new PayWallProcessCallback(this, 0), this.errorCallback, new Handler(Looper.getMainLooper()));
    }
}
