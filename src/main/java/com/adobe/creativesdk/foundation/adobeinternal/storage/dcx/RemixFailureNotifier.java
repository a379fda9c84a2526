/*
 * Reports a remix failure by passing a null composite and the stored AdobeDCXException to the
 * handler's a method, skipping the call when no handler was given.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

class RemixFailureNotifier implements Runnable {
    public final IAdobeDCXRemixCompletionHandler handler;
    public final AdobeDCXException exception;

    public RemixFailureNotifier(IAdobeDCXRemixCompletionHandler handler, AdobeDCXException exception) {
        this.handler = handler;
        this.exception = exception;
    }

    @Override
    public final void run() {
        if (this.handler != null) {
            this.handler.a(null, this.exception);
        }
    }
}
