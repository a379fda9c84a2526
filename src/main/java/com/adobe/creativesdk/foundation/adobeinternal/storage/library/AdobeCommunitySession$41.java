/*
 * Completion half of a callback pair that lets a thread block until an asynchronous composite
 * fetch finishes. It shares a ReentrantLock, a Condition from that lock and a result holder with
 * the waiting code and with the error callback in AdobeCommunitySession$42. The reply object is
 * cast to String and parsed as JSON before the holder is marked completed and the condition is
 * signalled.
 */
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

    public final AdobeCommunitySession communitySession;
    public final ReentrantLock lock;
    public final AdobeCommunitySession$1CompositeCacheResult result;
    public final Condition condition;

    // Stores the parsed result under the lock and wakes the waiting thread
    @Override
    public final void onCompletion(Object obj)
    {
        lock.lock();
        try
        {
            // If the text is not valid JSON, the exception is printed and compositeJson keeps its
            // previous value, but completed is still set, so the waiter is woken either way.
            result.compositeJson = new JSONObject((String)obj);
        }
        catch (JSONException jsonException)
        {
            jsonException.printStackTrace();
        }
        // completed is set after the assignment and before signal, so a waiter that rechecks
        // completed under the lock already sees the stored JSON.
        result.completed = true;
        condition.signal();
        lock.unlock();
    }

    public AdobeCommunitySession$41(AdobeCommunitySession communitySession, ReentrantLock lock, AdobeCommunitySession$1CompositeCacheResult result, Condition condition)
    {
        this.communitySession = communitySession;
        this.lock = lock;
        this.result = result;
        this.condition = condition;
    }
}
