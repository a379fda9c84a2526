/*
 * Records a manifest request's result in the same output type that $18 fills, writing
 * manifestError and manifest so that manifest failures stay separate from composite ones.
 * completed is set to true and one waiter on the Condition is signalled, all under the shared
 * lock. The finally block releases that lock even if signal throws.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.library;

import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXManifest;
import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.IAdobeDCXManifestRequestCompletionHandler;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

class AdobeCommunitySession$19 implements IAdobeDCXManifestRequestCompletionHandler {
    public final AdobeCommunitySession communitySession;
    public final Lock lock;
    public final AdobeCommunitySession$5EnclosingClassForOutput output;
    public final Condition condition;

    public AdobeCommunitySession$19(AdobeCommunitySession session, Lock lock, AdobeCommunitySession$5EnclosingClassForOutput output, Condition condition) {
        this.communitySession = session;
        this.lock = lock;
        this.output = output;
        this.condition = condition;
    }

    @Override
    public final void a(AdobeDCXManifest manifest, AdobeCSDKException error) {
        this.lock.lock();
        try {
            this.output.manifestError = error;
            this.output.manifest = manifest;
            this.output.completed = true;
            this.condition.signal();
        } finally {
            this.lock.unlock();
        }
    }
}
