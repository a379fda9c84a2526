package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

import com.adobe.creativesdk.foundation.internal.storage.model.resources.AdobeStorageResourceItem;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;

/**
 * Callback for a resource request. It receives a storage resource item and an exception argument.
 */
public abstract interface IAdobeDCXResourceRequestCompletionHandler
{
  public abstract void onResourceReceived(AdobeStorageResourceItem paramAdobeStorageResourceItem, AdobeCSDKException paramAdobeCSDKException);
}
