/*
 * Turns the reply to a list-collections request into AdobePhotoCollectionInternal objects for one
 * catalog. A 200 reply is parsed, and each entry of its "resources" array becomes a collection
 * tagged with the cloud and the reply's "base" href. A failed status is reported as an error. The
 * exception is a 404 for a Lightroom catalog not on the server, which completes with an empty
 * list. Each reply handled by b ends in exactly one callback, completion or error.
 */
package com.adobe.creativesdk.foundation.internal.storage.photo;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.adobeinternal.cloud.AdobeCloud;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse;
import com.adobe.creativesdk.foundation.internal.storage.model.services.AdobeStorageSession;
import com.adobe.creativesdk.foundation.internal.util.AdobePhotoErrUtils;
import com.adobe.creativesdk.foundation.internal.util.AdobePhotoUtils;
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;
import com.adobe.creativesdk.foundation.network.AdobeNetworkException;
import com.adobe.creativesdk.foundation.storage.AdobePhotoCatalog;
import com.adobe.creativesdk.foundation.storage.AdobePhotoErrorCode;
import com.adobe.creativesdk.foundation.storage.AdobePhotoException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class AdobePhotoSession$9 implements AdobeStorageSession.IStorageResponseCallback {
    public final AdobePhotoSession photoSession;
    public final AdobePhotoCatalog catalog;
    public final AdobeCloud cloud;
    public final IAdobeGenericCompletionCallback completionCallback;
    public final IAdobeGenericErrorCallback errorCallback;
    public final AdobePhotoSession session;

    public AdobePhotoSession$9(AdobePhotoSession photoSession, AdobePhotoCatalog catalog, AdobeCloud cloud, IAdobeGenericCompletionCallback completionCallback, IAdobeGenericErrorCallback errorCallback, AdobePhotoSession session) {
        this.photoSession = photoSession;
        this.catalog = catalog;
        this.cloud = cloud;
        this.completionCallback = completionCallback;
        this.errorCallback = errorCallback;
        this.session = session;
    }

    @Override
    public final void a(AdobeNetworkException exception){
        AdobePhotoSession.reportError(this.photoSession, exception, this.errorCallback);
    }

    @Override
    public final void b(AdobeNetworkHttpResponse httpResponse){
        // Stays null on success. Set from a parse exception, a JSON structure error, or a failed
        // status.
        Object error = null;
        final AdobePhotoCatalog photoCatalog = this.catalog;
        final AdobeCloud photoCloud = this.cloud;
        photoCatalog.getCloud();
        // Starts empty, so every success path without usable entries still completes with an empty
        // list rather than null.
        ArrayList<AdobePhotoCollectionInternal> response = new ArrayList<AdobePhotoCollectionInternal>();
        String responseJSONString = null;
        // A null response keeps this default of 404, which sends it down the non-200 branch.
        int statusCode = 404;
        if (httpResponse != null) {
            responseJSONString = httpResponse.getDataString();
            statusCode = httpResponse.statusCode;
        }
        // Only a literal 200 is parsed; unlike the other handlers, there is no configurable
        // expected status here.
        if (statusCode == 200) {
            AdobePhotoException parseError = null;
            JSONObject responseJSONObject = null;
            try {
                // If parsing throws, responseJSONObject stays null, the block below is skipped,
                // and the saved exception becomes the error.
                responseJSONObject = AdobePhotoUtils.parseResponse(responseJSONString);
            }
            catch (AdobePhotoException ex) {
                parseError = ex;
            }
            if (responseJSONObject != null) {
                JSONArray collections = null;
                try {
                    // A missing "resources" key yields null, so the loop runs zero times and the
                    // reply succeeds with an empty list.
                    collections = responseJSONObject.optJSONArray("resources");
                    for (int collectionIndex = 0; collections != null && collectionIndex < collections.length(); ++collectionIndex) {
                        // If an element is not a JSON object, this throws JSONException, which
                        // abandons the whole listing with an unexpected-response error, not just
                        // this entry.
                        JSONObject responseObject = collections.getJSONObject(collectionIndex);
                        if (responseObject != null) {
                            AdobePhotoCollectionInternal photoCollection = new AdobePhotoCollectionInternal();
                            photoCollection.setCloud(photoCloud);
                            // The href comes from the top-level object, so every collection in one
                            // reply gets the same base; optString gives an empty string when it is
                            // absent.
                            photoCollection.setBaseHref(responseJSONObject.optString("base"));
                            try {
                                photoCollection.updateFromJson(responseObject, photoCatalog);
                            }
                            catch (AdobePhotoException e) {
                                // A single malformed collection is logged and skipped; the
                                // remaining entries are still returned.
                                AdobeLogger.log(Level.DEBUG, "AdobePhotoSession.listCollectionsInPhotoCatalog", e.getMessage(), e);
                                continue;
                            }
                            response.add(photoCollection);
                        }
                    }
                }
                catch (JSONException e) {
                    AdobeLogger.log(Level.ERROR, "AdobePhotoSession.listCollectionsInPhotoCatalog", e.getMessage(), e);
                    // The actual status code, always 200 on this path, is recorded in the
                    // synthesized exception.
                    error = AdobePhotoErrUtils.createException(AdobePhotoErrorCode.ADOBE_PHOTO_ERROR_UNEXPECTED_RESPONSE, null, null, statusCode, null);
                }
            }
            // A response-parse failure takes precedence over any other error value.
            if (parseError != null) {
                error = parseError;
            }
        }
        // A 404 for a Lightroom catalog without t() set is not reported as an error
        else if (photoCatalog.getType() != AdobePhotoCatalog.AdobePhotoCatalogType.AdobePhotoCatalogTypeLightroom || photoCatalog.isOnServer() || statusCode != 404) {
            if (httpResponse != null) {
                error = AdobePhotoSession.toPhotoException(httpResponse);
            }
            else {
                // With no response object, a 404 unexpected-response error is synthesized, because
                // toPhotoException needs a response.
                error = AdobePhotoErrUtils.createException(AdobePhotoErrorCode.ADOBE_PHOTO_ERROR_UNEXPECTED_RESPONSE, null, null, 404, null);
            }
        }
        // The completion payload is an ArrayList of AdobePhotoCollectionInternal, possibly empty.
        if (error == null) {
            this.completionCallback.onCompletion(response);
        }
        else {
            this.errorCallback.onError(error);
        }
    }

    /**
     * Progress callbacks are ignored for collection listing.
     */
    @Override
    public final void f(double progress) {}
}
