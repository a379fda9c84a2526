package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;

import java.util.ArrayList;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Counts outstanding operations in c, guarded by lock a. Each finished operation must call a once,
 * which lowers c by one and wakes one waiter on b.
 */
class AdobeDCXCompositeXfer$1PendingOperationCountWrapper {
    public final ArrayList d;
    public final ReentrantLock a = new ReentrantLock();
    public final Condition b = a.newCondition();
    public int c = 0;

    public AdobeDCXCompositeXfer$1PendingOperationCountWrapper(ArrayList errors) {
        this.d = errors;
    }

    public AdobeDCXCompositeXfer$1PendingOperationCountWrapper(int val, ArrayList errors) {
        c = val;
        this.d = errors;
    }

    public final void a(AdobeCSDKException error) {
        a.lock();
        // A null error means success, so only real errors are appended to the shared list d.
        if (error != null) {
            d.add(error);
        }

        c -= 1;

        b.signal();
        a.unlock();
    }
}
