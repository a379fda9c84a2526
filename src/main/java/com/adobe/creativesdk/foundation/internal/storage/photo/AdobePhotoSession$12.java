/*
 * Turns the response to a catalog's album-count request into either a completion with an Integer
 * or an error callback. Network failures go straight to AdobePhotoSession.reportError. A received
 * response is classified by status code and its JSON body is read for total_count. In b exactly
 * one of the two callbacks fires at the end.
 */
package com.adobe.creativesdk.foundation.internal.storage.photo;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse;
import com.adobe.creativesdk.foundation.internal.storage.model.services.AdobeStorageSession;
import com.adobe.creativesdk.foundation.internal.util.AdobePhotoUtils;
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;
import com.adobe.creativesdk.foundation.network.AdobeNetworkException;
import com.adobe.creativesdk.foundation.storage.AdobePhotoCatalog;
import com.adobe.creativesdk.foundation.storage.AdobePhotoException;

import org.json.JSONException;
import org.json.JSONObject;

class AdobePhotoSession$12 implements AdobeStorageSession.IStorageResponseCallback {

    public final AdobePhotoCatalog catalog;

    public final IAdobeGenericCompletionCallback completionCallback;

    public final IAdobeGenericErrorCallback errorCallback;

    public final AdobePhotoSession session;

    public AdobePhotoSession$12(AdobePhotoSession session, AdobePhotoCatalog catalog, IAdobeGenericCompletionCallback completionCallback, IAdobeGenericErrorCallback errorCallback) {
        this.session = session;
        this.catalog = catalog;
        this.completionCallback = completionCallback;
        this.errorCallback = errorCallback;
    }

    @Override
    public final void a(AdobeNetworkException e) {
        AdobePhotoSession.reportError(this.session, e, this.errorCallback);
    }

    @Override
    public final void b(AdobeNetworkHttpResponse response) {
        int statusCode = response.statusCode;
        Integer totalCount = null;
        AdobePhotoException error = null;
        // Only 200 counts as success; any other code, apart from the Lightroom 404 case below,
        // becomes an error built from the response.
        if (statusCode == 200) {
            JSONObject json = null;
            try {
                json = AdobePhotoUtils.parseResponse(response.getDataString());
            } catch (AdobePhotoException e) {
                error = e;
            }
            // json stays null if parseResponse throws; error is then already set and the count
            // lookup is skipped.
            if (json != null) {
                try {
                    // getInt throws if total_count is absent or not a number; that exception is
                    // only logged, so completion still runs with a null count.
                    totalCount = json.getInt("total_count");
                } catch (JSONException e) {
                    AdobeLogger.log(Level.ERROR, "", "", e);
                }
            }
        } else if (this.catalog.getType() == AdobePhotoCatalog.AdobePhotoCatalogType.AdobePhotoCatalogTypeLightroom && !this.catalog.isOnServer() && statusCode == 404) {
            // a 404 for this Lightroom catalog is not reported as an error
        } else {
            error = AdobePhotoSession.toPhotoException(response);
        }
        // In the tolerated Lightroom 404 case both error and totalCount are null, so completion
        // receives null rather than zero.
        if (error == null) {
            this.completionCallback.onCompletion(totalCount);
        } else {
            this.errorCallback.onError(error);
        }
    }

    @Override
    public final void f(double d) {
    }
}
