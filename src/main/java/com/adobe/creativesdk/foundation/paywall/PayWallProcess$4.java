/*
 * Receives the banner workflow profile for a plan change started by PayWallProcess$5. It stores
 * the profile and passes app store workflows to handleWorkflow with the plan-change product
 * captured here, not the process's purchaseProduct field. A missing workflow goes to onNoWorkflow,
 * and other workflow types are ignored.
 */
package com.adobe.creativesdk.foundation.paywall;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.adobeinternal.ngl.AdobeNGLProfileResult;
import com.adobe.creativesdk.foundation.internal.ngl.DAO.Workflow;
import com.adobe.creativesdk.foundation.internal.ngl.NGLWorkflowType;
import com.adobe.creativesdk.foundation.paywall.renderer.PayWallRenderer;

class PayWallProcess$4 implements IAdobeGenericCompletionCallback<AdobeNGLProfileResult> {
    public final PayWallProcess process;
    public final PurchaseProduct purchaseProduct;

    public PayWallProcess$4(PayWallProcess process, PurchaseProduct purchaseProduct) {
        this.process = process;
        this.purchaseProduct = purchaseProduct;
    }

    @Override
    public final void onCompletion(AdobeNGLProfileResult result) {
        Workflow workflow = result.workflow;
        process.profileResult = result;
        if (workflow != null && workflow.getWorkflowType() == NGLWorkflowType.APP_STORE_WORKFLOW) {
            // Evaluated for the PayWall rendering step; the results are not used
            PayWallRenderer.getInstance();
            process.getWorkflowName();
            process.appStoreGateway.getContext();
            // Passed as not a new subscription; handleWorkflow forwards this flag only to
            // doPurchase.
            process.handleWorkflow(workflow, false, purchaseProduct);
            return;
        }
        if (workflow == null) {
            process.onNoWorkflow();
        }
    }
}
