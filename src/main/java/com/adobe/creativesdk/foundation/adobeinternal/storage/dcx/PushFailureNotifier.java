/*
 * Runnable that passes its stored exception to a push completion handler's a method; the handler
 * is not null-checked, so it must be non-null when run() executes.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;

class PushFailureNotifier implements Runnable {
    public final IAdobeDCXPushCompletionHandler handler;
    public final AdobeCSDKException exception;

    public PushFailureNotifier(IAdobeDCXPushCompletionHandler handler, AdobeCSDKException exception) {
        this.handler = handler;
        this.exception = exception;
    }

    @Override
    public final void run() {
        this.handler.a(this.exception);
    }
}
