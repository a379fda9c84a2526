/*
 * Runnable that, when run, calls r(true) on the C field of the manager it holds; $16 starts one on
 * a new Thread.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.library;

class AdobeLibrarySyncManager$1 implements Runnable
{
    public final AdobeLibrarySyncManager a;
    
    public AdobeLibrarySyncManager$1(final AdobeLibrarySyncManager manager) {
        this.a = manager;
    }
    
    @Override
    public void run() {
        this.a.C.r(true);
    }
}
