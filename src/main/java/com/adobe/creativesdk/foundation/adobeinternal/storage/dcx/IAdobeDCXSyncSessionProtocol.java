package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;

import com.adobe.creativesdk.foundation.internal.storage.model.resources.AdobeStoragePagingMode;
import com.adobe.creativesdk.foundation.internal.storage.model.resources.AdobeStorageResourceCollection;

/**
 * Session operations for listing storage resources and resolving their hrefs.
 */
public abstract interface IAdobeDCXSyncSessionProtocol
{
  /**
   * Takes a paging mode and an existing collection, and returns a collection of the same type; a
   * failed fetch throws the asset error that the service's answer stands for.
   */
  public abstract AdobeStorageResourceCollection fetchPagedResources(AdobeStoragePagingMode pagingMode, AdobeStorageResourceCollection collection)
    throws AdobeCSDKException;
  
  public abstract AdobeStorageResourceCollection fetchResourceCollection(String paramString);
  
  public abstract String resolveResourceHref(String paramString);
}
