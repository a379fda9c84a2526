/*
 * Error half of the callback pair that ends a blocking wait on a composite fetch. It uses the same
 * lock, condition and result holder as AdobeCommunitySession$41, records the error text and marks
 * the result completed before it wakes the waiter.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.library;

import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

// Referenced classes of package com.adobe.creativesdk.foundation.adobeinternal.storage.library:
//            AdobeCommunitySession

class AdobeCommunitySession$42
    implements IAdobeGenericErrorCallback
{

    public final AdobeCommunitySession communitySession;
    public final ReentrantLock lock;
    public final AdobeCommunitySession$1CompositeCacheResult result;
    public final Condition condition;

    // Stores the error under the lock and wakes the waiting thread
    @Override
    public final void onError(Object obj)
    {
        // The cast happens before the lock is taken, so a non-String error object throws without
        // touching the shared result.
        String errorText = (String)obj;
        lock.lock();
        result.error = errorText;
        result.completed = true;
        // signal wakes one thread waiting on this condition. Setting completed first lets that
        // thread tell a real wake-up from a spurious one.
        condition.signal();
        lock.unlock();
    }

    public AdobeCommunitySession$42(AdobeCommunitySession communitySession, ReentrantLock lock, AdobeCommunitySession$1CompositeCacheResult result, Condition condition)
    {
        this.communitySession = communitySession;
        this.lock = lock;
        this.result = result;
        this.condition = condition;
    }
}
