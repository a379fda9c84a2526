/*
 * Network completion handler for the initiate request sent by DirectUploadService.upload. Method a
 * receives a transport failure and b a response; both read the parameters that upload stored on
 * the shared service object. A 202 response without error picks an S3 or Azure uploader from its
 * content type, stores it on the service and posts the next step to the main thread. Every other
 * outcome becomes an AdobeAssetException for the completion handler, posted to callbackHandler
 * when one is set and otherwise run in place.
 */
package com.adobe.creativesdk.foundation.internal.storage.directUpload;

import android.os.Handler;
import android.os.Looper;

import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse;
import com.adobe.creativesdk.foundation.internal.net.IAdobeNetworkCompletionHandler;
import com.adobe.creativesdk.foundation.internal.storage.directUpload.amazons3.AWSUploader;
import com.adobe.creativesdk.foundation.internal.storage.directUpload.azure.AzureUploader;
import com.adobe.creativesdk.foundation.internal.storage.model.services.AdobeStorageSession;
import com.adobe.creativesdk.foundation.internal.storage.model.services.IAdobeStorageResourceRequestCompletionHandler;
import com.adobe.creativesdk.foundation.network.AdobeNetworkException;
import com.adobe.creativesdk.foundation.storage.AdobeAssetException;

class DirectUploadService$1 implements IAdobeNetworkCompletionHandler {

    public final DirectUploadService service;

    public DirectUploadService$1(DirectUploadService service) {
        this.service = service;
    }

    @Override
    public final void a(AdobeNetworkException error) {

        IAdobeStorageResourceRequestCompletionHandler callingHost = this.service.completionHandler;
        Handler hostHandler = this.service.callbackHandler;
        AdobeAssetException error1 = AdobeStorageSession.f0(error);

        // With no callback handler, Thread.run() is called rather than start(), so the completion
        // handler runs synchronously on the thread delivering this failure.
        if (hostHandler != null) {
            hostHandler.post(new DirectUploadService$2(this.service, callingHost, error1));
        } else {
            Thread thread = new Thread(new DirectUploadService$3(this.service, callingHost, error1));
            thread.run();
        }
    }

    @Override
    public final void b(AdobeNetworkHttpResponse response) {

        // 202 without error: choose the uploader by the type of credentials returned
        if (response.error == null && response.statusCode == 202) {

            // Only the first content-type value is used, and it is compared whole, ignoring case,
            // so a value with an added parameter such as a charset falls through to the
            // no-uploader branch.
            String resType = response.headers.get("content-type").get(0);

            if (resType.equalsIgnoreCase("application/vnd.adobe.s3credentials+json")) {
                // Both uploaders get the same arguments, all taken from fields that upload filled
                // in for this request.
                this.service.uploader = new AWSUploader( this.service.httpService,
                         this.service.serviceType,
                         this.service.resourceItem,
                         this.service.overwrite,
                         this.service.createdDate,
                         this.service.modifiedDate,
                         this.service.completionHandler,
                         this.service.callbackHandler);
            } else if (resType.equalsIgnoreCase("application/vnd.adobe.azurecredentials+json")) {
                this.service.uploader = new AzureUploader( this.service.httpService,
                         this.service.serviceType,
                         this.service.resourceItem,
                         this.service.overwrite,
                         this.service.createdDate,
                         this.service.modifiedDate,
                         this.service.completionHandler,
                         this.service.callbackHandler);
            } else {
                this.service.uploader = null;
            }

            // With neither credential type matched, no uploader is built and the response is
            // reported as an error.
            if (this.service.uploader != null) {

                // A new main-looper Handler is created for each response and kept on the service,
                // so the uploader's j step runs on the main thread as a posted task rather than
                // inline here.
                this.service.uiHandler = new Handler(Looper.getMainLooper());

                Runnable workerTask = new DirectUploadService$1$1(this, response);

                this.service.uiHandler.post(workerTask);
            } else {
                IAdobeStorageResourceRequestCompletionHandler callingHost = this.service.completionHandler;
                Handler hostHandler = this.service.callbackHandler;
                // A 202 with an unrecognised credentials type is handled by the same
                // AdobeStorageSession.Q call as a failed response.
                AdobeAssetException error3 = AdobeStorageSession.Q(response);
                if (hostHandler != null) {
                    hostHandler.post(new DirectUploadService$2(this.service, callingHost, error3));
                } else {
                    new Thread(new DirectUploadService$3(this.service, callingHost, error3)).run();
                }
            }

        } else {

            // Reached for any status other than 202, or for a 202 that carries an error; for
            // example, a 200 or 201 here is reported as a failure and no upload follows.
            IAdobeStorageResourceRequestCompletionHandler callingHost = this.service.completionHandler;
            Handler hostHandler = this.service.callbackHandler;
            AdobeAssetException error2 = AdobeStorageSession.Q(response);

            if (hostHandler != null) {
                hostHandler.post( new DirectUploadService$2(this.service, callingHost, error2));
            } else {
                Thread thread = new Thread(new DirectUploadService$3( this.service, callingHost, error2));
                thread.run();
            }
        }
    }
}
