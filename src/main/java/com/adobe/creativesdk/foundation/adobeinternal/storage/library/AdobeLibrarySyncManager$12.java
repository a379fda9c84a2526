/*
 * Forwards the result of a pull to the static AdobeLibrarySyncManager.d, along with the composite,
 * the two strings and the flag captured at construction. It does so only while the captured int a
 * still equals the manager's E field. A failure passes a null branch with the exception, and a
 * success passes the branch with a null exception.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.library;

import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXComposite;
import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXCompositeBranch;
import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.IAdobeDCXPullCompletionHandler;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;

class AdobeLibrarySyncManager$12 implements IAdobeDCXPullCompletionHandler
{
    public final int a;
    public final String b;
    public final AdobeDCXComposite c;
    public final String d;
    public final boolean e;
    public final AdobeLibrarySyncManager f;
    
    public AdobeLibrarySyncManager$12(final AdobeLibrarySyncManager manager, final int generation, final String text, final AdobeDCXComposite composite, final String otherText, final boolean flag) {
        this.f = manager;
        this.a = generation;
        this.b = text;
        this.c = composite;
        this.d = otherText;
        this.e = flag;
    }
    
    @Override
    public void a(final AdobeCSDKException ex) {
        // If E has changed since this handler was built, the result is dropped without a trace: d
        // is not called and nothing is logged.
        if (this.a != this.f.E) {
            return;
        }
        AdobeLibrarySyncManager.d(this.f, this.b, this.c, this.d, null, this.e, ex);
    }
    
    @Override
    public void b(final AdobeDCXCompositeBranch adobeDCXCompositeBranch) {
        if (this.a != this.f.E) {
            return;
        }
        AdobeLibrarySyncManager.d(this.f, this.b, this.c, this.d, adobeDCXCompositeBranch, this.e, null);
    }
}
