/*
 * Declares a completion callback that carries only an exception, with a default a() that forwards
 * to onMultiAssetComplete.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;

public abstract interface IAdobeDCXMultiAssetCompletionHandler
{
  public abstract void onMultiAssetComplete(AdobeCSDKException error);

  /** The name the callers use. */
  public default void a(AdobeCSDKException error) {
    onMultiAssetComplete(error);
  }
}
