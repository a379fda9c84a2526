/*
 * Adapts a catalog-list request to SynchronizedRequestHandlerWithReEntrantLock, whose result type
 * is an ArrayList of AdobePhotoCatalog. The base class supplies the completion and error callbacks
 * to b. b then starts photoSession.listCatalogs with the catalog type and cloud captured at
 * construction.
 */
package com.adobe.creativesdk.foundation.internal.storage.photo;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.adobeinternal.cloud.AdobeCloud;
import com.adobe.creativesdk.foundation.adobeinternal.util.SynchronizedRequestHandlerWithReEntrantLock;
import com.adobe.creativesdk.foundation.storage.AdobePhotoCatalog;

import java.util.ArrayList;

class AdobePhotoSession$8 extends SynchronizedRequestHandlerWithReEntrantLock<ArrayList<AdobePhotoCatalog>> {
    public final AdobePhotoSession photoSession;
    public final AdobePhotoCatalog.AdobePhotoCatalogType catalogType;
    public final AdobeCloud cloud;
    
   
    public AdobePhotoSession$8(AdobePhotoSession photoSession, AdobePhotoCatalog.AdobePhotoCatalogType catalogType, AdobeCloud cloud) {
        this.photoSession = photoSession;
        this.catalogType = catalogType;
        this.cloud = cloud;
    }


    /**
     * The callbacks come from the base class rather than from this object, so the listing's result
     * flows back through the base class.
     */
    @Override
    public final void b(IAdobeGenericCompletionCallback completionBlock, IAdobeGenericErrorCallback errorBlock) {
        photoSession.listCatalogs(this.catalogType, this.cloud, completionBlock, errorBlock);
    }
}
