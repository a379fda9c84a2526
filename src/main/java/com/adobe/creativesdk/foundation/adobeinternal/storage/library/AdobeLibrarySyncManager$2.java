/*
 * Push completion handler that reports to x(composite, ok, error) on manager c. A failure is
 * always passed on, but a success is dropped when the captured int a no longer equals c.E.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.library;

import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.IAdobeDCXPushCompletionHandler;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;
import com.adobe.creativesdk.foundation.storage.AdobeLibraryComposite;

class AdobeLibrarySyncManager$2 implements IAdobeDCXPushCompletionHandler
{
    public final int a;
    public final AdobeLibraryComposite b;
    public final AdobeLibrarySyncManager c;
    
    public AdobeLibrarySyncManager$2(final AdobeLibrarySyncManager manager, final int generation, final AdobeLibraryComposite composite) {
        this.c = manager;
        this.a = generation;
        this.b = composite;
    }
    
    @Override
    public void a(final AdobeCSDKException ex) {
        // There is no E check here, so an error reaches x even after E has changed, with false and
        // the exception.
        this.c.x(this.b, false, ex);
    }
    
    @Override
    public void onSuccess() {
        if (this.a != this.c.E) {
            return;
        }
        this.c.x(this.b, true, null);
    }
}
