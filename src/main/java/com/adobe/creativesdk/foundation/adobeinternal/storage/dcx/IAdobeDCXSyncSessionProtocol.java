package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

import com.adobe.creativesdk.foundation.internal.storage.model.resources.AdobeStoragePagingMode;
import com.adobe.creativesdk.foundation.internal.storage.model.resources.AdobeStorageResourceCollection;

/**
 * Session operations for listing storage resources and resolving their hrefs.
 */
public abstract interface IAdobeDCXSyncSessionProtocol
{
  /**
   * Takes a paging mode and an existing collection, and returns a collection of the same type.
   */
  public abstract AdobeStorageResourceCollection fetchPagedResources(AdobeStoragePagingMode paramAdobeStoragePagingMode, AdobeStorageResourceCollection paramAdobeStorageResourceCollection);
  
  public abstract AdobeStorageResourceCollection fetchResourceCollection(String paramString);
  
  public abstract String resolveResourceHref(String paramString);
}
