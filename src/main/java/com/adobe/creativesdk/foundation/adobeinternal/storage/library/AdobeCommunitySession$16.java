/*
 * Captures a resource request's item and error in a shared output holder and signals one thread
 * waiting on the given Condition. All three fields are written while the shared lock is held. The
 * finally block releases the lock even if a write or the signal throws.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.library;

import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.IAdobeDCXResourceRequestCompletionHandler;
import com.adobe.creativesdk.foundation.internal.storage.model.resources.AdobeStorageResourceItem;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

class AdobeCommunitySession$16 implements IAdobeDCXResourceRequestCompletionHandler {
    public final AdobeCommunitySession communitySession;
    public final Condition condition;
    public final Lock lock;
    public final AdobeCommunitySession$3EnclosingClassForOutput output;

    public AdobeCommunitySession$16(AdobeCommunitySession session, Lock lock, AdobeCommunitySession$3EnclosingClassForOutput output, Condition condition) {
        this.communitySession = session;
        this.lock = lock;
        this.output = output;
        this.condition = condition;
    }

    @Override
    public final void a(AdobeStorageResourceItem item, AdobeCSDKException error) {
        this.lock.lock();
        try {
            this.output.error = error;
            this.output.resourceItem = item;
            this.output.completed = true;
            this.condition.signal();
        } finally {
            this.lock.unlock();
        }
    }
}
