/*
 * Handles the storage session's reply to a request that updates a single collection within a
 * catalog. A transport failure is passed to reportError. A reply matching expectedStatusCode has
 * its body parsed to JSON and applied to the collection, with the catalog given as context. Any
 * other status becomes a photo exception. Each reply handled by b ends in exactly one callback:
 * completionCallback receives the collection, and errorCallback receives the exception.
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
import com.adobe.creativesdk.foundation.storage.AdobePhotoCollection;
import com.adobe.creativesdk.foundation.storage.AdobePhotoException;

class AdobePhotoSession$65 implements AdobeStorageSession.IStorageResponseCallback {
    public final AdobePhotoSession photoSession;
    public final int expectedStatusCode;
    public final AdobePhotoCollection collection;
    /**
     * This field is not a result; it is passed to updateFromJson alongside the parsed body so the
     * collection can be filled in relative to its catalog.
     */
    public final AdobePhotoCatalog catalog;
    public final String logTag;
    public final IAdobeGenericCompletionCallback completionCallback;
    public final IAdobeGenericErrorCallback errorCallback;


    public AdobePhotoSession$65(AdobePhotoSession photoSession, int expectedStatusCode, AdobePhotoCollection collection, AdobePhotoCatalog catalog, String logTag, IAdobeGenericCompletionCallback completionCallback, IAdobeGenericErrorCallback errorCallback) {
        this.photoSession = photoSession;
        this.expectedStatusCode = expectedStatusCode;
        this.collection = collection;
        this.catalog = catalog;
        this.logTag = logTag;
        this.completionCallback = completionCallback;
        this.errorCallback = errorCallback;
    }

    /**
     * Network-level failures bypass status handling and go straight to reportError with this
     * request's error callback.
     */
    @Override
    public final void a(AdobeNetworkException exception){
        AdobePhotoSession.reportError(photoSession, exception, this.errorCallback);
    }

    @Override
    public final void b(AdobeNetworkHttpResponse response){
        int statusCode = response.statusCode;

        AdobePhotoException error = null;

        // Success needs an exact match; any other code, including other 2xx codes, goes to the
        // else branch.
        if (statusCode == this.expectedStatusCode) {
            try {
                String responseJSONString = response.getDataString();
                if (responseJSONString != null && !responseJSONString.equals("")) {
                    // Both parseResponse and updateFromJson can throw AdobePhotoException, and
                    // either one lands in the catch below. A null or empty body skips the update,
                    // and the unchanged collection is still reported as success.
                    this.collection.updateFromJson(AdobePhotoUtils.parseResponse(responseJSONString), this.catalog);
                }
            }catch (AdobePhotoException ex) {
                AdobeLogger.log(Level.DEBUG, this.logTag, ex.getMessage(), ex);
                error = ex;
            }
        }else {
            error = AdobePhotoSession.toPhotoException(response);
        }

        // The completion payload is the collection object itself, updated in place, not a new
        // instance.
        if (error == null) {
            this.completionCallback.onCompletion(this.collection);
        }else {
            this.errorCallback.onError(error);
        }

    }

    /**
     * Upload or download progress is not forwarded to the caller.
     */
    @Override
    public final void f(double progress) {}
}
