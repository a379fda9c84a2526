/*
 * Calls a generic error callback with a stored community error code when run. Because it is a
 * Runnable, the report happens on whichever thread runs it, not at the moment it is built.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.library;

import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;

class AdobeCommunitySession$2 implements Runnable {
    public final AdobeCommunitySession communitySession;
    public final IAdobeGenericErrorCallback callback;
    public final AdobeCommunityErrorCode errorCode;

    public AdobeCommunitySession$2(AdobeCommunitySession session, IAdobeGenericErrorCallback callback, AdobeCommunityErrorCode errorCode) {
        this.communitySession = session;
        this.callback = callback;
        this.errorCode = errorCode;
    }

    @Override
    public final void run() {
        this.callback.onError(this.errorCode);
    }
}
