package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;

/**
 * Callback for a manifest request. It receives a manifest and an exception argument together.
 */
public abstract interface IAdobeDCXManifestRequestCompletionHandler
{
  public abstract void onManifestComplete(AdobeDCXManifest paramAdobeDCXManifest, AdobeCSDKException paramAdobeCSDKException);
}
