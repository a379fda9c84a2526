package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;

/**
 * Push callback with separate error and success methods. Success carries no arguments.
 */
public abstract interface IAdobeDCXPushCompletionHandler
{
  public default void onPushError(AdobeCSDKException error) {
    try {
      if (getClass().getMethod("a", AdobeCSDKException.class).getDeclaringClass() != IAdobeDCXPushCompletionHandler.class) {
        a(error);
      }
    } catch (NoSuchMethodException ignored) {
    }
  }

  /** The name the callers use; implementers override one of the two, each forwards to the overridden one. */
  public default void a(AdobeCSDKException error) {
    onPushError(error);
  }
  
  public abstract void onSuccess();
}
