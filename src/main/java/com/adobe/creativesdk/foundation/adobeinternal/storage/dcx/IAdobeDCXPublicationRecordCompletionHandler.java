package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

/**
 * Callback that receives a community publication record when one is delivered.
 */
public abstract interface IAdobeDCXPublicationRecordCompletionHandler
{
  public default void onRecordReceived(AdobeCommunityPublicationRecord record) {
    a(record);
  }
  /** The name the callers use; implementers override one of the two, each forwards to the other. */
  public default void a(AdobeCommunityPublicationRecord record) {
    onRecordReceived(record);
  }
}
