/*
 * Wakes a thread waiting on a Condition once a composite request finishes, and records the outcome
 * in a shared output holder. Success sets only the completed flag, while failure also stores the
 * error. Both paths take the shared lock before writing and signal the condition while still
 * holding it, so a waiter that checks completed under the same lock sees the fields already
 * written.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.library;

import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXComposite;
import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.IAdobeDCXCompositeRequestCompletionHandler;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

class AdobeCommunitySession$11 implements IAdobeDCXCompositeRequestCompletionHandler {
    public final AdobeCommunitySession communitySession;
    public final Condition condition;
    public final Lock lock;
    public final AdobeCommunitySession$1EnclosingClassForOutput output;

    public AdobeCommunitySession$11(AdobeCommunitySession session, Lock lock, AdobeCommunitySession$1EnclosingClassForOutput output, Condition condition) {
        this.communitySession = session;
        this.lock = lock;
        this.output = output;
        this.condition = condition;
    }

    @Override
    public final void a(AdobeDCXComposite composite) {
        this.lock.lock();
        try {
            this.output.completed = true;
            this.condition.signal();
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public final void h(AdobeCSDKException error) {
        this.lock.lock();
        this.output.error = error;
        this.output.completed = true;
        this.condition.signal();
        this.lock.unlock();
    }
}
