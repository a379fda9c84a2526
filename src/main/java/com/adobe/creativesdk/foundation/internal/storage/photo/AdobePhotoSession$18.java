/*
 * Updates a collection. b builds a POST through buildRequest with false as the third argument and
 * marks it as JSON. It sends a body of the form {"payload":{"name":...,"cover":...}}, handing the
 * response to AdobePhotoSession$65 with 204 and the label AdobePhotoSession.updateCollection. The
 * catalog passed along is read from the collection itself rather than captured.
 */
package com.adobe.creativesdk.foundation.internal.storage.photo;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.adobeinternal.util.SynchronizedRequestHandlerWithReEntrantLock;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpRequest;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpRequestMethod;
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;
import com.adobe.creativesdk.foundation.storage.AdobePhoto;
import com.adobe.creativesdk.foundation.storage.AdobePhotoCatalog;
import com.adobe.creativesdk.foundation.storage.AdobePhotoCollection;

import org.apache.commons.io.Charsets;
import org.json.JSONException;
import org.json.JSONObject;

class AdobePhotoSession$18 extends SynchronizedRequestHandlerWithReEntrantLock<AdobePhotoCollection> {

    public final AdobePhotoCollection collection;

    public final AdobePhotoSession session;

    public AdobePhotoSession$18(AdobePhotoSession session, AdobePhotoCollection collection) {
        this.session = session;
        this.collection = collection;
    }

    @Override
    public final void b(IAdobeGenericCompletionCallback<AdobePhotoCollection> completionCallback, IAdobeGenericErrorCallback errorCallback) {
        this.session.getClass();
        AdobeNetworkHttpRequestMethod method = AdobeNetworkHttpRequestMethod.AdobeNetworkHttpRequestMethodPOST;
        AdobePhotoCollection collection = this.collection;
        AdobeNetworkHttpRequest request = AdobePhotoSession.buildRequest(collection, method, false);
        // Guarded because buildRequest can return null here; the Content-Type header is then left
        // unset.
        if (request != null) {
            request.setRequestProperty("Content-Type", "application/json");
        }
        JSONObject payload = new JSONObject();
        try {
            payload.put("name", this.collection.getName());
            AdobePhoto cover = this.collection.getCover();
            // With org.json, putting null removes the key, so for a missing cover or guid the body
            // is just {"payload":{"name":"Trip"}} for a collection named Trip.
            if (cover == null || cover.getGuid() == null) {
                payload.put("cover", null);
            } else {
                JSONObject coverNode = new JSONObject();
                // Whatever cover.getGuid() returns becomes the id, giving for example
                // "cover":{"id":"abc"}.
                coverNode.put("id", cover.getGuid());
                payload.put("cover", coverNode);
            }
            // The fields are nested under payload, unlike the flat body used for creation in
            // AdobePhotoSession$17.
            JSONObject body = new JSONObject().put("payload", payload);
            AdobePhotoCatalog catalog = collection.getCatalog();
            this.session.sendRequest(request, null, body.toString().getBytes(Charsets.UTF_8), new AdobePhotoSession$65(this.session, 204, collection, catalog, "AdobePhotoSession.updateCollection", completionCallback, errorCallback));
        } catch (JSONException e) {
            // A failed put only logs; no request is sent and neither callback runs.
            AdobeLogger.log(Level.ERROR, "", "", e);
        }
    }
}
