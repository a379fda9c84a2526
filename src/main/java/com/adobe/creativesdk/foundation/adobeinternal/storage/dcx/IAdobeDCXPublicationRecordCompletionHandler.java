package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

/**
 * Callback that receives a community publication record when one is delivered.
 */
public abstract interface IAdobeDCXPublicationRecordCompletionHandler
{
  public abstract void onRecordReceived(AdobeCommunityPublicationRecord paramAdobeCommunityPublicationRecord);
}
