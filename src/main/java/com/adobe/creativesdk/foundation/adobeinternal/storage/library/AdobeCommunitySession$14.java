/*
 * Records a manifest request's result in a shared output holder and wakes one thread waiting on
 * the given Condition. The manifest and error are stored as received, so either may be null, and
 * completed is set to true. All writes happen with the shared lock held, before the signal, so a
 * waiter that checks completed under that lock can read both fields.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.library;

import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXManifest;
import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.IAdobeDCXManifestRequestCompletionHandler;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

class AdobeCommunitySession$14 implements IAdobeDCXManifestRequestCompletionHandler {
    public final AdobeCommunitySession communitySession;
    public final Condition condition;
    public final Lock lock;
    public final AdobeCommunitySession$2EnclosingClassForOutput output;

    public AdobeCommunitySession$14(AdobeCommunitySession session, Lock lock, AdobeCommunitySession$2EnclosingClassForOutput output, Condition condition) {
        this.communitySession = session;
        this.lock = lock;
        this.output = output;
        this.condition = condition;
    }

    @Override
    public final void a(AdobeDCXManifest manifest, AdobeCSDKException error) {
        this.lock.lock();
        this.output.error = error;
        this.output.manifest = manifest;
        this.output.completed = true;
        this.condition.signal();
        this.lock.unlock();
    }
}
