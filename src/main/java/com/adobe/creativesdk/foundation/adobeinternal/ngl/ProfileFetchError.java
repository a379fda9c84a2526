/*
 * Error callback for fetchLicensesFromReceipts. It records the failure as a banner-query onError
 * carrying the app-store params and the cache-empty flag, then forwards the same error object to
 * the caller.
 */
package com.adobe.creativesdk.foundation.adobeinternal.ngl;

import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;
import com.adobe.creativesdk.foundation.paywall.listeners.AdobePayWallStateListener;

import org.json.JSONObject;

class ProfileFetchError implements IAdobeGenericErrorCallback<AdobeCSDKException> {

    private final AdobeNextGenerationLicensingManager manager;
    private final String storeId;
    private final JSONObject requestJson;
    private final boolean forceRefresh;
    private final String appStoreName;
    private final IAdobeGenericErrorCallback errorCallback;

    ProfileFetchError(AdobeNextGenerationLicensingManager manager, String storeId, JSONObject requestJson, boolean forceRefresh, String appStoreName, IAdobeGenericErrorCallback errorCallback) {
        this.manager = manager;
        this.storeId = storeId;
        this.requestJson = requestJson;
        this.forceRefresh = forceRefresh;
        this.appStoreName = appStoreName;
        this.errorCallback = errorCallback;
    }

    @Override
    public final void onError(final AdobeCSDKException error) {
        AdobeLogger.log(Level.DEBUG, "AdobeNextGenerationLicensingManager", "PayWall NGL-1 END Time : " + System.currentTimeMillis(), null);
        AdobePayWallStateListener.PayWallStateProgress flag = AdobePayWallStateListener.PayWallStateProgress.onError;
        // requestJson here holds the app-store params, so it fills the appStoreJson slot and
        // leaves the request slot null. reportQueryResult wraps a non-licensing error as
        // UnknownError only for the record; the caller still gets the original error.
        AdobeNextGenerationLicensingManager.reportQueryResult(true, flag, storeId, null, requestJson, forceRefresh, null, appStoreName, error);
        errorCallback.onError(error);
    }
}
