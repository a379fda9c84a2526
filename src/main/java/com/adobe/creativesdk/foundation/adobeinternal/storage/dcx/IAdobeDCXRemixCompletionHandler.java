package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;

/**
 * Callback for a remix. It receives the resulting composite and an exception argument.
 */
public abstract interface IAdobeDCXRemixCompletionHandler
{
  public abstract void onRemixComplete(AdobeDCXComposite paramAdobeDCXComposite, AdobeCSDKException paramAdobeCSDKException);
}
