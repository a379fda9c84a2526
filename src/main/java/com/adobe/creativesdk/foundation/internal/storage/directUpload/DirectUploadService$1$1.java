/*
 * Runnable posted to the main looper after a credentials response has chosen an uploader.
 */
package com.adobe.creativesdk.foundation.internal.storage.directUpload;

import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse;

class DirectUploadService$1$1 implements Runnable {

    public final AdobeNetworkHttpResponse response;

    public final DirectUploadService$1 networkHandler;

    public DirectUploadService$1$1 (DirectUploadService$1 networkHandler, AdobeNetworkHttpResponse response) {
        this.networkHandler = networkHandler;
        this.response = response;
    }

    @Override
    public final void run() {
        // Uploader and file are read from the service when run executes, not when this task is
        // built.
        this.networkHandler.service.uploader.j(this.response, this.networkHandler.service.file);
    }
}
