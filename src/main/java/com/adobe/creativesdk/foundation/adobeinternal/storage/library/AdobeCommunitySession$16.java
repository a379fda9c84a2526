package com.adobe.creativesdk.foundation.adobeinternal.storage.library;

import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.IAdobeDCXResourceRequestCompletionHandler;
import com.adobe.creativesdk.foundation.internal.storage.model.resources.AdobeStorageResourceItem;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

/**
 * Blocking bridge for a resource request: records the item, error and completion in the shared
 * output and wakes the waiter.
 */
class AdobeCommunitySession$16 implements IAdobeDCXResourceRequestCompletionHandler {
    public final AdobeCommunitySession d;
    public final Condition c;
    public final Lock a;
    public final AdobeCommunitySession$3EnclosingClassForOutput b;

    public AdobeCommunitySession$16(AdobeCommunitySession session, Lock lock, AdobeCommunitySession$3EnclosingClassForOutput output, Condition condition) {
        this.d = session;
        this.a = lock;
        this.b = output;
        this.c = condition;
    }

    @Override
    public final void a(AdobeStorageResourceItem item, AdobeCSDKException error) {
        this.a.lock();
        // The finally block releases the lock even if signal throws, so the waiting thread can
        // reacquire it.
        try {
            this.b.c = error;
            this.b.b = item;
            this.b.a = true;
            this.c.signal();
        } finally {
            this.a.unlock();
        }
    }
}
