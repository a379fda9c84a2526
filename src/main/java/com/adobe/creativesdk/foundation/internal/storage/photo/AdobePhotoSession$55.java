/*
 * Holds an asset and a revision so that the revision can be created later under the lock-guarded
 * handler.
 */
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
    public final AdobePhotoAsset asset;
    public final AdobePhotoAssetRevision revision;
    public final AdobePhotoSession session;

    public AdobePhotoSession$55(AdobePhotoSession session, AdobePhotoAsset asset, AdobePhotoAssetRevision revision) {
        this.session = session;
        this.asset = asset;
        this.revision = revision;
    }

    @Override
    public void b(final IAdobeGenericCompletionCallback completion, final IAdobeGenericErrorCallback error) {
        // This call only delegates. Any result, error or state change comes from the session's
        // createRevision.
        this.session.createRevision(this.asset, this.revision, completion, error);
    }
}
