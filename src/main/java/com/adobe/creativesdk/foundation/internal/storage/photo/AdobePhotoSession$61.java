package com.adobe.creativesdk.foundation.internal.storage.photo;

import com.adobe.creativesdk.foundation.internal.storage.model.services.AdobeStorageSession;
import com.adobe.creativesdk.foundation.network.AdobeNetworkException;

/**
 * Same shape as $60: when run, it hands the stored network failure to the callback's a method.
 */
class AdobePhotoSession$61 implements Runnable {
    public final AdobeStorageSession.IStorageResponseCallback a;
    public final AdobeNetworkException b;
    public final AdobePhotoSession c;

    public AdobePhotoSession$61(AdobePhotoSession this$0, AdobeStorageSession.IStorageResponseCallback storageResponseCallback, AdobeNetworkException adobeNetworkException) {
        this.c = this$0;
        this.a = storageResponseCallback;
        this.b = adobeNetworkException;
    }

    @Override
    public void run() {
        this.a.a(this.b);
    }
}
