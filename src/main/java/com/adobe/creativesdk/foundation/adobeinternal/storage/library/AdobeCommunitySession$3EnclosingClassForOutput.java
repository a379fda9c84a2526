/*
 * Holds the outcome of an asynchronous storage-resource request so that other code can read it
 * later: a resource item or an error, plus a completed flag. A new instance has no item, no error
 * and completed set to false.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.library;

import com.adobe.creativesdk.foundation.internal.storage.model.resources.AdobeStorageResourceItem;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;

// Referenced classes of package com.adobe.creativesdk.foundation.adobeinternal.storage.library:
//            AdobeCommunitySession

class AdobeCommunitySession$3EnclosingClassForOutput
{

    public final AdobeCommunitySession communitySession;
    public AdobeStorageResourceItem resourceItem;
    public AdobeCSDKException error;
    public boolean completed;

    public AdobeCommunitySession$3EnclosingClassForOutput(AdobeCommunitySession communitySession)
    {
        this.communitySession = communitySession;
        completed = false;
        resourceItem = null;
        error = null;
    }
}
