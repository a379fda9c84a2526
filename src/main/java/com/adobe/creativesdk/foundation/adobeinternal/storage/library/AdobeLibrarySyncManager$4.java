/*
 * Error counterpart of $3. While a still equals g.E, it calls g.r with the same captured values,
 * passing the exception in place of null and a as the last argument.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.library;

import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.storage.AdobeLibraryComposite;
import com.adobe.creativesdk.foundation.storage.AdobeLibraryErrorCode;
import com.adobe.creativesdk.foundation.storage.AdobeLibraryException;

class AdobeLibrarySyncManager$4 implements IAdobeGenericErrorCallback<AdobeLibraryException>
{
    public final int a;
    public final String b;
    public final Integer c;
    public final AdobeLibraryComposite d;
    public final boolean e;
    public final AdobeLibrarySyncManager g;
    
    public AdobeLibrarySyncManager$4(final AdobeLibrarySyncManager manager, final int generation, final String text, final Integer number, final AdobeLibraryComposite composite, final boolean flag) {
        this.g = manager;
        this.a = generation;
        this.b = text;
        this.c = number;
        this.d = composite;
        this.e = flag;
    }
    
    @Override
    public void onError(final AdobeLibraryException ex) {
        if (this.a != this.g.E) {
            return;
        }
        // A null exception still reaches r as a null error, so r then gets the same arguments that
        // $3 passes on success.
        if (ex != null) {
            // This one code is dropped, so r is not called at all for it.
            if (ex.g() == AdobeLibraryErrorCode.AdobeLibraryErrorNoRenditionCandidate) {
                return;
            }
        }
        this.g.r(this.b, this.c, ex, this.d, this.e, this.a);
    }
}
