package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;

/**
 * Pull callback with separate error and success methods. Success receives the branch.
 */
public abstract interface IAdobeDCXPullCompletionHandler
{
  public abstract void onPullError(AdobeCSDKException paramAdobeCSDKException);
  
  public abstract void onPullSuccess(AdobeDCXCompositeBranch paramAdobeDCXCompositeBranch);
}
