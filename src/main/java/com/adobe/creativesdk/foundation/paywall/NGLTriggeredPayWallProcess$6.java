/*
 * Completion callback for a product-details lookup: when a non-empty list arrives, it merges the
 * process's AIS products with the app store details and posts the process's current profile as
 * PayWallData under the "PayWallData" name.
 */
package com.adobe.creativesdk.foundation.paywall;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.adobeinternal.ngl.AdobeNGLProfileResult;
import com.adobe.creativesdk.foundation.paywall.appstore.AppStoreProductDetails;

import java.util.HashMap;
import java.util.List;

class NGLTriggeredPayWallProcess$6 implements IAdobeGenericCompletionCallback<List<AppStoreProductDetails>> {
    public final NGLTriggeredPayWallProcess payWallProcess;

    public NGLTriggeredPayWallProcess$6(NGLTriggeredPayWallProcess nGLTriggeredPayWallProcess) {
        this.payWallProcess = nGLTriggeredPayWallProcess;
    }

    @Override
    public final void onCompletion(List<AppStoreProductDetails> list) {
        // A null or empty list posts nothing.
        if (list != null && !list.isEmpty()) {
            // The AIS products are copied into a fresh HashMap first, so prepareProductDetailsMap
            // works on a copy and the process's own aisProducts map is not handed out.
            PayWallProcess.prepareProductDetailsMap(new HashMap(this.payWallProcess.aisProducts), list);
            AdobeNGLProfileResult profileResult = this.payWallProcess.profileResult;
            this.payWallProcess.postNotification(new PayWallData(profileResult, profileResult), "PayWallData");
        }
    }
}
