/*
 * Turns a response carrying total_count into a completion with an Integer or an error callback,
 * reading the count leniently and tolerating a null response. A null response is treated as status
 * 404 with no body. For a Lightroom catalog that is not on the server, that null response
 * completes with a null count. Network failures go to reportError.
 */
package com.adobe.creativesdk.foundation.internal.storage.photo;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse;
import com.adobe.creativesdk.foundation.internal.storage.model.services.AdobeStorageSession;
import com.adobe.creativesdk.foundation.internal.util.AdobePhotoUtils;
import com.adobe.creativesdk.foundation.network.AdobeNetworkException;
import com.adobe.creativesdk.foundation.storage.AdobePhotoCatalog;
import com.adobe.creativesdk.foundation.storage.AdobePhotoException;

import org.json.JSONObject;

class AdobePhotoSession$14 implements AdobeStorageSession.IStorageResponseCallback {

    public final AdobePhotoCatalog catalog;

    public final IAdobeGenericCompletionCallback completionCallback;

    public final IAdobeGenericErrorCallback errorCallback;

    public final AdobePhotoSession session;

    public AdobePhotoSession$14(AdobePhotoSession session, AdobePhotoCatalog catalog, IAdobeGenericCompletionCallback completionCallback, IAdobeGenericErrorCallback errorCallback) {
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
        int statusCode;
        String body;
        Integer totalCount = null;
        AdobePhotoException error = null;
        this.catalog.getCloud();
        // Without this guard a null response would fail on statusCode; mapping it to 404 routes it
        // through the same Lightroom and error branches as a real 404.
        if (response != null) {
            statusCode = response.statusCode;
            body = response.getDataString();
        } else {
            statusCode = 404;
            body = null;
        }
        // Parse failures set error, so a 200 with an unreadable body ends in the error callback.
        if (statusCode == 200) {
            JSONObject json = null;
            try {
                json = AdobePhotoUtils.parseResponse(body);
            } catch (AdobePhotoException e) {
                error = e;
            }
            if (json != null) {
                // optInt returns 0 when total_count is missing or not numeric, so unlike
                // AdobePhotoSession$12 a 200 with no usable count completes with 0, not null.
                totalCount = json.optInt("total_count");
            }
        } else if (this.catalog.getType() == AdobePhotoCatalog.AdobePhotoCatalogType.AdobePhotoCatalogTypeLightroom && !this.catalog.isOnServer() && statusCode == 404) {
            // a 404 for this Lightroom catalog is not reported as an error
        } else {
            error = AdobePhotoSession.toPhotoException(response);
        }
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
