/*
 * Asks the server to act on an asset's current revision. execute checks for a session token and
 * POSTs to the revision's renditions URL, with optional headers naming the renditions to generate
 * and the metadata to read. The reply goes to AdobePhotoSession$51, which may refresh the asset's
 * links. A URI that cannot be built is logged and reported as a bad-request network exception
 * without sending.
 */
package com.adobe.creativesdk.foundation.internal.storage.photo;

import android.text.TextUtils;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.adobeinternal.util.SynchronizedRequestHandlerWithReEntrantLock;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpRequest;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpRequestMethod;
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;
import com.adobe.creativesdk.foundation.network.AdobeNetworkException;
import com.adobe.creativesdk.foundation.storage.AdobePhotoAsset;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;

class AdobePhotoSession$52 extends SynchronizedRequestHandlerWithReEntrantLock<AdobePhotoAsset>
{
    public final AdobePhotoSession session;
    public final AdobePhotoAsset asset;
    /**
     * Either list may be null, and then its header is left out; list items are joined with commas.
     */
    public final ArrayList generateRenditions;
    public final ArrayList readMeta;
    
    public AdobePhotoSession$52(final AdobePhotoSession session, final AdobePhotoAsset asset, final ArrayList generateRenditions, final ArrayList readMeta) {
        this.session = session;
        this.asset = asset;
        this.generateRenditions = generateRenditions;
        this.readMeta = readMeta;
    }
    
    @Override
    public void execute(final IAdobeGenericCompletionCallback<AdobePhotoAsset> completionCallback, final IAdobeGenericErrorCallback errorCallback) {
        final AdobePhotoSession session = this.session;
        final AdobePhotoAsset asset = this.asset;
        // When rejectIfNoSession returns true, the method stops without sending.
        if (!AdobePhotoSession.rejectIfNoSession(session.getSessionToken(null), errorCallback)) {
            try {
                // This uses getBaseHref, not getHref: base href B and revision GUID R give
                // "B/revisions/R/renditions". The revision must be non-null here.
                final URL url = new URI(asset.getBaseHref() + "/revisions/" + asset.getRevision().getGUID() + "/renditions").toURL();
                final AdobeNetworkHttpRequest request = new AdobeNetworkHttpRequest();
                request.url = url;
                request.method = AdobeNetworkHttpRequestMethod.AdobeNetworkHttpRequestMethodPOST;
                if (this.generateRenditions != null) {
                    // TextUtils.join writes ["640","2048"] as "640,2048"; an empty list gives an
                    // empty header value.
                    request.setRequestProperty("X-Generate-Renditions", TextUtils.join(",", this.generateRenditions));
                }
                if (this.readMeta != null) {
                    request.setRequestProperty("X-Read-Meta", TextUtils.join(",", this.readMeta));
                }
                session.sendRequest(request, null, null, new AdobePhotoSession$51(session, asset, completionCallback, errorCallback));
            }
            catch (MalformedURLException | URISyntaxException ex) {
                AdobeLogger.log(Level.ERROR, "", "", ex);
                errorCallback.onError(new AdobeNetworkException(AdobeNetworkException.AdobeNetworkErrorCode.AdobeNetworkErrorBadRequest));
            }
        }
    }
}
