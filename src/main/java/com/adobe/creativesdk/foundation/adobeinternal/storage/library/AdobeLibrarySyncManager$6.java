/*
 * Error counterpart of $5. It calls g.m with the same captured values and the exception in place
 * of null. It makes no E check and filters no error codes, so every error, including a null one,
 * reaches m.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.library;

import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.storage.AdobeLibraryComposite;
import com.adobe.creativesdk.foundation.storage.AdobeLibraryException;

class AdobeLibrarySyncManager$6 implements IAdobeGenericErrorCallback<AdobeLibraryException>
{
    public final String a;
    public final String b;
    public final AdobeLibraryComposite c;
    public final boolean d;
    public final int e;
    public final AdobeLibrarySyncManager g;
    
    public AdobeLibrarySyncManager$6(final AdobeLibrarySyncManager manager, final String text, final String otherText, final AdobeLibraryComposite composite, final boolean flag, final int generation) {
        this.g = manager;
        this.a = text;
        this.b = otherText;
        this.c = composite;
        this.d = flag;
        this.e = generation;
    }
    
    @Override
    public void onError(final AdobeLibraryException ex) {
        this.g.m(this.a, this.b, ex, this.c, this.d, this.e);
    }
}
