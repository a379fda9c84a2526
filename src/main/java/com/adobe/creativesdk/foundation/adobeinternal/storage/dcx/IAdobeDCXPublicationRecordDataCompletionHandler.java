/*
 * Declares a callback that receives record data as a JSONObject together with an
 * AdobeCSDKException error.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;

import org.json.JSONObject;

public abstract interface IAdobeDCXPublicationRecordDataCompletionHandler
{
  public abstract void onRecordDataReceived(JSONObject recordData, AdobeCSDKException error);
}
