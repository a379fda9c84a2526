package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;

/**
 * Callback for a remix. It receives the resulting composite and an exception argument.
 */
public abstract interface IAdobeDCXRemixCompletionHandler
{
  public default void onRemixComplete(AdobeDCXComposite composite, AdobeCSDKException error) {
    a(composite, error);
  }

  /** The name the callers use; implementers override one of the two, each forwards to the other. */
  public default void a(AdobeDCXComposite composite, AdobeCSDKException error) {
    onRemixComplete(composite, error);
  }
}
