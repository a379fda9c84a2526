/*
 * Uploads a local file as the master data of an asset's current revision, using an HTTP PUT. b
 * first rejects a null URI with a bad-request error, then a missing file with a file-read failure,
 * then a missing session through rejectIfNoSession, in that order. It then builds the revision URL
 * from the asset's href and revision GUID, sets a JPEG content type and, if requested, the
 * rendition headers. The session sends the file, and AdobePhotoSession$43 handles the reply.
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
import com.adobe.creativesdk.foundation.storage.AdobePhotoErrorCode;
import com.adobe.creativesdk.foundation.storage.AdobePhotoException;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

class AdobePhotoSession$44
 extends SynchronizedRequestHandlerWithReEntrantLock<AdobePhotoAsset>
{
	public final AdobePhotoSession session;
	public final AdobePhotoAsset asset;
	public final URI uri;
	/**
	 * When true, the request also carries the X-Generate-Renditions and X-Read-Meta headers.
	 */
	public final boolean withRenditions;
	
    public AdobePhotoSession$44(AdobePhotoSession session, AdobePhotoAsset asset, URI uri, boolean withRenditions)
	{
		this.session = session;
		this.asset = asset;
		this.uri = uri;
		this.withRenditions = withRenditions;
	}
    
    @Override
    public final void b(IAdobeGenericCompletionCallback completionCallback,
        	IAdobeGenericErrorCallback errorCallback)
    {
    	String name;
        boolean exists;
        URL url;
        String revId;
        
    	AdobePhotoSession session = this.session;
    	// Fails at once with NullPointerException if the handler has no session.
    	session.getClass();
    	URI uri = this.uri;
    	if (uri == null)
    	{
            errorCallback.onError(new AdobeNetworkException(AdobeNetworkException.AdobeNetworkErrorCode.AdobeNetworkErrorBadRequest));
            return;
        }
    	
    	// File(URI) throws IllegalArgumentException for a URI that is not an absolute file: URI,
    	// before any callback runs.
    	exists = (new File(uri)).exists();

    	AdobePhotoAsset asset = this.asset;
		if (!exists)
    	{
            name = "createAssetInCatalog";
            String msg = "The Path for ";
            // Unlike the catalog upload, this warning names the asset's GUID.
            String uuid = asset.getGuid();
            msg = msg + uuid + " cannot be found";
            AdobeLogger.log(Level.WARN, name, msg, null);
            errorCallback.onError(new AdobePhotoException(AdobePhotoErrorCode.ADOBE_PHOTO_ERROR_FILE_READ_FAILURE));
            return;
        }
        
        if (AdobePhotoSession.rejectIfNoSession(session.getSessionToken(null), errorCallback))
        {
        	return;
        }
        
        // When the asset has no revision, the literal text "(null)" fills the revision segment and
        // the URL is still built.
        if (asset.getRevision() == null)
        {
        	revId = "(null)";
        }
        else
        {
        	revId = asset.getRevision().getGUID();
        }
        
        String assetPath = asset.getAbsoluteHref();
        // For an href "H" and a revision GUID "R", the URL is "H/revisions/R/master".
        String urlString = assetPath + "/revisions/" + revId + "/master";
        
        try 
		{
        	URI revisionUri = new URI(urlString);
        	url = revisionUri.toURL();
			AdobeNetworkHttpRequest request = new AdobeNetworkHttpRequest();
            request.url = url;
            request.method = AdobeNetworkHttpRequestMethod.AdobeNetworkHttpRequestMethodPUT;
            // The content type is always image/jpeg, whatever the file holds.
            request.setRequestProperty("Content-Type", "image/jpeg");
            if (this.withRenditions) {
                request.setRequestProperty("X-Generate-Renditions", "all");
                request.setRequestProperty("X-Read-Meta", "xmp,caption,location");
            }
            // sendRequest receives the file by the URI's path, which is the same file whose
            // existence was checked above.
            String filePath = uri.getPath();
            session.sendRequest(request, filePath, null,
            		new AdobePhotoSession$43(session, asset, completionCallback, errorCallback));
		} catch (MalformedURLException | URISyntaxException e) {
			AdobeLogger.log(Level.ERROR, "", "", e);
			errorCallback.onError(new AdobeNetworkException(AdobeNetworkException.AdobeNetworkErrorCode.AdobeNetworkErrorBadRequest));
		}

    }
}
