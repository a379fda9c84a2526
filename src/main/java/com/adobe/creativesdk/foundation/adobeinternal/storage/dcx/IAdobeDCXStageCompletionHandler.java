/*
 * Declares a callback that receives an AdobeDCXComposite together with an AdobeCSDKException
 * error.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;

public abstract interface IAdobeDCXStageCompletionHandler
{
  public abstract void onStageComplete(AdobeDCXComposite composite, AdobeCSDKException error);
}
