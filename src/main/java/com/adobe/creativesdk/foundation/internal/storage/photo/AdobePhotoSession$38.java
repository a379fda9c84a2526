/*
 * Checks its inputs, then sends a multipart POST that creates a new asset in a catalog from a
 * local file. b first rejects a missing catalog, file name or URI with a bad-request error. It
 * then rejects a file that does not exist with a file-read failure, and returns if
 * rejectIfNoSession reports that there is no session. Otherwise it posts to the catalog's href
 * plus "/assets", with one multipart part named "master" that holds the file stream.
 * AdobePhotoSession$37 receives the response together with the caller's callbacks, and the finally
 * block closes the stream whenever it was opened.
 */
package com.adobe.creativesdk.foundation.internal.storage.photo;


import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.adobeinternal.util.SynchronizedRequestHandlerWithReEntrantLock;
import com.adobe.creativesdk.foundation.internal.net.AdobeMultiPartData;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpRequest;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpRequestMethod;
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;
import com.adobe.creativesdk.foundation.network.AdobeNetworkException;
import com.adobe.creativesdk.foundation.storage.AdobePhotoAsset;
import com.adobe.creativesdk.foundation.storage.AdobePhotoCatalog;
import com.adobe.creativesdk.foundation.storage.AdobePhotoErrorCode;
import com.adobe.creativesdk.foundation.storage.AdobePhotoException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

class AdobePhotoSession$38
 extends SynchronizedRequestHandlerWithReEntrantLock<AdobePhotoAsset>
{
	public final AdobePhotoSession session;
	public final AdobePhotoAsset asset;
	public final AdobePhotoCatalog catalog;
	/**
	 * Location of the local file to upload; b checks that it exists and reads its path.
	 */
	public final URI uri;
	/**
	 * File name placed on the multipart part; b rejects a null value before doing any work.
	 */
	public final String fileName;
	
	public AdobePhotoSession$38(AdobePhotoSession session,
    		AdobePhotoAsset asset, AdobePhotoCatalog catalog,
        	URI uri, String fileName)
	{
		this.session = session;
		this.asset = asset;
		this.catalog = catalog;
		this.uri = uri;
		this.fileName = fileName;	
	}
	
    @Override
    public final void b(IAdobeGenericCompletionCallback completionCallback,    	
    		IAdobeGenericErrorCallback errorCallback)
    {
    	AdobePhotoSession session = this.session;
    	// Throws NullPointerException at once if the handler was built without a session.
    	session.getClass();
        String name;
        FileInputStream input = null;
        
        // A null catalog, file name or URI ends the call with AdobeNetworkErrorBadRequest before
        // any file or network work.
        if (catalog == null || fileName == null || uri == null)
        {
            errorCallback.onError(new AdobeNetworkException(AdobeNetworkException.AdobeNetworkErrorCode.AdobeNetworkErrorBadRequest));
            return;
        }
        
        // new File(URI) accepts only an absolute, hierarchical file: URI and throws
        // IllegalArgumentException for any other kind.
        if (!(new File(uri)).exists())
        {
            name = "createAssetInCatalog";
            String value = "The Path for ";
            
            AdobePhotoAsset asset = this.asset;
            
            String endvalue = asset.getName();
            
            // The warning names the asset's name, not the path that is missing.
            value = value + endvalue + " cannot be found";
            AdobeLogger.log(Level.WARN, name, value, null);
            
            errorCallback.onError(new AdobePhotoException(AdobePhotoErrorCode.ADOBE_PHOTO_ERROR_FILE_READ_FAILURE));
            return;
        }
        
        // A true result from rejectIfNoSession ends the handler without sending anything.
        if (AdobePhotoSession.rejectIfNoSession(session.getSessionToken(null), errorCallback))
        	return;
        
        // For a catalog href "H", the request goes to "H/assets".
        String catalogUrl = catalog.getAbsoluteHref() + "/assets";
        URL url;
        
        try 
 		{
        	// A malformed href throws URISyntaxException here, which the catch below reports as a
        	// file-read failure.
        	URI uri = new URI(catalogUrl);
 			url = uri.toURL();
		    AdobeNetworkHttpRequest request = new AdobeNetworkHttpRequest();

		    request.url = url;
            request.method = AdobeNetworkHttpRequestMethod.AdobeNetworkHttpRequestMethodPOST;

            // The local variable is pointed back at the field, so the file is opened from the
            // upload URI and not from the catalog URI.
            uri = this.uri;
            File file = new File(uri.getPath());
            // The file's byte length, for example 1024, becomes the Content-Length value "1024"
            // below.
            long length = file.length();
            // A failure to open throws FileNotFoundException, an IOException, which the catch
            // turns into a file-read failure.
            input = new FileInputStream(file);
            ArrayList params = new ArrayList();
            // The same boundary string goes into the Content-Type header and is passed to sendMultipartRequest, so
            // the two must stay in step.
            String formBoundary = "OzFormBoundary";
           
            AdobeMultiPartData data = new AdobeMultiPartData();
            data.name = "master";
            data.inputStream = input;
            data.fileName = fileName;
            // The value is the asset's name URL-encoded as UTF-8, so "a b" becomes "a+b".
            data.contentDescription = URLEncoder.encode(asset.getName(), StandardCharsets.UTF_8.name());
            
            params.add(data);

            request.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + formBoundary);
            request.setRequestProperty("Accept", "*/*");
            long contentlen = length;
            StringBuilder sb = new StringBuilder();
            sb.append("");
            sb.append(contentlen);
            request.setRequestProperty("Content-Length", sb.toString());

            // The params list holds exactly one part. AdobePhotoSession$37 receives the response
            // and updates asset against catalog when the status is 202.
            session.sendMultipartRequest(request, null, null, formBoundary, params,
            		new AdobePhotoSession$37(session,
                    		asset, catalog, completionCallback, errorCallback), null);
            
 		} catch (URISyntaxException | IOException e) {
 			AdobeLogger.log(Level.ERROR, "", "", e);
 			// A bad catalog href and a file I/O problem are both reported with the same file-read
 			// failure code.
 			errorCallback.onError(new AdobePhotoException(AdobePhotoErrorCode.ADOBE_PHOTO_ERROR_FILE_READ_FAILURE));
 		} finally {
 	        // input is still null when the exception came before the stream opened, so only a
 	        // stream that was opened gets closed.
 	        if (input != null) {
 	            try {
 	                input.close();
 	            } catch (IOException e) {
 	                AdobeLogger.log(Level.WARN, "createAssetInCatalog", "fileInputStream could not be closed", e);
 	            }
 	        }
 		}

    }
}
