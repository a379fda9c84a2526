/*
 * Delivers a CompositeLoadTask result to that task's completion handler: a(...) with the exception
 * when one is set, otherwise b(...) with the loaded composite. When the owner has no completion
 * handler, neither is called.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;

class CompositeLoadNotifier implements Runnable {
    public final AdobeCSDKException exception;
    public final AdobeDCXComposite composite;
    public final CompositeLoadTask owner;

    public CompositeLoadNotifier(CompositeLoadTask owner, AdobeCSDKException exception, AdobeDCXComposite composite, String mimeType) {
        this.owner = owner;
        this.exception = exception;
        this.composite = composite;
    }

    @Override
    public final void run() {
        // The exception takes precedence, so a composite passed along with an exception is never
        // delivered.
        if (exception != null) {
            if (owner.completionHandler != null) {
                owner.completionHandler.a(exception);
            }
        } else {
            if (owner.completionHandler != null) {
                owner.completionHandler.b(composite);
            }
        }
    }
}
