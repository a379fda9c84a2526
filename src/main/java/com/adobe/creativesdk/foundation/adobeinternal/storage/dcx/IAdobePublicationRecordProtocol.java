/*
 * Declares a publication record that yields its metadata and its full record as JSONObjects,
 * either of which may throw AdobeCommunityException, and that accepts a publication id.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

import com.adobe.creativesdk.foundation.adobeinternal.storage.library.AdobeCommunityException;

import org.json.JSONObject;

public abstract interface IAdobePublicationRecordProtocol
{
  public abstract JSONObject getPublicationMetadata()
    throws AdobeCommunityException;
  
  public abstract JSONObject getPublicationRecordJson()
    throws AdobeCommunityException;
  
  public abstract void setPublicationId(String publicationId);
}
