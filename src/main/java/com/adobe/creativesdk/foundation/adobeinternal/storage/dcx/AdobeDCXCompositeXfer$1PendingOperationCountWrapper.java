package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;

import java.util.ArrayList;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Counts outstanding operations in pendingCount, guarded by lock. Each finished operation must call
 * finishOperation once, which lowers pendingCount by one and wakes one waiter on condition.
 */
class AdobeDCXCompositeXfer$1PendingOperationCountWrapper {
    public final ArrayList errors;
    public final ReentrantLock lock = new ReentrantLock();
    public final Condition condition = lock.newCondition();
    public int pendingCount = 0;

    public AdobeDCXCompositeXfer$1PendingOperationCountWrapper(ArrayList errors) {
        this.errors = errors;
    }

    public AdobeDCXCompositeXfer$1PendingOperationCountWrapper(int val, ArrayList errors) {
        pendingCount = val;
        this.errors = errors;
    }

    public final void finishOperation(AdobeCSDKException error) {
        lock.lock();
        // A null error means success, so only real errors are appended to the shared list errors.
        if (error != null) {
            errors.add(error);
        }

        pendingCount -= 1;

        condition.signal();
        lock.unlock();
    }
}
