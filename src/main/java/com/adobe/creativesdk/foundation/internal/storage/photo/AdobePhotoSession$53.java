/*
 * Creates a new revision of an asset known only by its id. execute builds a fresh
 * AdobePhotoAssetInternal from the id and catalog, with a null first argument. It passes that
 * object, the given revision and the caller's callbacks to the session's createRevision.
 */
package com.adobe.creativesdk.foundation.internal.storage.photo;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.adobeinternal.util.SynchronizedRequestHandlerWithReEntrantLock;
import com.adobe.creativesdk.foundation.storage.AdobePhotoAsset;
import com.adobe.creativesdk.foundation.storage.AdobePhotoAssetRevision;
import com.adobe.creativesdk.foundation.storage.AdobePhotoCatalog;

class AdobePhotoSession$53 extends SynchronizedRequestHandlerWithReEntrantLock<AdobePhotoAsset>
{
    public final AdobePhotoSession session;
    public final String assetId;
    public final AdobePhotoCatalog catalog;
    public final AdobePhotoAssetRevision revision;
    
    public AdobePhotoSession$53(final AdobePhotoSession session, final String assetId, final AdobePhotoCatalog catalog, final AdobePhotoAssetRevision revision) {
        this.session = session;
        this.assetId = assetId;
        this.catalog = catalog;
        this.revision = revision;
    }
    
    @Override
    public void execute(final IAdobeGenericCompletionCallback<AdobePhotoAsset> completionCallback, final IAdobeGenericErrorCallback errorCallback) {
        final AdobePhotoSession session = this.session;
        // No asset is fetched first; createRevision gets an object built only from the id and
        // catalog.
        session.createRevision(new AdobePhotoAssetInternal(null, this.assetId, this.catalog), this.revision, completionCallback, errorCallback);
    }
}
