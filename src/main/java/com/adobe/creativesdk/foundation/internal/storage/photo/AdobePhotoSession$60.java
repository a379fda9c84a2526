package com.adobe.creativesdk.foundation.internal.storage.photo;

import com.adobe.creativesdk.foundation.internal.storage.model.services.AdobeStorageSession;
import com.adobe.creativesdk.foundation.network.AdobeNetworkException;

/**
 * Wraps the delivery of a network failure to a response callback, so the report can be scheduled
 * as a task rather than called inline.
 */
class AdobePhotoSession$60 implements Runnable {
    public final AdobeStorageSession.IStorageResponseCallback a;
    public final AdobeNetworkException b;
    public final AdobePhotoSession c;

    public AdobePhotoSession$60(AdobePhotoSession this$0, AdobeStorageSession.IStorageResponseCallback storageResponseCallback, AdobeNetworkException adobeNetworkException) {
        this.c = this$0;
        this.a = storageResponseCallback;
        this.b = adobeNetworkException;
    }

    @Override
    public void run() {
        this.a.a(this.b);
    }
}
