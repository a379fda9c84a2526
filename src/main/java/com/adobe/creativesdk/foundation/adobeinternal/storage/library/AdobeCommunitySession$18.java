package com.adobe.creativesdk.foundation.adobeinternal.storage.library;

import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXComposite;
import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.IAdobeDCXCompositeRequestCompletionHandler;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

/**
 * Composite bridge whose output type it shares with the manifest bridge in $19. Success only marks
 * completion; failure also stores the error.
 */
class AdobeCommunitySession$18 implements IAdobeDCXCompositeRequestCompletionHandler {
    public final AdobeCommunitySession d;
    public final Lock a;
    public final AdobeCommunitySession$5EnclosingClassForOutput b;
    public final Condition c;

    public AdobeCommunitySession$18(AdobeCommunitySession session, Lock lock, AdobeCommunitySession$5EnclosingClassForOutput output, Condition condition) {
        this.d = session;
        this.a = lock;
        this.b = output;
        this.c = condition;
    }

    @Override
    public final void a(AdobeDCXComposite composite) {
        this.a.lock();
        this.b.a = true;
        this.c.signal();
        this.a.unlock();
    }

    @Override
    public final void h(AdobeCSDKException error) {
        // The error is stored before the flag, so a waiter that sees completion also sees the
        // error.
        this.a.lock();
        this.b.d = error;
        this.b.a = true;
        this.c.signal();
        this.a.unlock();
    }
}
