/*
 * Declares a two-way completion callback with no arguments: onFailure or onSuccess.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

public abstract interface IAdobeDCXOrdinalUpdateCompletionHandler
{
  public abstract void onFailure();
  
  public abstract void onSuccess();
}
