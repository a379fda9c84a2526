package com.adobe.creativesdk.foundation.adobeinternal.storage.library;

import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXManifest;
import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.IAdobeDCXManifestRequestCompletionHandler;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

/**
 * Manifest completion bridge for a different output type than $14. It stores the manifest and
 * error, then marks completion and signals under the lock.
 */
class AdobeCommunitySession$17 implements IAdobeDCXManifestRequestCompletionHandler {
    public final AdobeCommunitySession d;
    public final Condition c;
    public final Lock a;
    public final AdobeCommunitySession$4EnclosingClassForOutput b;

    public AdobeCommunitySession$17(AdobeCommunitySession session, Lock lock, AdobeCommunitySession$4EnclosingClassForOutput output, Condition condition) {
        this.d = session;
        this.a = lock;
        this.b = output;
        this.c = condition;
    }

    @Override
    public final void a(AdobeDCXManifest manifest, AdobeCSDKException error) {
        this.a.lock();
        // Results are stored before the flag and signal, so a woken waiter reads a complete
        // result.
        try {
            this.b.c = error;
            this.b.b = manifest;
            this.b.a = true;
            this.c.signal();
        } finally {
            this.a.unlock();
        }
    }
}
