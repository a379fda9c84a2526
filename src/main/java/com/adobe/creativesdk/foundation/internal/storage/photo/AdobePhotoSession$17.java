/*
 * Creates a collection in a catalog. b resolves the catalog through requireCatalog, builds a PUT
 * for the collection and sends a JSON body holding the collection name. The response goes to
 * AdobePhotoSession$65 with 201 and the label AdobePhotoSession.createCollection.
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
import com.adobe.creativesdk.foundation.storage.AdobePhotoCollection;

import org.apache.commons.io.Charsets;
import org.json.JSONException;
import org.json.JSONObject;

class AdobePhotoSession$17 extends SynchronizedRequestHandlerWithReEntrantLock<AdobePhotoCollection> {

    public final AdobePhotoCollection collection;

    /**
     * The catalog as the caller gave it; it is used only as input to requireCatalog.
     */
    public final AdobePhotoCatalog catalog;

    public final AdobePhotoSession session;

    public AdobePhotoSession$17(AdobePhotoSession session, AdobePhotoCollection collection, AdobePhotoCatalog catalog) {
        this.session = session;
        this.collection = collection;
        this.catalog = catalog;
    }

    @Override
    public final void b(IAdobeGenericCompletionCallback<AdobePhotoCollection> completionCallback, IAdobeGenericErrorCallback errorCallback) {
        // The catalog returned by requireCatalog, not the captured one, is what the response handler receives;
        // a null result stops here with nothing sent.
        AdobePhotoCatalog catalog = this.session.requireCatalog(this.catalog, null, errorCallback);
        if (catalog != null) {
            // Passing true here, against false in the update path of AdobePhotoSession$18, is the
            // only difference in how the request is built.
            AdobeNetworkHttpRequest request = AdobePhotoSession.buildRequest(this.collection, AdobeNetworkHttpRequestMethod.AdobeNetworkHttpRequestMethodPUT, true);
            // The body has a single key: a collection named Trip gives {"name":"Trip"}, sent as
            // UTF-8 bytes.
            JSONObject json = new JSONObject();
            try {
                json.put("name", this.collection.getName());
                // The send sits after the put inside the try, so if building the body fails no
                // request goes out.
                this.session.sendRequest(request, null, json.toString().getBytes(Charsets.UTF_8), new AdobePhotoSession$65(this.session, 201, this.collection, catalog, "AdobePhotoSession.createCollection", completionCallback, errorCallback));
            } catch (JSONException e) {
                // On a JSONException only a log entry is written; neither callback is called, so
                // the caller hears nothing for this attempt.
                AdobeLogger.log(Level.ERROR, "", "", e);
            }
        }
    }
}
