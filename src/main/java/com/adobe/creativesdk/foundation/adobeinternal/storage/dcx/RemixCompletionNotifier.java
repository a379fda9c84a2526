/*
 * Forwards a remix result, the composite and the exception as given, to the owning wrapper's
 * handler, and does nothing when that handler is null. RemixCompletionWrapper creates it and
 * either posts it or runs it.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;

class RemixCompletionNotifier implements Runnable {
    public final AdobeCSDKException exception;
    public final RemixCompletionWrapper owner;
    public final AdobeDCXComposite composite;

    public RemixCompletionNotifier(RemixCompletionWrapper owner, AdobeDCXComposite composite, AdobeCSDKException exception) {
        this.owner = owner;
        this.composite = composite;
        this.exception = exception;
    }

    @Override
    public final void run() {
        if (this.owner.handler != null) {
            this.owner.handler.a(this.composite, this.exception);
        }

    }
}
