/*
 * Error-path counterpart to AdobePhotoSession$33. On any AdobeCSDKException it acquires the shared
 * lock, signals the shared condition and releases the lock. A thread blocked on that condition
 * therefore resumes whether the request succeeded or failed.
 */
package com.adobe.creativesdk.foundation.internal.storage.photo;

import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

class AdobePhotoSession$34 implements IAdobeGenericErrorCallback<AdobeCSDKException> {
    public final AdobePhotoSession session;
    public final Lock lock;
    public final AdobePhotoSession$2EnclosedClass enclosed;
    public final Condition condition;

    public AdobePhotoSession$34(AdobePhotoSession session, Lock lock, AdobePhotoSession$2EnclosedClass enclosed, Condition condition) {
        this.session = session;
        this.lock = lock;
        this.enclosed = enclosed;
        this.condition = condition;
    }

    @Override
    public final void onError(AdobeCSDKException error) {
        Lock lock = this.lock;
        // The lock is held around signal because Condition implementations such as ReentrantLock's
        // require the signalling thread to own it.
        lock.lock();
        this.enclosed.getClass();
        // Wake the thread waiting for the asynchronous result
        this.condition.signal();
        lock.unlock();
    }
}
