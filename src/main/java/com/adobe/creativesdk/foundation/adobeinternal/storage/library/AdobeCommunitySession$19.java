package com.adobe.creativesdk.foundation.adobeinternal.storage.library;

import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXManifest;
import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.IAdobeDCXManifestRequestCompletionHandler;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

/**
 * Manifest bridge that writes its own fields of the output type it shares with $18, then signals
 * the waiter.
 */
class AdobeCommunitySession$19 implements IAdobeDCXManifestRequestCompletionHandler {
    public final AdobeCommunitySession d;
    public final Lock a;
    public final AdobeCommunitySession$5EnclosingClassForOutput b;
    public final Condition c;

    public AdobeCommunitySession$19(AdobeCommunitySession session, Lock lock, AdobeCommunitySession$5EnclosingClassForOutput output, Condition condition) {
        this.d = session;
        this.a = lock;
        this.b = output;
        this.c = condition;
    }

    @Override
    public final void a(AdobeDCXManifest manifest, AdobeCSDKException error) {
        this.a.lock();
        // The unlock in finally keeps the lock from staying held if signal throws.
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
