/*
 * Completion callback that calls g.m with the two captured strings, a null error, the composite,
 * the flag and the int e. Unlike $3, it makes no check against g.E, so m runs whenever the result
 * arrives. The String result is ignored.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.library;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.storage.AdobeLibraryComposite;

class AdobeLibrarySyncManager$5 implements IAdobeGenericCompletionCallback<String>
{
    public final String a;
    public final String b;
    public final AdobeLibraryComposite c;
    public final boolean d;
    public final int e;
    public final AdobeLibrarySyncManager g;
    
    public AdobeLibrarySyncManager$5(final AdobeLibrarySyncManager manager, final String text, final String otherText, final AdobeLibraryComposite composite, final boolean flag, final int generation) {
        this.g = manager;
        this.a = text;
        this.b = otherText;
        this.c = composite;
        this.d = flag;
        this.e = generation;
    }
    
    @Override
    public void onCompletion(final String result) {
        this.g.m(this.a, this.b, null, this.c, this.d, this.e);
    }
}
