/*
 * Finishes a resource request by updating the given resource item from the response headers and
 * handing it to the completion handler. Status 200 or 304 counts as success. The first etag header
 * value, or null, becomes the item's etag, and the first content-md5 value, or null, is passed to
 * its i method. Any other status produces the session's errorForResponse, but the item is still
 * passed along beside the error.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.library;

import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.IAdobeDCXResourceRequestCompletionHandler;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse;
import com.adobe.creativesdk.foundation.internal.storage.model.resources.AdobeStorageResourceItem;
import com.adobe.creativesdk.foundation.internal.storage.model.services.AdobeStorageSession;
import com.adobe.creativesdk.foundation.network.AdobeNetworkException;
import com.adobe.creativesdk.foundation.storage.AdobeAssetException;

import java.util.List;
import java.util.Map;

class AdobeCommunitySession$15 implements AdobeStorageSession.IStorageResponseCallback {
    public final AdobeCommunitySession communitySession;
    public final IAdobeDCXResourceRequestCompletionHandler completionHandler;
    public final AdobeStorageResourceItem resourceItem;

    public AdobeCommunitySession$15(AdobeCommunitySession session, IAdobeDCXResourceRequestCompletionHandler handler, AdobeStorageResourceItem item) {
        this.communitySession = session;
        this.completionHandler = handler;
        this.resourceItem = item;
    }

    @Override
    public final void a(AdobeNetworkException exception) {
        // An exception that carries an HTTP response is judged by its status, like a direct
        // response. Otherwise the handler gets a null item and the exception.
        if (exception.getData() != null) {
            AdobeNetworkHttpResponse httpResponse = (AdobeNetworkHttpResponse) exception.getData().get("Response");
            if (httpResponse != null) {
                b(httpResponse);
            } else {
                this.completionHandler.a(null, exception);
            }
        } else {
            this.completionHandler.a(null, exception);
        }
    }

    @Override
    public final void b(AdobeNetworkHttpResponse response) {
        String etag;
        AdobeAssetException exception = null;
        int statusCode = response.statusCode;
        if (statusCode == 200 || statusCode == 304) {
            Map<String, List<String>> headers = response.headers;
            // On a 304 the item's etag and md5 are still overwritten, and set to null when the
            // headers omit them.
            if (headers == null || !headers.containsKey("etag")) {
                etag = null;
            } else {
                etag = (String) ((List) headers.get("etag")).get(0);
            }
            this.resourceItem.etag = etag;
            if (headers != null && headers.containsKey("content-md5")) {
                this.resourceItem.i((String) ((List) headers.get("content-md5")).get(0));
            } else {
                this.resourceItem.i(null);
            }
        } else {
            exception = AdobeCommunitySession.errorForResponse(response);
        }
        this.completionHandler.a(this.resourceItem, exception);
    }

    @Override
    public final void f(double progress) {
    }
}
