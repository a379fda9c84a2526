/*
 * Handles the reply to the rendition-generation POST sent by AdobePhotoSession$52. On a 200 reply
 * the body is parsed as JSON, and if it has a "links" entry the asset's links are updated in place
 * at its current version. A thrown photo exception becomes the outcome. Any other status is
 * converted by the session, and the asset plus the outcome go to finishAssetOperation.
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
import com.adobe.creativesdk.foundation.storage.AdobePhotoAsset;
import com.adobe.creativesdk.foundation.storage.AdobePhotoException;

import java.util.HashMap;

import org.json.JSONObject;

class AdobePhotoSession$51 implements AdobeStorageSession.IStorageResponseCallback
{
    public final AdobePhotoSession session;
    public final AdobePhotoAsset asset;
    public final IAdobeGenericCompletionCallback completionCallback;
    public final IAdobeGenericErrorCallback errorCallback;
    
    public AdobePhotoSession$51(final AdobePhotoSession session, final AdobePhotoAsset asset, final IAdobeGenericCompletionCallback completionCallback, final IAdobeGenericErrorCallback errorCallback) {
        this.session = session;
        this.asset = asset;
        this.completionCallback = completionCallback;
        this.errorCallback = errorCallback;
    }

    @Override
    public void onFailure(final AdobeNetworkException ex) {
        AdobePhotoSession.reportError(this.session, ex, this.errorCallback);
    }
    
    @Override
    public void onProgress(final double n) {}
    
    @Override
    public void onResponse(final AdobeNetworkHttpResponse httpResponse) {
        AdobePhotoException photoException;
        if (httpResponse.statusCode == 200) {
            photoException = null;
            try {
                final JSONObject response = AdobePhotoUtils.parseResponse(httpResponse.getDataString());
                // opt returns null when the key is absent, so a reply without "links" leaves the
                // asset unchanged and still counts as success.
                if (response.opt("links") != null) {
                    this.asset.updateLinks(response, this.asset.getVersion());
                }
            }
            catch (AdobePhotoException ex) {
                AdobeLogger.log(Level.INFO, "PhotoSession:uploadRendition", "Rendition generated for " + this.asset.getGuid(), null);
                photoException = ex;
            }
        }
        else {
            photoException = AdobePhotoSession.toPhotoException(httpResponse);
        }
        final HashMap<?, ?> matureContentOverrides = AdobePhotoSession.overrideAllowMatureContent;
        // The asset passed on is the same object whose links may just have been updated.
        AdobePhotoSession.finishAssetOperation(this.asset, photoException, this.completionCallback, this.errorCallback);
    }
}
