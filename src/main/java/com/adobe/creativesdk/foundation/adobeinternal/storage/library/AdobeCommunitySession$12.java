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
 * status 201 with field h unset counts as success.
 */
class AdobeCommunitySession$12 implements AdobeStorageSession.IStorageResponseCallback {
    public final AdobeCommunitySession d;
    public final AdobeDCXComposite c;
    public final IAdobeDCXCompositeRequestCompletionHandler a;
    public final Handler b;

    public AdobeCommunitySession$12(AdobeCommunitySession session, IAdobeDCXCompositeRequestCompletionHandler completionHandler, Handler handler, AdobeDCXComposite composite) {
        this.d = session;
        this.a = completionHandler;
        this.b = handler;
        this.c = composite;
    }

    /**
     * A transport failure takes the same delivery path, with the network exception as the error.
     */
    @Override
    public final void a(AdobeNetworkException networkException) {
        if (this.b != null) {
            this.b.post(new AdobeCommunitySession$33(this.d, networkException, this.c, this.a));
            return;
        }
        // Without a handler the completion runs on the calling thread.
        new Thread(new AdobeCommunitySession$34(this.d, networkException, this.c, this.a)).run();
    }

    @Override
    public final void b(AdobeNetworkHttpResponse networkResponse) {
        AdobeCSDKException error = null;
        int statuscode = networkResponse.statusCode;
        if (networkResponse.error != null || statuscode != 201) {
            // 409 maps to the "composite already exists" DCX error. Any other failing status goes
            // through the session's generic conversion.
            if (statuscode == 409) {
                error = AdobeStorageErrorUtils.b(AdobeDCXErrorCode.AdobeDCXErrorCompositeAlreadyExists, null);
            } else {
                error = AdobeCommunitySession.T(networkResponse);
            }
        }
        // With a handler, the completion is posted to it and runs on that handler's thread.
        if (this.b != null) {
            this.b.post(new AdobeCommunitySession$33(this.d, error, this.c, this.a));
            return;
        }
        // Without a handler the completion runs on the calling thread.
        new Thread(new AdobeCommunitySession$34(this.d, error, this.c, this.a)).run();
    }

    @Override
    public final void f(double progress) {
    }
}
