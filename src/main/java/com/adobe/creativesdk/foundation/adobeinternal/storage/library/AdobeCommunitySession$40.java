/*
 * Defers delivery of a publication record's JSON and its error to a completion handler. The
 * constructor captures the handler, the data and the error. When run executes, it passes the data
 * and the error to onRecordDataReceived as they were captured. The stored session reference is
 * never used in this class.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.library;

import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.IAdobeDCXPublicationRecordDataCompletionHandler;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;

import org.json.JSONObject;

// Referenced classes of package com.adobe.creativesdk.foundation.adobeinternal.storage.library:
//            AdobeCommunitySession

class AdobeCommunitySession$40
    implements Runnable
{

    public final AdobeCommunitySession communitySession;
    public final JSONObject recordData;
    public final AdobeCSDKException error;
    public final IAdobeDCXPublicationRecordDataCompletionHandler completionHandler;

    @Override
    public final void run()
    {
        // No check is made on either value; the handler decides whether the data or the error is
        // meaningful.
        completionHandler.onRecordDataReceived(recordData, error);
    }

    public AdobeCommunitySession$40(AdobeCommunitySession communitySession, IAdobeDCXPublicationRecordDataCompletionHandler completionHandler, JSONObject recordData, AdobeCSDKException error)
    {
        this.communitySession = communitySession;
        this.completionHandler = completionHandler;
        this.recordData = recordData;
        this.error = error;
    }
}
