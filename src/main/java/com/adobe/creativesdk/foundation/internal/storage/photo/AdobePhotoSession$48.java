/*
 * Uploads one rendition of a photo asset. execute first checks that the rendition has a URL and
 * that the session has a token. It then builds a PUT URL from the asset's href, the revision GUID
 * and the rendition id, and sets a JPEG content type and a rendition-type header. The request is
 * sent with AdobePhotoSession$47 as the reply handler, which treats 201 as success. A missing
 * rendition URL or an unbuildable URI is reported as a bad-request network exception without
 * sending anything.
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
import com.adobe.creativesdk.foundation.storage.AdobePhotoAsset;
import com.adobe.creativesdk.foundation.storage.AdobePhotoAssetRendition;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

class AdobePhotoSession$48 extends SynchronizedRequestHandlerWithReEntrantLock<AdobePhotoAsset>
{
    public final AdobePhotoSession session;
    public final AdobePhotoAssetRendition rendition;
    public final AdobePhotoAsset asset;
    
    public AdobePhotoSession$48(final AdobePhotoSession session, final AdobePhotoAssetRendition rendition, final AdobePhotoAsset asset) {
        this.session = session;
        this.rendition = rendition;
        this.asset = asset;
    }
    
    @Override
    public void execute(final IAdobeGenericCompletionCallback<AdobePhotoAsset> adobeGenericCompletionCallback, final IAdobeGenericErrorCallback adobeGenericErrorCallback) {
        final AdobePhotoSession session = this.session;
        final AdobePhotoAssetRendition rendition = this.rendition;
        final AdobePhotoAsset asset = this.asset;
        // This check runs first, so a rendition with no URL fails with a bad-request error before
        // the session token is looked up.
        if (rendition.getUrl() == null) {
            adobeGenericErrorCallback.onError(new AdobeNetworkException(AdobeNetworkException.AdobeNetworkErrorCode.AdobeNetworkErrorBadRequest));
        }
        else if (!AdobePhotoSession.rejectIfNoSession(session.getSessionToken(null), adobeGenericErrorCallback)) {
            try {
                // Example: href ".../assets/A", revision GUID R and rendition id 640 give
                // ".../assets/A/revisions/R/renditions/640". A null revision puts the literal text
                // "(null)" in place of the GUID rather than throwing.
                final URL value = new URI(asset.getHref() + "/revisions/" + ((asset.getRevision() == null) ? "(null)" : asset.getRevision().getGUID()) + "/renditions/" + rendition.getId()).toURL();
                final AdobeNetworkHttpRequest adobeNetworkHttpRequest = new AdobeNetworkHttpRequest();
                adobeNetworkHttpRequest.url = value;
                adobeNetworkHttpRequest.method = AdobeNetworkHttpRequestMethod.AdobeNetworkHttpRequestMethodPUT;
                // Content-Type is set to image/jpeg for every rendition type.
                adobeNetworkHttpRequest.setRequestProperty("Content-Type", "image/jpeg");
                String renditionType = null;
                // Maps the rendition type to the X-Rendition-Type header value. A type not listed
                // leaves renditionType null, and the header is then left out.
                switch (rendition.getType()) {
                    case ADOBE_PHOTO_ASSET_RENDITION_TYPE_IMAGE_FULL_SIZE:
                        renditionType = "fullsize";
                        break;
                    case ADOBE_PHOTO_ASSET_RENDITION_TYPE_IMAGE_PANORAMA:
                        renditionType = "panorama";
                        break;
                    case ADOBE_PHOTO_ASSET_RENDITION_TYPE_IMAGE_2048:
                        renditionType = "2048";
                        break;
                    case ADOBE_PHOTO_ASSET_RENDITION_TYPE_IMAGE_1280:
                        renditionType = "1280";
                        break;
                    case ADOBE_PHOTO_ASSET_RENDITION_TYPE_IMAGE_640:
                        renditionType = "640";
                        break;
                    case ADOBE_PHOTO_ASSET_RENDITION_TYPE_IMAGE_THUMBNAIL_2X:
                        renditionType = "thumbnail2x";
                        break;
                    case ADOBE_PHOTO_ASSET_RENDITION_TYPE_VIDEO_MPEG4:
                        renditionType = "mpeg4";
                        break;
                    case ADOBE_PHOTO_ASSET_RENDITION_TYPE_VIDEO_360P:
                        renditionType = "360p";
                        break;
                    case ADOBE_PHOTO_ASSET_RENDITION_TYPE_VIDEO_720P:
                        renditionType = "720p";
                        break;
                    case ADOBE_PHOTO_ASSET_RENDITION_TYPE_VIDEO_HLS:
                        renditionType = "hls";
                        break;
                }
                if (renditionType != null) {
                    adobeNetworkHttpRequest.setRequestProperty("X-Rendition-Type", renditionType);
                }
                // The path of the rendition's URL is passed to sendRequest along with the request
                // whose URL was built above. The reply goes to AdobePhotoSession$47 with both
                // caller callbacks.
                session.sendRequest(adobeNetworkHttpRequest, rendition.getUrl().getPath(), null, new AdobePhotoSession$47(session, asset, adobeGenericCompletionCallback, adobeGenericErrorCallback));
            }
            catch (MalformedURLException | URISyntaxException ex) {
                AdobeLogger.log(Level.ERROR, "", "", ex);
                adobeGenericErrorCallback.onError(new AdobeNetworkException(AdobeNetworkException.AdobeNetworkErrorCode.AdobeNetworkErrorBadRequest));
            }
        }
    }
}
