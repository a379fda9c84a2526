/*
 * Declares a callback that receives a string result and an AdobeCSDKException error.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;

public abstract interface IAdobeDCXPublishCompletionHandler
{
  public abstract void onPublishComplete(String paramString, AdobeCSDKException error);
}
