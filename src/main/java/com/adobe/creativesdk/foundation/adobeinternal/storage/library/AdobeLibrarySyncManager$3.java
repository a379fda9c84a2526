/*
 * Completion callback that checks whether the captured int a still equals g.E. If it does, it
 * calls g.r with the captured string, Integer, composite and flag, a null error, and a itself. The
 * String result is ignored. When E differs, the call does nothing.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.library;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.storage.AdobeLibraryComposite;

class AdobeLibrarySyncManager$3 implements IAdobeGenericCompletionCallback<String>
{
    public final int a;
    public final String b;
    public final Integer c;
    public final AdobeLibraryComposite d;
    public final boolean e;
    public final AdobeLibrarySyncManager g;
    
    public AdobeLibrarySyncManager$3(final AdobeLibrarySyncManager manager, final int generation, final String text, final Integer number, final AdobeLibraryComposite composite, final boolean flag) {
        this.g = manager;
        this.a = generation;
        this.b = text;
        this.c = number;
        this.d = composite;
        this.e = flag;
    }
    
    @Override
    public void onCompletion(final String result) {
        if (this.a != this.g.E) {
            return;
        }
        this.g.r(this.b, this.c, null, this.d, this.e, this.a);
    }
}
