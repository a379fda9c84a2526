/*
 * Stores a manifest request's manifest and error, either of which may be null, in a shared output
 * holder, marks it completed and signals one waiter on the given Condition. The writes and the
 * signal happen while the lock is held. The unlock sits in a finally block, so the lock is freed
 * even if signal throws.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.library;

import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXManifest;
import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.IAdobeDCXManifestRequestCompletionHandler;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

class AdobeCommunitySession$17 implements IAdobeDCXManifestRequestCompletionHandler {
    public final AdobeCommunitySession communitySession;
    public final Condition condition;
    public final Lock lock;
    public final AdobeCommunitySession$4EnclosingClassForOutput output;

    public AdobeCommunitySession$17(AdobeCommunitySession session, Lock lock, AdobeCommunitySession$4EnclosingClassForOutput output, Condition condition) {
        this.communitySession = session;
        this.lock = lock;
        this.output = output;
        this.condition = condition;
    }

    @Override
    public final void a(AdobeDCXManifest manifest, AdobeCSDKException error) {
        this.lock.lock();
        try {
            this.output.error = error;
            this.output.manifest = manifest;
            this.output.completed = true;
            this.condition.signal();
        } finally {
            this.lock.unlock();
        }
    }
}
