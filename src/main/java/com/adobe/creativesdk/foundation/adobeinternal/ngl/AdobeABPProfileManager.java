/*
 * Exposes the shared profile session, fetched from getSharedInstance when the private constructor
 * runs and held in a final field.
 */
package com.adobe.creativesdk.foundation.adobeinternal.ngl;

import com.adobe.creativesdk.foundation.internal.ngl.AdobeABPProfileSession;

public class AdobeABPProfileManager {

    public final AdobeABPProfileSession session;

    private AdobeABPProfileManager() {
        session = AdobeABPProfileSession.getSharedInstance();
    }

}
