package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;

/**
 * Callback for a manifest request. It receives a manifest and an exception argument together.
 */
public abstract interface IAdobeDCXManifestRequestCompletionHandler
{
  public default void onManifestComplete(AdobeDCXManifest manifest, AdobeCSDKException error) {
    a(manifest, error);
  }

  /** The name the callers use; implementers override one of the two, each forwards to the other. */
  public default void a(AdobeDCXManifest manifest, AdobeCSDKException error) {
    onManifestComplete(manifest, error);
  }
}
