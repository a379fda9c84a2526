/*
 * Holds only a reference to the owning session. It has no result fields, and the constructor just
 * stores the session.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.library;

// Referenced classes of package com.adobe.creativesdk.foundation.adobeinternal.storage.library:
//            AdobeCommunitySession

class AdobeCommunitySession$6EnclosingClassForOutput
{

    public final AdobeCommunitySession communitySession;

    public AdobeCommunitySession$6EnclosingClassForOutput(AdobeCommunitySession communitySession)
    {
        this.communitySession = communitySession;
    }
}
