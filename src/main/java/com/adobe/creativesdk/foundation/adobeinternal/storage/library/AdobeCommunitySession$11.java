package com.adobe.creativesdk.foundation.adobeinternal.storage.library;

import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXComposite;
import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.IAdobeDCXCompositeRequestCompletionHandler;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

/**
 * Wakes a thread waiting on the condition once the composite request ends; the shared output
 * records completion and any error.
 */
class AdobeCommunitySession$11 implements IAdobeDCXCompositeRequestCompletionHandler {
    public final AdobeCommunitySession d;
    public final Condition c;
    public final Lock a;
    public final AdobeCommunitySession$1EnclosingClassForOutput b;

    public AdobeCommunitySession$11(AdobeCommunitySession session, Lock lock, AdobeCommunitySession$1EnclosingClassForOutput output, Condition condition) {
        this.d = session;
        this.a = lock;
        this.b = output;
        this.c = condition;
    }

    @Override
    public final void a(AdobeDCXComposite composite) {
        this.a.lock();
        try {
            // The flag is set under the lock before signalling, so a waiter that re-checks it
            // cannot miss the wakeup.
            this.b.a = true;
            this.c.signal();
        } finally {
            this.a.unlock();
        }
    }

    @Override
    public final void h(AdobeCSDKException error) {
        this.a.lock();
        this.b.b = error;
        this.b.a = true;
        this.c.signal();
        this.a.unlock();
    }
}
