/*
 * Handles the reply to a catalog deletion request. A 204 status counts as success and hands the
 * same catalog object back to the completion callback. Any other status is converted into an
 * AdobePhotoException for the error callback. Transport failures arrive in a and are passed to
 * AdobePhotoSession.reportError, and progress in f is ignored.
 */
package com.adobe.creativesdk.foundation.internal.storage.photo;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse;
import com.adobe.creativesdk.foundation.internal.storage.model.services.AdobeStorageSession;
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;
import com.adobe.creativesdk.foundation.network.AdobeNetworkException;
import com.adobe.creativesdk.foundation.storage.AdobePhotoCatalog;
import com.adobe.creativesdk.foundation.storage.AdobePhotoException;

import java.util.HashMap;

class AdobePhotoSession$3 implements AdobeStorageSession.IStorageResponseCallback {
    public final AdobePhotoSession session;
    public final AdobePhotoCatalog catalog;
    public final IAdobeGenericCompletionCallback completionCallback;
    public final IAdobeGenericErrorCallback errorCallback;

    public AdobePhotoSession$3(AdobePhotoSession session, AdobePhotoCatalog catalog, IAdobeGenericCompletionCallback completionCallback, IAdobeGenericErrorCallback errorCallback) {
        this.session = session;
        this.catalog = catalog;
        this.completionCallback = completionCallback;
        this.errorCallback = errorCallback;
    }

    @Override
    public final void a(final AdobeNetworkException error) {
        AdobePhotoSession.reportError(this.session, error, this.errorCallback);
    }

    @Override
    public final void f(double progress) {
    }

    @Override
    public final void b(final AdobeNetworkHttpResponse result) {
        AdobePhotoException adobePhotoException = null;
        // Precondition: result must be non-null, because statusCode is read here without a check.
        int statusCode = result.statusCode;
        AdobePhotoCatalog adobePhotoCatalog = this.catalog;
        // 204 No Content means the catalog was deleted
        if (statusCode == 204) {
            AdobeLogger.log(Level.INFO, "PhotoSession:DeleteCatalog", "Catalog " + adobePhotoCatalog.getName() + " deleted", null);
        } else {
            // Any status other than 204, including 200, is treated as failure and converted by
            // toPhotoException.
            adobePhotoException = AdobePhotoSession.toPhotoException(result);
        }
        HashMap sessionMap = AdobePhotoSession.pendingRequests;
        this.session.getClass();
        if (adobePhotoException == null) {
            // The catalog given at construction is echoed back as the result; the response body is
            // never read.
            this.completionCallback.onCompletion(adobePhotoCatalog);
        } else {
            this.errorCallback.onError(adobePhotoException);
        }
    }
}
