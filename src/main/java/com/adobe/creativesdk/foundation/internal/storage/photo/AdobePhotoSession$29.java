/*
 * Handles the server's reply to a request for one page of a photo collection's assets. An HTTP 200
 * JSON body becomes a list of assets plus previous and next page markers, parsed through
 * CsdkDataParserWithCacheSupport. Transport failures arrive in a and go straight to
 * AdobePhotoSession.reportError. HTTP replies arrive in b, which ends by calling either the
 * completion handler or the error callback, never both. Progress updates in f are ignored.
 */
package com.adobe.creativesdk.foundation.internal.storage.photo;

import androidx.core.util.Pair;

import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.adobeinternal.cloud.AdobeCloud;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse;
import com.adobe.creativesdk.foundation.internal.storage.model.services.AdobeStorageSession;
import com.adobe.creativesdk.foundation.internal.storage.model.util.CsdkDataParserWithCacheSupport;
import com.adobe.creativesdk.foundation.internal.util.AdobePhotoErrUtils;
import com.adobe.creativesdk.foundation.internal.util.AdobePhotoUtils;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;
import com.adobe.creativesdk.foundation.network.AdobeNetworkException;
import com.adobe.creativesdk.foundation.storage.AdobePhotoCollection;
import com.adobe.creativesdk.foundation.storage.AdobePhotoErrorCode;
import com.adobe.creativesdk.foundation.storage.AdobePhotoPage;
import com.adobe.creativesdk.foundation.storage.IAdobePhotoAssetsListRequestCompletionHandler;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

class AdobePhotoSession$29 implements AdobeStorageSession.IStorageResponseCallback {
    public final AdobePhotoSession session;
    public final AdobePhotoCollection collection;
    public final AdobeCloud cloud;
    public final IAdobePhotoAssetsListRequestCompletionHandler completionHandler;
    public final IAdobeGenericErrorCallback errorCallback;
    /**
     * Handed to parsePages when building page objects; session, by contrast, is used here only
     * when reporting transport errors.
     */
    public final AdobePhotoSession parserSession;

    public AdobePhotoSession$29(AdobePhotoSession session, AdobePhotoCollection collection, int count, AdobeCloud cloud, IAdobePhotoAssetsListRequestCompletionHandler completionHandler, IAdobeGenericErrorCallback errorCallback, AdobePhotoSession parserSession) {
        this.session = session;
        this.collection = collection;
        this.cloud = cloud;
        this.completionHandler = completionHandler;
        this.errorCallback = errorCallback;
        this.parserSession = parserSession;
    }

    @Override
    public final void a(final AdobeNetworkException adobeNetworkException) {
        // Transport failures come with no HTTP response, so nothing is parsed on this path; the
        // error and the error callback go to reportError.
        AdobePhotoSession.reportError(this.session, adobeNetworkException, this.errorCallback);
    }

    @Override
    public final void f(double progress) {
    }

    @Override
    public final void b(final AdobeNetworkHttpResponse adobeNetworkHttpResponse) {
        // These defaults cover a null response: it counts as a 404 with no body, which lands in
        // the error branch below.
        int statusCode = 404;
        String responseBody = null;
        if (adobeNetworkHttpResponse != null) {
            responseBody = adobeNetworkHttpResponse.getDataString();
            statusCode = adobeNetworkHttpResponse.statusCode;
        }
        AdobePhotoCollection adobePhotoCollection = this.collection;
        AdobeCSDKException adobeCSDKException = null;
        ArrayList arrayList = new ArrayList();
        AdobePhotoPage previousPage = null;
        AdobePhotoPage nextPage = null;
        // Only exactly 200 is parsed; any other status, including other 2xx codes, is treated as
        // an error.
        if (statusCode == 200) {
            try {
                JSONObject jsonObject = AdobePhotoUtils.parseResponse(responseBody);
                // The Pair's first element is taken as the previous page and its second as the
                // next page.
                Pair pagePair = CsdkDataParserWithCacheSupport.parsePages(jsonObject, this.parserSession);
                previousPage = (AdobePhotoPage) pagePair.first;
                nextPage = (AdobePhotoPage) pagePair.second;
                // arrayList is filled in place, and that same list object is what the completion
                // handler receives.
                CsdkDataParserWithCacheSupport.parseCollectionAssets(jsonObject, arrayList, adobePhotoCollection, this.cloud);
            } catch (JSONException e) {
                // A malformed payload is only logged; whatever was parsed so far is still delivered
                AdobeLogger.log(Level.ERROR, "CsdkDataParserWithCacheSupport", e.getMessage(), e);
            } catch (AdobeCSDKException e) {
                // An AdobeCSDKException, such as an AdobePhotoException from parseResponse for an
                // unparsable body, discards any parsed data and routes the reply to the error
                // callback.
                adobeCSDKException = e;
            }
        } else {
            // A real non-200 response is converted by toPhotoException, so a 500 reply becomes
            // toPhotoException(response); a null response instead gets a generic
            // unexpected-response error tagged with 404.
            adobeCSDKException = adobeNetworkHttpResponse != null ? AdobePhotoSession.toPhotoException(adobeNetworkHttpResponse) : AdobePhotoErrUtils.createException(AdobePhotoErrorCode.ADOBE_PHOTO_ERROR_UNEXPECTED_RESPONSE, null, null, 404, null);
        }
        // Success depends only on whether an exception was captured, so a 200 whose JSON failed
        // partway still reports success.
        if (adobeCSDKException == null) {
            this.completionHandler.a(arrayList, previousPage, nextPage);
        } else {
            this.errorCallback.onError(adobeCSDKException);
        }
    }
}
