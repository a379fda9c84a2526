/*
 * Declares a single no-argument callback that answers with a boolean.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

public abstract interface IAdobeDCXPublishMetadataHandler
{
  public abstract boolean onComplete();
}
