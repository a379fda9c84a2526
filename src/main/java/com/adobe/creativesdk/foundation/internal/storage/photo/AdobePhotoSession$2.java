/*
 * Updates a catalog. b builds a POST through buildRequest, sets a JSON content type and sends
 * {"payload":{"name":...}} as UTF-8 bytes. The response goes to AdobePhotoSession$64 with 204 and
 * the label AdobePhotoSession.updateCatalog.
 */
package com.adobe.creativesdk.foundation.internal.storage.photo;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.adobeinternal.util.SynchronizedRequestHandlerWithReEntrantLock;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpRequest;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpRequestMethod;
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;
import com.adobe.creativesdk.foundation.storage.AdobePhotoCatalog;

import org.apache.commons.io.Charsets;
import org.json.JSONException;
import org.json.JSONObject;

class AdobePhotoSession$2 extends SynchronizedRequestHandlerWithReEntrantLock<AdobePhotoCatalog> {

    public final AdobePhotoCatalog catalog;

    public final AdobePhotoSession session;

    public AdobePhotoSession$2(AdobePhotoSession session, AdobePhotoCatalog catalog) {
        this.session = session;
        this.catalog = catalog;
    }

    @Override
    public final void b(IAdobeGenericCompletionCallback<AdobePhotoCatalog> completionCallback, IAdobeGenericErrorCallback errorCallback) {
        this.session.getClass();
        AdobeNetworkHttpRequestMethod method = AdobeNetworkHttpRequestMethod.AdobeNetworkHttpRequestMethodPOST;
        AdobePhotoCatalog catalog = this.catalog;
        AdobeNetworkHttpRequest request = AdobePhotoSession.buildRequest(catalog, method, false);
        // Guarded because buildRequest can return null; the header is then left unset.
        if (request != null) {
            request.setRequestProperty("Content-Type", "application/json");
        }
        JSONObject body = new JSONObject();
        try {
            // The value of catalog.getName() goes under "name"; under org.json rules a null value drops
            // the key.
            body.put("payload", new JSONObject().put("name", catalog.getName()));
        } catch (JSONException e) {
            // Unlike the collection handlers, a JSONException is logged at DEBUG and the request
            // is still sent with whatever the body held before the failing put, for example an
            // empty {}.
            AdobeLogger.log(Level.DEBUG, "AdobePhotoSession.updateCatalog", e.getMessage(), e);
        }
        // Placed outside the try, so this line runs on every call to b; the response handler
        // receives the captured catalog.
        this.session.sendRequest(request, null, body.toString().getBytes(Charsets.UTF_8), new AdobePhotoSession$64(this.session, 204, catalog, "AdobePhotoSession.updateCatalog", completionCallback, errorCallback));
    }
}
