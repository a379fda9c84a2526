/*
 * Error callback for queryProfile. It records an onError event under the banner or user-profile
 * query state and forwards the error unchanged to the caller.
 */
package com.adobe.creativesdk.foundation.adobeinternal.ngl;

import com.adobe.creativesdk.foundation.AdobeCSDKFoundation;
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;
import com.adobe.creativesdk.foundation.paywall.listeners.AdobePayWallStateListener;

import org.json.JSONObject;

class ProfileQueryError implements IAdobeGenericErrorCallback<AdobeCSDKException> {

    private final AdobeNextGenerationLicensingManager manager;
    private final boolean isBanner;
    private final String storeId;
    private final JSONObject requestJson;
    private final IAdobeGenericErrorCallback errorCallback;

    ProfileQueryError(AdobeNextGenerationLicensingManager manager, boolean isBanner, String storeId, JSONObject requestJson, IAdobeGenericErrorCallback errorCallback) {
        this.manager = manager;
        this.isBanner = isBanner;
        this.storeId = storeId;
        this.requestJson = requestJson;
        this.errorCallback = errorCallback;
    }

    @Override
    public final void onError(final AdobeCSDKException error) {
        AdobeLogger.log(Level.DEBUG, "AdobeNextGenerationLicensingManager", "PayWall NGL-1 " + (isBanner ? "Banner " : "") + "END Time : " + System.currentTimeMillis(), null);
        AdobePayWallStateListener.PayWallStateProgress flag = AdobePayWallStateListener.PayWallStateProgress.onError;
        // The reported forceRefresh comes from the error, not the request. An error carrying
        // details gives true and one with null details gives false. queryProfile reported true at
        // start in every case, so the start and error records can differ.
        boolean forceRefresh = error.getDetails() != null;
        // Read at call time, so it reflects the setting when the error arrives rather than when
        // the query started.
        String appstore = AdobeCSDKFoundation.appStoreName.name();
        AdobeNextGenerationLicensingManager.reportQueryResult(isBanner, flag, storeId, requestJson, null, forceRefresh, null, appstore, error);
        errorCallback.onError(error);
    }
}
