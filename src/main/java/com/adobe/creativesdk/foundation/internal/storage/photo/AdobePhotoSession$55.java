package com.adobe.creativesdk.foundation.internal.storage.photo;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.adobeinternal.util.SynchronizedRequestHandlerWithReEntrantLock;
import com.adobe.creativesdk.foundation.storage.AdobePhotoAsset;
import com.adobe.creativesdk.foundation.storage.AdobePhotoAssetRevision;

/**
 * Runs createRevision for one asset and revision inside SynchronizedRequestHandlerWithReEntrantLock. The
 * caller's completion and error callbacks are passed through unchanged.
 */
class AdobePhotoSession$55 extends SynchronizedRequestHandlerWithReEntrantLock<AdobePhotoAsset> {
    public final AdobePhotoAsset a;
    public final AdobePhotoAssetRevision b;
    public final AdobePhotoSession c;

    public AdobePhotoSession$55(AdobePhotoSession this$0, AdobePhotoAsset adobePhotoAsset, AdobePhotoAssetRevision adobePhotoAssetRevision) {
        this.c = this$0;
        this.a = adobePhotoAsset;
        this.b = adobePhotoAssetRevision;
    }

    @Override
    public void b(final IAdobeGenericCompletionCallback completion, final IAdobeGenericErrorCallback error) {
        this.c.createRevision(this.a, this.b, completion, error);
    }
}
