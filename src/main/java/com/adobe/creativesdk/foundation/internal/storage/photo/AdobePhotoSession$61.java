/*
 * Defers a failure report as a Runnable. When run, it passes the stored AdobeNetworkException to
 * the callback's failure method a. The thread this happens on depends on where the Runnable is
 * posted.
 */
package com.adobe.creativesdk.foundation.internal.storage.photo;

import com.adobe.creativesdk.foundation.internal.storage.model.services.AdobeStorageSession;
import com.adobe.creativesdk.foundation.network.AdobeNetworkException;

class AdobePhotoSession$61 implements Runnable {
    public final AdobeStorageSession.IStorageResponseCallback callback;
    public final AdobeNetworkException exception;
    public final AdobePhotoSession session;

    public AdobePhotoSession$61(AdobePhotoSession session, AdobeStorageSession.IStorageResponseCallback callback, AdobeNetworkException exception) {
        this.session = session;
        this.callback = callback;
        this.exception = exception;
    }

    @Override
    public void run() {
        this.callback.a(this.exception);
    }
}
