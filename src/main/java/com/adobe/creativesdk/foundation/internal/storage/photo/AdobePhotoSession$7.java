/*
 * Forwards the storage session's reply to a catalog-list request. Transport failures go to
 * AdobePhotoSession.reportError with the caller's error callback. HTTP replies of any status are
 * handed unchanged to CsdkDataParserWithCacheSupport.parseCatalogList, along with the requested
 * catalog type, cloud, both callbacks and the session. That parser decides which callback fires.
 */
package com.adobe.creativesdk.foundation.internal.storage.photo;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.adobeinternal.cloud.AdobeCloud;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse;
import com.adobe.creativesdk.foundation.internal.storage.model.services.AdobeStorageSession;
import com.adobe.creativesdk.foundation.internal.storage.model.util.CsdkDataParserWithCacheSupport;
import com.adobe.creativesdk.foundation.network.AdobeNetworkException;
import com.adobe.creativesdk.foundation.storage.AdobePhotoCatalog;

class AdobePhotoSession$7 implements AdobeStorageSession.IStorageResponseCallback {
    /**
     * Used only in a, as the session argument to reportError. The separate session field is the
     * one given to the parser.
     */
    public final AdobePhotoSession photoSession;
    public final AdobePhotoCatalog.AdobePhotoCatalogType catalogType;
    public final AdobeCloud cloud;
    public final IAdobeGenericCompletionCallback completionCallback;
    public final IAdobeGenericErrorCallback errorCallback;
    public final AdobePhotoSession session;
    
   
    public AdobePhotoSession$7(AdobePhotoSession photoSession, AdobePhotoCatalog.AdobePhotoCatalogType catalogType, AdobeCloud cloud, IAdobeGenericCompletionCallback completionCallback, IAdobeGenericErrorCallback errorCallback, AdobePhotoSession session) {
        this.photoSession = photoSession;
        this.catalogType = catalogType;
        this.cloud = cloud;
        this.completionCallback = completionCallback;
        this.errorCallback = errorCallback;
        this.session = session;
    }
    
    /**
     * No status inspection happens here; a failed transport never reaches the parser.
     */
    @Override
    public final void a(AdobeNetworkException exception){
        AdobePhotoSession.reportError(this.photoSession, exception, this.errorCallback);
    }
    
    @Override
    public final void b(AdobeNetworkHttpResponse response){
        // Status checks, JSON parsing and the choice between completion and error all happen
        // inside parseCatalogList, so this method adds no handling of its own.
        CsdkDataParserWithCacheSupport.parseCatalogList(catalogType, cloud, completionCallback, errorCallback, session, response);
    }

    /**
     * Progress reports for the list request are dropped.
     */
    @Override
    public final void f(double progress) {}
}
