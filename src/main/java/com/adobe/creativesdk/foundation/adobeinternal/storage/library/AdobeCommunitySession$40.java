package com.adobe.creativesdk.foundation.adobeinternal.storage.library;

import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.IAdobeDCXPublicationRecordDataCompletionHandler;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;

import org.json.JSONObject;

// Referenced classes of package com.adobe.creativesdk.foundation.adobeinternal.storage.library:
//            AdobeCommunitySession

class AdobeCommunitySession$40
    implements Runnable
{

    /**
     * Runnable that delivers the stored JSON result and exception to the handler together, as one
     * call. Both values are passed exactly as given at construction; the session reference is
     * never read.
     */
    public final AdobeCommunitySession d;
    public final JSONObject b;
    public final AdobeCSDKException c;
    public final IAdobeDCXPublicationRecordDataCompletionHandler a;

    @Override
    public final void run()
    {
        a.onRecordDataReceived(b, c);
    }

    public AdobeCommunitySession$40(AdobeCommunitySession adobecommunitysession, IAdobeDCXPublicationRecordDataCompletionHandler iadobedcxpublicationrecorddatacompletionhandler, JSONObject jsonobject, AdobeCSDKException adobecsdkexception)
    {
        d = adobecommunitysession;
        a = iadobedcxpublicationrecorddatacompletionhandler;
        b = jsonobject;
        c = adobecsdkexception;
    }
}
