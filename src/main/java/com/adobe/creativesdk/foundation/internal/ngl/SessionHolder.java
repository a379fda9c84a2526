/*
 * Holds a reference to one licensing session, fixed at construction.
 */
package com.adobe.creativesdk.foundation.internal.ngl;

class SessionHolder {
    public final AdobeNextGenerationLicensingSession session;
    public SessionHolder(AdobeNextGenerationLicensingSession session){
        this.session = session;
    }
}
