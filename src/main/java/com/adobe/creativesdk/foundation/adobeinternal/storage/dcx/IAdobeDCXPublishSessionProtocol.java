/*
 * Declares the network operations of a publish session. Each member returns an
 * AdobeNetworkHttpTaskHandle and takes its completion handler as the last argument. Each handler
 * callback carries a JSONObject or an href string together with an AdobeCSDKException. Only
 * publishComposite also takes an Android Handler, alongside the publication record and the
 * composite.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

import android.os.Handler;

import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpTaskHandle;

import org.json.JSONObject;

public abstract interface IAdobeDCXPublishSessionProtocol
{
  public abstract AdobeNetworkHttpTaskHandle fetchPublicationRecordData(JSONObject paramJSONObject, AdobeDCXCompositeBranch branch, IAdobeDCXPublicationRecordDataCompletionHandler completionHandler);
  
  public abstract AdobeNetworkHttpTaskHandle postPublishRequest(String paramString, JSONObject paramJSONObject, IAdobeDCXPublishHrefCompletionHandler completionHandler);
  
  public abstract AdobeNetworkHttpTaskHandle putPublishEntry(String paramString1, String paramString2, JSONObject paramJSONObject, IAdobeDCXPublishHrefCompletionHandler completionHandler);
  
  public abstract AdobeNetworkHttpTaskHandle publishComposite(IAdobePublicationRecordProtocol record, AdobeDCXComposite composite, Handler handler, IAdobeDCXPublishHrefCompletionHandler completionHandler);
}
