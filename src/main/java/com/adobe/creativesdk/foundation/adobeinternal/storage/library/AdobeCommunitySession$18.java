/*
 * Records a composite request's outcome in the same output type that $18's sibling $19 fills, but
 * in its own compositeError field, so composite and manifest failures stay apart. Success only
 * sets completed, while failure also stores the error. Each path takes the shared lock, signals
 * one waiter on the Condition and then unlocks.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.library;

import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXComposite;
import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.IAdobeDCXCompositeRequestCompletionHandler;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

class AdobeCommunitySession$18 implements IAdobeDCXCompositeRequestCompletionHandler {
    public final AdobeCommunitySession communitySession;
    public final Lock lock;
    public final AdobeCommunitySession$5EnclosingClassForOutput output;
    public final Condition condition;

    public AdobeCommunitySession$18(AdobeCommunitySession session, Lock lock, AdobeCommunitySession$5EnclosingClassForOutput output, Condition condition) {
        this.communitySession = session;
        this.lock = lock;
        this.output = output;
        this.condition = condition;
    }

    @Override
    public final void a(AdobeDCXComposite composite) {
        this.lock.lock();
        // completed is set to true on success as well, so success is told apart from failure only
        // by compositeError staying null.
        this.output.completed = true;
        this.condition.signal();
        this.lock.unlock();
    }

    @Override
    public final void h(AdobeCSDKException error) {
        this.lock.lock();
        this.output.compositeError = error;
        this.output.completed = true;
        this.condition.signal();
        this.lock.unlock();
    }
}
