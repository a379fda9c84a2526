/*
 * Declares a callback that receives an href string and an AdobeCSDKException error.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;

public abstract interface IAdobeDCXPublishHrefCompletionHandler
{
  public abstract void onHrefReceived(String href, AdobeCSDKException error);
}
