/*
 * Handles the reply to a count request for a photo collection. It reads the integer total_count
 * from a 200 JSON body and delivers it as an Integer to the completion callback. Non-200 replies
 * become AdobePhotoExceptions through toPhotoException, or a generic unexpected-response error
 * tagged 404 when there is no response. Transport failures in a go to
 * AdobePhotoSession.reportError, and progress in f is ignored.
 */
package com.adobe.creativesdk.foundation.internal.storage.photo;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse;
import com.adobe.creativesdk.foundation.internal.storage.model.services.AdobeStorageSession;
import com.adobe.creativesdk.foundation.internal.util.AdobePhotoErrUtils;
import com.adobe.creativesdk.foundation.internal.util.AdobePhotoUtils;
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;
import com.adobe.creativesdk.foundation.network.AdobeNetworkException;
import com.adobe.creativesdk.foundation.storage.AdobePhotoCollection;
import com.adobe.creativesdk.foundation.storage.AdobePhotoErrorCode;
import com.adobe.creativesdk.foundation.storage.AdobePhotoException;

import org.json.JSONException;
import org.json.JSONObject;

class AdobePhotoSession$35 implements AdobeStorageSession.IStorageResponseCallback {
    public final AdobePhotoSession session;
    public final AdobePhotoCollection collection;
    public final IAdobeGenericCompletionCallback completionCallback;
    public final IAdobeGenericErrorCallback errorCallback;

    public AdobePhotoSession$35(AdobePhotoSession session, AdobePhotoCollection collection, IAdobeGenericCompletionCallback completionCallback, IAdobeGenericErrorCallback errorCallback) {
        this.session = session;
        this.collection = collection;
        this.completionCallback = completionCallback;
        this.errorCallback = errorCallback;
    }

    @Override
    public final void f(double progress) {
    }

    @Override
    public final void a(final AdobeNetworkException error) {
        AdobePhotoSession.reportError(this.session, error, this.errorCallback);
    }

    @Override
    public final void b(final AdobeNetworkHttpResponse response) {
        // Stays null unless total_count is read, so the completion callback can receive null.
        Integer num = null;
        this.collection.getCloud();
        String responseBody;
        int statusCode;
        if (response != null) {
            responseBody = response.getDataString();
            statusCode = response.statusCode;
        } else {
            responseBody = null;
            // A null response is treated as a 404, which leads to the generic error further down.
            statusCode = 404;
        }
        AdobePhotoException adobePhotoException;
        if (statusCode == 200) {
            JSONObject jsonObject;
            try {
                // An unparsable body yields an AdobePhotoException, which is reported instead of a
                // count.
                jsonObject = AdobePhotoUtils.parseResponse(responseBody);
                adobePhotoException = null;
            } catch (AdobePhotoException e) {
                adobePhotoException = e;
                jsonObject = null;
            }
            if (jsonObject != null) {
                try {
                    // getInt throws JSONException when total_count is missing or cannot be read as
                    // an int, and that is only logged. For example, total_count 42 delivers
                    // Integer 42, while a body without the key delivers null as a success.
                    num = Integer.valueOf(jsonObject.getInt("total_count"));
                } catch (JSONException e) {
                    AdobeLogger.log(Level.ERROR, "", "", e);
                }
            }
        } else if (response != null) {
            adobePhotoException = AdobePhotoSession.toPhotoException(response);
        } else {
            // With no response there is nothing for toPhotoException to read, so a fixed
            // unexpected-response error with status 404 is built.
            adobePhotoException = AdobePhotoErrUtils.createException(AdobePhotoErrorCode.ADOBE_PHOTO_ERROR_UNEXPECTED_RESPONSE, null, null, 404, null);
        }
        // Success depends only on whether an exception was recorded, not on whether a count was
        // found.
        if (adobePhotoException == null) {
            this.completionCallback.onCompletion(num);
        } else {
            this.errorCallback.onError(adobePhotoException);
        }
    }
}
