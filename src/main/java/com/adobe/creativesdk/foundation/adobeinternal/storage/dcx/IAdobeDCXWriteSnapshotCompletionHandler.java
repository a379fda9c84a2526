package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

/**
 * Snapshot write callback with separate failure and success methods.
 */
public abstract interface IAdobeDCXWriteSnapshotCompletionHandler
{
  public abstract void onFailure();
  
  public abstract void onSuccess();
}
