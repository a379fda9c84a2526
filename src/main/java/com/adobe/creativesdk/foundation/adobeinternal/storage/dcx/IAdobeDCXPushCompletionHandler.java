package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;

/**
 * Push callback with separate error and success methods. Success carries no arguments.
 */
public abstract interface IAdobeDCXPushCompletionHandler
{
  public abstract void onPushError(AdobeCSDKException paramAdobeCSDKException);
  
  public abstract void onSuccess();
}
