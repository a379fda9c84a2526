/*
 * Collects merger results into three maps supplied by the caller. A call to b(key, value) writes
 * to the first map, a call to a writes to the second, and a call to c writes to the third. Each
 * put replaces any earlier value for the same key, so only the last report per key is kept.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.library;

import com.adobe.creativesdk.foundation.adobeinternal.imageservice.IAdobeLibraryMergerCallback;

import java.util.HashMap;

class AdobeLibrarySyncManager$10 implements IAdobeLibraryMergerCallback
{
    public final HashMap a;
    public final HashMap b;
    public final HashMap c;
    
    public AdobeLibrarySyncManager$10(final AdobeLibrarySyncManager manager, final HashMap firstMap, final HashMap secondMap, final HashMap thirdMap) {
        this.a = firstMap;
        this.b = secondMap;
        this.c = thirdMap;
    }
    
    @Override
    public void b(final String key, final String value) {
        this.a.put(key, value);
    }
    
    @Override
    public void c(final String key, final String value) {
        this.c.put(key, value);
    }
    
    @Override
    public void a(final String key, final String value) {
        this.b.put(key, value);
    }
}
