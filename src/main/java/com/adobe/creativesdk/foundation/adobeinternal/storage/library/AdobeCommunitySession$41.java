package com.adobe.creativesdk.foundation.adobeinternal.storage.library;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;
import org.json.JSONObject;

// Referenced classes of package com.adobe.creativesdk.foundation.adobeinternal.storage.library:
//            AdobeCommunitySession

class AdobeCommunitySession$41
    implements IAdobeGenericCompletionCallback
{

    public final AdobeCommunitySession d;
    public final ReentrantLock a;
    public final AdobeCommunitySession$1CompositeCacheResult b;
    public final Condition c;

    // Stores the parsed result under the lock and wakes the waiting thread
    @Override
    public final void onCompletion(Object obj)
    {
        AdobeCommunitySession$1CompositeCacheResult adobecommunitysession$1compositecacheresult = b;
        ReentrantLock reentrantlock = a;
        reentrantlock.lock();
        try
        {
            // If the string is not valid JSON, the failure is only printed. The done flag is still
            // set and the waiter still signalled, so it wakes without a parsed object from this
            // call.
            adobecommunitysession$1compositecacheresult.b = new JSONObject((String)obj);
        }
        catch (JSONException jsonexception)
        {
            jsonexception.printStackTrace();
        }
        // The flag is set before signal and while the lock is held, so a thread looping on it sees
        // completion once woken.
        adobecommunitysession$1compositecacheresult.c = true;
        c.signal();
        reentrantlock.unlock();
    }

    public AdobeCommunitySession$41(AdobeCommunitySession adobecommunitysession, ReentrantLock reentrantlock, AdobeCommunitySession$1CompositeCacheResult adobecommunitysession$1compositecacheresult, Condition condition)
    {
        d = adobecommunitysession;
        a = reentrantlock;
        b = adobecommunitysession$1compositecacheresult;
        c = condition;
    }
}
