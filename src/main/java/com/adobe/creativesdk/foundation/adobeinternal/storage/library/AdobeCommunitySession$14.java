package com.adobe.creativesdk.foundation.adobeinternal.storage.library;

import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXManifest;
import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.IAdobeDCXManifestRequestCompletionHandler;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

/**
 * Blocking bridge for a manifest request: stores the manifest and error in the shared output,
 * marks it done and signals the waiter.
 */
class AdobeCommunitySession$14 implements IAdobeDCXManifestRequestCompletionHandler {
    public final AdobeCommunitySession d;
    public final Condition c;
    public final Lock a;
    public final AdobeCommunitySession$2EnclosingClassForOutput b;

    public AdobeCommunitySession$14(AdobeCommunitySession session, Lock lock, AdobeCommunitySession$2EnclosingClassForOutput output, Condition condition) {
        this.d = session;
        this.a = lock;
        this.b = output;
        this.c = condition;
    }

    @Override
    public final void a(AdobeDCXManifest manifest, AdobeCSDKException error) {
        // All fields are written under the lock before signalling, so the waiter sees them
        // together.
        this.a.lock();
        this.b.error = error;
        this.b.manifest = manifest;
        this.b.succeeded = true;
        this.c.signal();
        this.a.unlock();
    }
}
