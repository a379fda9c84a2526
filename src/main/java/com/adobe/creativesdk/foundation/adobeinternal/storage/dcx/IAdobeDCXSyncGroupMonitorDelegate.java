/*
 * Declares a listener with three per-resource callbacks, each given an AdobeStorageResource. It
 * also has a no-argument finish callback and a callback that receives a boolean state.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

import com.adobe.creativesdk.foundation.internal.storage.model.resources.AdobeStorageResource;

public abstract interface IAdobeDCXSyncGroupMonitorDelegate
{
  public abstract void onResourceAdded(AdobeStorageResource resource);
  
  public abstract void onResourceRemoved(AdobeStorageResource resource);
  
  public abstract void onResourceUpdated(AdobeStorageResource resource);
  
  public abstract void onSyncFinished();
  
  public abstract void onSyncStateChanged(boolean paramBoolean);
}
