/*
 * Starts a two-step direct upload of a local file to a storage resource. upload records the item,
 * file, dates, overwrite flag and callbacks on the instance, then sends a PUT initiate request
 * with a DirectUploadService$1 as its completion handler. That handler and the task it posts read
 * these same fields later, when the response arrives, so an instance holds the state of a single
 * upload: calling upload again before the response replaces the values the pending one will use.
 */
package com.adobe.creativesdk.foundation.internal.storage.directUpload;

import android.os.Handler;

import com.adobe.creativesdk.foundation.adobeinternal.cloud.AdobeCloudServiceType;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpRequest;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpRequestMethod;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpService;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkRequestPriority;
import com.adobe.creativesdk.foundation.internal.storage.model.resources.AdobeStorageResourceItem;
import com.adobe.creativesdk.foundation.internal.storage.model.services.IAdobeStorageResourceRequestCompletionHandler;
import com.adobe.creativesdk.foundation.internal.storage.model.util.AdobeStorageUtils;
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Date;

public class DirectUploadService {

    public AdobeStorageResourceItem resourceItem;
    public IAdobeStorageResourceRequestCompletionHandler completionHandler;
    public File file;
    public Date modifiedDate, createdDate;
    public Boolean overwrite;
    public Handler callbackHandler,uiHandler;
    public DirectUploader uploader;
    /**
     * Fixed per instance; both are handed to every uploader that the response handler creates.
     */
    public final AdobeNetworkHttpService httpService;
    public final AdobeCloudServiceType serviceType;

    public DirectUploadService(AdobeNetworkHttpService service,AdobeCloudServiceType svcType){
        this.httpService=service;
        this.serviceType=svcType;
    }

    /*
     * Sends the initiate request for the item. The response says which credentials were issued,
     * and the file is then handed to an S3 or Azure uploader; errors go to completionHandler,
     * posted on callbackHandler when one is given.
     */
    public final void upload(AdobeStorageResourceItem item, File file, Boolean overwrite, Date createdDate, Date modifiedDate, IAdobeStorageResourceRequestCompletionHandler completionHandler, Handler callbackHandler) {

        // Stored before the request goes out because the response callback reads them from this
        // object, not from its own arguments.
        this.completionHandler = completionHandler;
        this.resourceItem = item;
        this.callbackHandler = callbackHandler;

        this.overwrite = overwrite;
        this.file = file;
        this.createdDate = createdDate;
        this.modifiedDate = modifiedDate;

        // The URL is the service's a value, then item.c in string form, then the fixed suffix
        // /:raw?mode=initiate.
        String fileuploadInitiateURL = httpService.a + item.c.toString() + "/:raw" + "?mode=initiate";
        URL url;
        AdobeNetworkHttpRequest directUploadRequest;

        try {
            url = new URL(fileuploadInitiateURL);
            directUploadRequest = new AdobeNetworkHttpRequest(url, AdobeNetworkHttpRequestMethod.AdobeNetworkHttpRequestMethodPUT, null);
        } catch (MalformedURLException exception) {
            // When the URL is malformed, upload returns after logging and completionHandler is
            // never called.
            AdobeLogger.log(Level.WARN, "Error forming init url", exception.getMessage(), null);
            return;
        }

        // AdobeStorageUtils.e runs only when at least one date is present; with both null it is
        // skipped.
        if (createdDate != null || modifiedDate != null)
            AdobeStorageUtils.e(directUploadRequest, createdDate, modifiedDate);
        // A null item type is sent as an empty Content-Type header instead of being left out.
        directUploadRequest.setRequestProperty("Content-Type", resourceItem.type == null ? "" : resourceItem.type);
        // File.length() returns 0 for a missing file, so such a file is announced with an
        // X-Content-Length of 0 instead of failing here.
        directUploadRequest.setRequestProperty("X-Content-Length", String.valueOf(file.length()));
        // Lists exactly the two credential types that DirectUploadService$1 can turn into an
        // uploader; any other type in the reply ends as an error.
        directUploadRequest.setRequestProperty("Accept", "application/vnd.adobe.azurecredentials+json,application/vnd.adobe.s3credentials+json");

        // overwrite is unboxed here, so a null Boolean throws NullPointerException; under HTTP
        // rules, If-Match: * makes the request conditional on the target resource already
        // existing.
        if (!overwrite)
            directUploadRequest.setRequestProperty("If-Match", "*");

        AdobeNetworkRequestPriority priority = AdobeNetworkRequestPriority.LOW;


        // The completion handler is bound to this instance, and callbackHandler is passed to the
        // HTTP service as well.
        httpService.f(directUploadRequest, new DirectUploadService$1(this), callbackHandler);
    }
}
