/*
 * Counts the albums in a catalog. b checks for a session token and builds a GET to the catalog's
 * absolute href plus /albums/count?exclude=incomplete. It sends that request with an
 * AdobePhotoSession$12, which reads total_count and calls the caller's callbacks. A malformed URL
 * is logged and reported as a bad-request network error instead of being sent.
 */
package com.adobe.creativesdk.foundation.internal.storage.photo;


import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.adobeinternal.util.SynchronizedRequestHandlerWithReEntrantLock;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpRequest;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpRequestMethod;
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;
import com.adobe.creativesdk.foundation.network.AdobeNetworkException;
import com.adobe.creativesdk.foundation.storage.AdobePhotoCatalog;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

class AdobePhotoSession$13 extends SynchronizedRequestHandlerWithReEntrantLock<Integer> {

    public final AdobePhotoCatalog catalog;

    public final AdobePhotoSession session;

    public AdobePhotoSession$13(AdobePhotoSession session, AdobePhotoCatalog catalog) {
        this.session = session;
        this.catalog = catalog;
    }

    @Override
    public final void b(IAdobeGenericCompletionCallback completionCallback, IAdobeGenericErrorCallback errorCallback) {
        // When rejectIfNoSession returns true nothing is sent from here; it receives
        // errorCallback, so any reporting for that case is left to it.
        if (!AdobePhotoSession.rejectIfNoSession(this.session.getSessionToken(null), errorCallback)) {
            // Plain concatenation: an href H yields H/albums/count?exclude=incomplete, so a
            // trailing slash on H would give a double slash.
            String urlString = this.catalog.getAbsoluteHref() + "/albums/count?exclude=incomplete";
            try {
                // Going through URI first throws URISyntaxException for invalid URI syntax, before
                // toURL can throw MalformedURLException; both are handled alike below.
                URL url = new URI(urlString).toURL();
                AdobeNetworkHttpRequest request = new AdobeNetworkHttpRequest();
                request.url = url;
                request.method = AdobeNetworkHttpRequestMethod.AdobeNetworkHttpRequestMethodGET;
                this.session.sendRequest(request, null, null, new AdobePhotoSession$12(this.session, this.catalog, completionCallback, errorCallback));
            } catch (MalformedURLException | URISyntaxException e) {
                AdobeLogger.log(Level.ERROR, "", "", e);
                errorCallback.onError(new AdobeNetworkException(AdobeNetworkException.AdobeNetworkErrorCode.AdobeNetworkErrorBadRequest));
            }
        }
    }
}
