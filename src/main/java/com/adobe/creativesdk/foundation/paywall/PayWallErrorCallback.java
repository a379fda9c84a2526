/*
 * Handles errors reported to the paywall controller. The controller may say the paywall is
 * required for the error while a signed-in user has a current process. In that case NGL is first
 * told that the process's purchase, restore or change-id workflow was cancelled, and the profile
 * answer goes to PayWallProcess$13. The error is then turned into a PayWallException according to
 * its type, logged, given to handlePayWallError and posted as an Error notification. It is also
 * passed to the helper's error callback, after which the helper's callbacks may be cleared.
 */
package com.adobe.creativesdk.foundation.paywall;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.adobe.creativesdk.foundation.AdobeCSDKFoundation;
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.adobeinternal.ngl.AdobeNextGenerationLicensingManager;
import com.adobe.creativesdk.foundation.auth.AdobeAuthException;
import com.adobe.creativesdk.foundation.internal.ngl.AdobeNextGenerationLicensingErrorCode;
import com.adobe.creativesdk.foundation.internal.ngl.AdobeNextGenerationLicensingException;
import com.adobe.creativesdk.foundation.internal.ngl.DAO.Workflow;
import com.adobe.creativesdk.foundation.internal.notification.AdobeInternalNotificationID;
import com.adobe.creativesdk.foundation.internal.notification.AdobeNotification;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;
import com.adobe.creativesdk.foundation.paywall.ais.error.AISException;
import com.adobe.creativesdk.foundation.paywall.appstore.errors.AppStoreException;
import com.adobe.creativesdk.foundation.paywall.errors.PayWallError;
import com.adobe.creativesdk.foundation.paywall.errors.PayWallException;

import java.util.HashMap;

/**
 * The controller exposes an instance as errorHandler, and PayWallResultCallback calls it whenever
 * a step finds no current process.
 */
public final class PayWallErrorCallback implements IAdobeGenericErrorCallback {

    public final PayWallController controller;

    public PayWallErrorCallback(PayWallController payWallController) {
        this.controller = payWallController;
    }

    @Override
    public void onError(Object error) {
        // The argument must be an AdobeCSDKException, or this cast throws ClassCastException.
        AdobeCSDKException exception = (AdobeCSDKException) error;
        if (this.controller.currentProcess != null && this.controller.isPayWallRequired(exception)) {
            PayWallProcess payWallProcess = this.controller.currentProcess;
            if (!PayWallProcess.isUserSignedOut()) {
                try {
                    // No cancellation is reported when neither getWorkflow() nor currentWorkflow
                    // is set.
                    if (payWallProcess.getWorkflow() != null || payWallProcess.currentWorkflow != null) {
                        // currentWorkflow takes precedence over getWorkflow(). When it is absent,
                        // getWorkflow() is copied into it, so the START_PURCHASE branch, which
                        // reads currentWorkflow, gets a value.
                        Workflow.NGLId workflowId = payWallProcess.currentWorkflow != null ? payWallProcess.currentWorkflow.getId() : payWallProcess.getWorkflow().getId();
                        if (payWallProcess.currentWorkflow == null) {
                            payWallProcess.currentWorkflow = payWallProcess.getWorkflow();
                        }
                        // Receives the NGL profile after the cancelled workflow has been reported.
                        PayWallProcess$13 cancelCallback = new PayWallProcess$13(payWallProcess);
                        switch (workflowId) {
                            case START_PURCHASE: {
                                Workflow cancelledWorkflow = payWallProcess.currentWorkflow;
                                String source = payWallProcess.appStoreGateway.getAppStoreId();
                                // A null or empty store id aborts the report. The exception is
                                // caught below and forwarded through the process's error callback
                                // as an ErrorFromNGL PayWallException.
                                if (TextUtils.isEmpty(source)) {
                                    throw new AdobeNextGenerationLicensingException(AdobeNextGenerationLicensingErrorCode.AdobeNGLErrorRequiredDataMissing,
                                            "getPurchaseCancelledResponse : Required key values missing");
                                }
                                // With a store id of, say, "s1", the response becomes
                                // "purchase_completed=false&workflow_type=CANCELLED_PURCHASE&source=s1".
                                cancelledWorkflow.setResponse("purchase_completed=false&workflow_type=CANCELLED_PURCHASE&source=" + source);
                                AdobeNextGenerationLicensingManager.getInstance().fetchProfileWithWorkflow(AdobeCSDKFoundation.accessToken, payWallProcess.purchaseInfoList, payWallProcess.currentWorkflow, cancelCallback, payWallProcess.errorCallback, payWallProcess.appStoreGateway.getAppStoreName(), payWallProcess.getAppPackageName(), new Handler(Looper.getMainLooper()));
                                break;
                            }
                            case RESTORE_PURCHASE:
                                // The restore cancellation is reported only while trialCount is
                                // below 3. At 3 or more this branch sends nothing to NGL.
                                if (payWallProcess.trialCount < 3) {
                                    Workflow restoreWorkflow = payWallProcess.getWorkflow();
                                    String source = payWallProcess.appStoreGateway.getAppStoreId();
                                    if (TextUtils.isEmpty(source)) {
                                        throw new AdobeNextGenerationLicensingException(AdobeNextGenerationLicensingErrorCode.AdobeNGLErrorRequiredDataMissing,
                                                "getRestoreCancelledResponse : Required key values missing");
                                    }
                                    restoreWorkflow.setResponse("purchase_completed=false&workflow_type=RESTORE_CANCELLED&source=" + source);
                                    AdobeNextGenerationLicensingManager.getInstance().fetchProfileWithWorkflow(AdobeCSDKFoundation.accessToken, payWallProcess.purchaseInfoList, payWallProcess.getWorkflow(), cancelCallback, payWallProcess.errorCallback, payWallProcess.appStoreGateway.getAppStoreName(), payWallProcess.getAppPackageName(), new Handler(Looper.getMainLooper()));
                                }
                                break;
                            case CHANGE_ID: {
                                Workflow changeIdWorkflow = payWallProcess.getWorkflow();
                                String source = payWallProcess.appStoreGateway.getAppStoreId();
                                if (TextUtils.isEmpty(source)) {
                                    throw new AdobeNextGenerationLicensingException(AdobeNextGenerationLicensingErrorCode.AdobeNGLErrorRequiredDataMissing,
                                            "getChangeIDCancelledResponse : Required key values missing");
                                }
                                // Change-id cancellations use the change_id_completed key where
                                // purchases use purchase_completed.
                                changeIdWorkflow.setResponse("change_id_completed=false&workflow_type=CHANGE_ID_CANCELLED&source=" + source);
                                AdobeNextGenerationLicensingManager.getInstance().fetchProfileWithWorkflow(AdobeCSDKFoundation.accessToken, payWallProcess.purchaseInfoList, payWallProcess.getWorkflow(), cancelCallback, payWallProcess.errorCallback, payWallProcess.appStoreGateway.getAppStoreName(), payWallProcess.getAppPackageName(), new Handler(Looper.getMainLooper()));
                                break;
                            }
                            default:
                                break;
                        }
                        // Cleared after every branch, including the default one and a skipped
                        // restore. When a missing store id throws, this line is skipped and
                        // currentWorkflow stays set.
                        payWallProcess.currentWorkflow = null;
                    }
                } catch (AdobeNextGenerationLicensingException e) {
                    e.printStackTrace();
                    // After this extra report the original error still goes on to the mapping and
                    // reporting below.
                    payWallProcess.errorCallback.onError(new PayWallException(PayWallError.ErrorFromNGL, e.getErrorCode(), "onWorkFLowCancelled : error while setting response field in workflow description : " + e.getDescription(), null, e));
                }
            }
        }
        PayWallException payWallException;
        // AppStore, AIS and NGL errors are wrapped with their own code and description, and an
        // existing PayWallException is reused. Any other type yields null, which skips all of the
        // reporting below.
        if (!(exception instanceof AppStoreException)) {
            if (exception instanceof AISException) {
                AISException aisException = (AISException) exception;
                // For an AIS code named X with description "d", the text becomes "errorCode : X
                // description : d"; the NGL and app-store branches use the same format.
                payWallException = new PayWallException(PayWallError.ErrorFromAIS, aisException.getErrorCode(), "errorCode : " + aisException.getErrorCode().name() + " description : " + aisException.getDescription(), null);
            } else if (exception instanceof AdobeNextGenerationLicensingException) {
                AdobeNextGenerationLicensingException nglException = (AdobeNextGenerationLicensingException) exception;
                payWallException = new PayWallException(PayWallError.ErrorFromNGL, nglException.getErrorCode(), "errorCode : " + nglException.getErrorCode().name() + " description : " + nglException.getDescription(), null);
            } else if (exception instanceof PayWallException) {
                payWallException = (PayWallException) exception;
            } else {
                payWallException = null;
            }
        } else {
            AppStoreException appStoreException = (AppStoreException) exception;
            payWallException = new PayWallException(PayWallError.ErrorFromAppStore, appStoreException.getAppStoreError(), "errorCode : " + appStoreException.getAppStoreError().name() + " description : " + appStoreException.getDescription(), null);
        }
        if (payWallException != null) {
            AdobeLogger.log(Level.ERROR, "PayWallController", "PayWall ERROR OCCURRED!! " + payWallException.getDescription(), null);
            this.controller.handlePayWallError(payWallException);
            // Read again after handlePayWallError runs. With a process, the error is posted
            // through it. Otherwise an AdobePayWallDataNotification carrying the error under the
            // key "Error" is handed to PayWallController$1 and posted to the main looper.
            PayWallProcess currentProcess = this.controller.currentProcess;
            if (currentProcess != null) {
                currentProcess.postNotification(new AdobeAuthException(payWallException), "Error");
            } else {
                HashMap<String, Object> notificationData = new HashMap<>();
                notificationData.put("Error", new AdobeAuthException(payWallException));
                AdobeNotification adobeNotification = new AdobeNotification(AdobeInternalNotificationID.AdobePayWallDataNotification, notificationData);
                new Handler(Looper.getMainLooper()).post(new PayWallController$1(this.controller, adobeNotification));
            }
            AdobePayWallHelper adobePayWallHelper = AdobePayWallHelper.instance;
            IAdobeGenericErrorCallback helperErrorCallback = adobePayWallHelper.errorCallback;
            if (helperErrorCallback != null) {
                helperErrorCallback.onError(payWallException);
                // The helper's error callback is dropped after use only when
                // shouldClearErrorCallback accepts the original exception, so other errors keep
                // reaching it.
                if (PayWallController.shouldClearErrorCallback(exception)) {
                    adobePayWallHelper.errorCallback = null;
                }
            }
            // When the paywall is required for this error, both helper callbacks are dropped,
            // whether or not the error callback was already cleared above.
            if (this.controller.isPayWallRequired(exception)) {
                adobePayWallHelper.completionCallback = null;
                adobePayWallHelper.errorCallback = null;
            }
        }
    }
}
