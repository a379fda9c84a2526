package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;

/**
 * Pull callback with separate error and success methods. Success receives the branch.
 */
public abstract interface IAdobeDCXPullCompletionHandler
{
  public default void onPullError(AdobeCSDKException error) {
    a(error);
  }
  /** The name the callers use; implementers override one of the two, each forwards to the other. */
  public default void a(AdobeCSDKException error) {
    onPullError(error);
  }
  
  public default void onPullSuccess(AdobeDCXCompositeBranch branch) {
    b(branch);
  }
  /** The name the callers use; implementers override one of the two, each forwards to the other. */
  public default void b(AdobeDCXCompositeBranch branch) {
    onPullSuccess(branch);
  }
}
