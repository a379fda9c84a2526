package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

import com.adobe.creativesdk.foundation.internal.storage.model.resources.AdobeStorageResourceItem;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;

/**
 * Callback for a resource request. It receives a storage resource item and an exception argument.
 */
public abstract interface IAdobeDCXResourceRequestCompletionHandler
{
  public default void onResourceReceived(AdobeStorageResourceItem item, AdobeCSDKException error) {
    a(item, error);
  }

  /** The name the callers use; implementers override one of the two, each forwards to the other. */
  public default void a(AdobeStorageResourceItem item, AdobeCSDKException error) {
    onResourceReceived(item, error);
  }
}
