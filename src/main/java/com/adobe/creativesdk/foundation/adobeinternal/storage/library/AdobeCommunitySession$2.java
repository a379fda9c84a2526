package com.adobe.creativesdk.foundation.adobeinternal.storage.library;

import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;

/**
 * Runnable that delivers a community error code to the error callback on whatever thread runs it.
 */
class AdobeCommunitySession$2 implements Runnable {
    public final AdobeCommunitySession c;
    public final IAdobeGenericErrorCallback a;
    public final AdobeCommunityErrorCode b;

    public AdobeCommunitySession$2(AdobeCommunitySession session, IAdobeGenericErrorCallback callback, AdobeCommunityErrorCode errorCode) {
        this.c = session;
        this.a = callback;
        this.b = errorCode;
    }

    @Override
    public final void run() {
        this.a.onError(this.b);
    }
}
