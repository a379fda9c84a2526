/*
 * Reports the outcome of a composite-creation request to a composite completion handler. It goes
 * through the supplied Android Handler, or runs directly on the calling thread when none was
 * given. Network failures and HTTP responses are both wrapped in the session's $33 or $34
 * runnables together with the composite, so the handler gets the composite plus an exception that
 * may be null. Progress reports are ignored.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.library;

import android.os.Handler;

import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXComposite;
import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXErrorCode;
import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.IAdobeDCXCompositeRequestCompletionHandler;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse;
import com.adobe.creativesdk.foundation.internal.storage.model.services.AdobeStorageSession;
import com.adobe.creativesdk.foundation.internal.storage.model.util.AdobeStorageErrorUtils;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;
import com.adobe.creativesdk.foundation.network.AdobeNetworkException;

/**
 * Turns a composite-creation response into a completion call carrying an error or null. Only
 * status 201 with field error unset counts as success.
 */
class AdobeCommunitySession$12 implements AdobeStorageSession.IStorageResponseCallback {
    public final AdobeCommunitySession communitySession;
    public final AdobeDCXComposite composite;
    public final IAdobeDCXCompositeRequestCompletionHandler completionHandler;
    public final Handler handler;

    public AdobeCommunitySession$12(AdobeCommunitySession session, IAdobeDCXCompositeRequestCompletionHandler completionHandler, Handler handler, AdobeDCXComposite composite) {
        this.communitySession = session;
        this.completionHandler = completionHandler;
        this.handler = handler;
        this.composite = composite;
    }

    @Override
    public final void a(AdobeNetworkException networkException) {
        // A posted runnable runs later on the Handler's thread, so this method returns before the
        // completion handler is called.
        if (this.handler != null) {
            // The network exception itself is passed on as the error, without looking for an HTTP
            // response inside it, unlike the handling of a direct response below.
            this.handler.post(new AdobeCommunitySession$33(this.communitySession, networkException, this.composite, this.completionHandler));
            return;
        }
        // Without a handler the completion runs on the calling thread.
        new Thread(new AdobeCommunitySession$34(this.communitySession, networkException, this.composite, this.completionHandler)).run();
    }

    @Override
    public final void b(AdobeNetworkHttpResponse networkResponse) {
        AdobeCSDKException error = null;
        int statuscode = networkResponse.statusCode;
        // Example: status 201 with no error leaves error null. Status 409 yields the
        // already-exists DCX code. Status 500, or a 201 that carries an error field, falls through
        // to the session's errorForResponse.
        if (networkResponse.error != null || statuscode != 201) {
            if (statuscode == 409) {
                error = AdobeStorageErrorUtils.b(AdobeDCXErrorCode.AdobeDCXErrorCompositeAlreadyExists, null);
            } else {
                error = AdobeCommunitySession.errorForResponse(networkResponse);
            }
        }
        if (this.handler != null) {
            this.handler.post(new AdobeCommunitySession$33(this.communitySession, error, this.composite, this.completionHandler));
            return;
        }
        // Without a handler the completion runs on the calling thread.
        new Thread(new AdobeCommunitySession$34(this.communitySession, error, this.composite, this.completionHandler)).run();
    }

    @Override
    public final void f(double progress) {
    }
}
