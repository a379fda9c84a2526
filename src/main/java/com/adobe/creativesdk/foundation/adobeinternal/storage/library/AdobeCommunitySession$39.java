/*
 * Carries the result of a publication-record request to a completion handler as a deferred task.
 * The constructor captures the handler, the JSON record data and the error, and run passes both
 * values to onRecordDataReceived unchanged. The session reference is stored but never read in this
 * class.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.library;

import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.IAdobeDCXPublicationRecordDataCompletionHandler;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;

import org.json.JSONObject;

// Referenced classes of package com.adobe.creativesdk.foundation.adobeinternal.storage.library:
//            AdobeCommunitySession

class AdobeCommunitySession$39
    implements Runnable
{

    public final AdobeCommunitySession communitySession;
    public final JSONObject recordData;
    public final AdobeCSDKException error;
    public final IAdobeDCXPublicationRecordDataCompletionHandler completionHandler;

    @Override
    public final void run()
    {
        // Neither value is checked, so the handler receives exactly the pair that was captured at
        // construction.
        completionHandler.onRecordDataReceived(recordData, error);
    }

    public AdobeCommunitySession$39(AdobeCommunitySession communitySession, IAdobeDCXPublicationRecordDataCompletionHandler completionHandler, JSONObject recordData, AdobeCSDKException error)
    {
        this.communitySession = communitySession;
        this.completionHandler = completionHandler;
        this.recordData = recordData;
        this.error = error;
    }
}
