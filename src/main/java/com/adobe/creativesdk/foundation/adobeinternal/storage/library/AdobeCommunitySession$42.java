package com.adobe.creativesdk.foundation.adobeinternal.storage.library;

import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

// Referenced classes of package com.adobe.creativesdk.foundation.adobeinternal.storage.library:
//            AdobeCommunitySession

class AdobeCommunitySession$42
    implements IAdobeGenericErrorCallback
{

    public final AdobeCommunitySession d;
    public final ReentrantLock a;
    public final AdobeCommunitySession$1CompositeCacheResult b;
    public final Condition c;

    // Stores the error under the lock and wakes the waiting thread
    @Override
    public final void onError(Object obj)
    {
        // The cast happens before the lock is taken.
        String s = (String)obj;
        ReentrantLock reentrantlock = a;
        reentrantlock.lock();
        AdobeCommunitySession$1CompositeCacheResult adobecommunitysession$1compositecacheresult = b;
        // The error text and the done flag are both written under the lock, and before signal, so
        // a thread woken on this condition sees both.
        adobecommunitysession$1compositecacheresult.a = s;
        adobecommunitysession$1compositecacheresult.c = true;
        c.signal();
        reentrantlock.unlock();
    }

    public AdobeCommunitySession$42(AdobeCommunitySession adobecommunitysession, ReentrantLock reentrantlock, AdobeCommunitySession$1CompositeCacheResult adobecommunitysession$1compositecacheresult, Condition condition)
    {
        d = adobecommunitysession;
        a = reentrantlock;
        b = adobecommunitysession$1compositecacheresult;
        c = condition;
    }
}
