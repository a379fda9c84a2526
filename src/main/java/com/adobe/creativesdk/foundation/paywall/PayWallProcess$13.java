/*
 * Handles a refreshed NGL profile: it stores the result on the process and acts on the workflow id
 * only for app store workflows. Start-purchase clears the on-demand helper's callbacks,
 * restore-purchase retries the restore a limited number of times, change-id does nothing and any
 * other id goes to the process's error callback. A profile with no workflow or another workflow
 * type changes only profileResult.
 */
package com.adobe.creativesdk.foundation.paywall;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.adobeinternal.ngl.AdobeNGLProfileResult;
import com.adobe.creativesdk.foundation.internal.ngl.DAO.Workflow;
import com.adobe.creativesdk.foundation.internal.ngl.NGLWorkflowType;
import com.adobe.creativesdk.foundation.paywall.ais.error.AISErrorCode;
import com.adobe.creativesdk.foundation.paywall.errors.PayWallError;
import com.adobe.creativesdk.foundation.paywall.errors.PayWallException;
import com.adobe.creativesdk.foundation.paywall.renderer.PayWallRenderer;

class PayWallProcess$13 implements IAdobeGenericCompletionCallback<AdobeNGLProfileResult> {
    public final PayWallProcess process;

    public PayWallProcess$13(PayWallProcess payWallProcess) {
        this.process = payWallProcess;
    }

    @Override
    public final void onCompletion(AdobeNGLProfileResult value) {
        final Workflow workflow = value.workflow;
        final PayWallProcess payWallProcess = this.process;
        // Stored before any check, so getWorkflow and getWorkflowName read this result.
        payWallProcess.profileResult = value;
        final IAdobeGenericErrorCallback errorCallback = payWallProcess.errorCallback;
        if (null != workflow && workflow.getWorkflowType() == NGLWorkflowType.APP_STORE_WORKFLOW) {
            // Evaluated for the PayWall rendering step; the results are not used
            PayWallRenderer.getInstance();
            payWallProcess.getWorkflowName();
            payWallProcess.appStoreGateway.getContext();

            switch (workflow.getId()) {
                case START_PURCHASE: {
                    AdobePayWallHelper adobePayWallHelper = AdobePayWallHelper.instance;
                    // With both helper callbacks cleared, later product-details results are no
                    // longer delivered through AdobePayWallHelper.
                    adobePayWallHelper.completionCallback = null;
                    adobePayWallHelper.errorCallback = null;
                    return;
                }

                case RESTORE_PURCHASE:
                    // trialCount persists across profile results and is reset to 0 only by
                    // reset(). Starting from 0, the first two restore workflows raise it to 1 and
                    // 2 and retry; the third reaches 3 and reports UnableToRestorePurchase
                    // instead.
                    if (++payWallProcess.trialCount < 3) {
                        payWallProcess.setRestoreProductIds(workflow.getSubscriptionIds());
                        payWallProcess.onRestoreWorkflow();
                        return;
                    }

                    errorCallback.onError(
                            new PayWallException(
                                    PayWallError.UnableToRestorePurchase,
                                    AISErrorCode.ErrorFromAISServer,
                                    "onWorkFLowCancelled : Reached MAXIMUM_RESTORE_TRIALS",
                                    null));
                    return;

                case CHANGE_ID:
                    // Needs no action on this path, unlike handleWorkflow, which posts a
                    // PayWallData notification for change-id.
                    break;

                default:
                    errorCallback.onError(
                            new PayWallException(
                                    PayWallError.ErrorFromNGL,
                                    "onWorkFlowReceived : Unknown workflow ID from NGL : " + workflow.getId(),
                                    null));
                    break;
            }
        }
    }
}
