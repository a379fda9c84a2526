package com.adobe.creativesdk.foundation.internal.storage.photo;

import com.adobe.creativesdk.foundation.storage.AdobePhotoPage;
import com.adobe.creativesdk.foundation.storage.IAdobePhotoAssetsListRequestCompletionHandler;

import java.util.ArrayList;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

/**
 * Completion side of a blocking asset-list call. It only signals the condition so the thread
 * waiting on it can resume.
 */
class AdobePhotoSession$33 implements IAdobePhotoAssetsListRequestCompletionHandler {
    public final AdobePhotoSession session;
    public final Lock lock;
    public final AdobePhotoSession$2EnclosedClass enclosed;
    public final Condition condition;

    public AdobePhotoSession$33(AdobePhotoSession adobePhotoSession, Lock lock, AdobePhotoSession$2EnclosedClass adobePhotoSession$2EnclosedClass, Condition condition) {
        this.session = adobePhotoSession;
        this.lock = lock;
        this.enclosed = adobePhotoSession$2EnclosedClass;
        this.condition = condition;
    }

    @Override
    public final void a(ArrayList arrayList, AdobePhotoPage adobePhotoPage, AdobePhotoPage adobePhotoPage2) {
        Lock lock = this.lock;
        // The condition belongs to this lock, so signal() must be called while the lock is held.
        lock.lock();
        this.enclosed.getClass();
        this.enclosed.getClass();
        // Wake the thread waiting for the asynchronous result
        this.condition.signal();
        lock.unlock();
    }
}
