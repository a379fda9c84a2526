/*
 * Completion handler for a blocking asset-list request. When the list arrives it takes the shared
 * lock, signals the shared condition and releases the lock. The lock, condition and
 * AdobePhotoSession$2EnclosedClass instance are also held by the error handler
 * AdobePhotoSession$34, so either outcome wakes the waiter.
 */
package com.adobe.creativesdk.foundation.internal.storage.photo;

import com.adobe.creativesdk.foundation.storage.AdobePhotoPage;
import com.adobe.creativesdk.foundation.storage.IAdobePhotoAssetsListRequestCompletionHandler;

import java.util.ArrayList;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

class AdobePhotoSession$33 implements IAdobePhotoAssetsListRequestCompletionHandler {
    public final AdobePhotoSession session;
    public final Lock lock;
    public final AdobePhotoSession$2EnclosedClass enclosed;
    public final Condition condition;

    public AdobePhotoSession$33(AdobePhotoSession session, Lock lock, AdobePhotoSession$2EnclosedClass enclosed, Condition condition) {
        this.session = session;
        this.lock = lock;
        this.enclosed = enclosed;
        this.condition = condition;
    }

    @Override
    public final void a(ArrayList assets, AdobePhotoPage previousPage, AdobePhotoPage nextPage) {
        Lock lock = this.lock;
        // Condition.signal requires the associated lock to be held; with a ReentrantLock,
        // signalling without it throws IllegalMonitorStateException.
        lock.lock();
        this.enclosed.getClass();
        this.enclosed.getClass();
        // Wake the thread waiting for the asynchronous result
        this.condition.signal();
        // The unlock is not in a finally block, so nothing that can throw may be placed between
        // lock and unlock.
        lock.unlock();
    }
}
