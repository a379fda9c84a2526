/*
 * Runnable that, when run, calls g with the captured string on the e field of its enclosing
 * AdobeLibrarySyncManager$8 instance.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.library;

class AdobeLibrarySyncManager$8$1 implements Runnable
{
    public final String a;
    public final AdobeLibrarySyncManager$8 b;
    
    public AdobeLibrarySyncManager$8$1(final AdobeLibrarySyncManager$8 outer, final String text) {
        this.b = outer;
        this.a = text;
    }
    
    @Override
    public void run() {
        this.b.e.g(this.a);
    }
}
