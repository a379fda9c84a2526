package com.adobe.creativesdk.foundation.internal.storage.controllers.OneUpViewConfiguration;

import java.util.HashMap;

/**
 *  AdobeOneUpViewerController
 *  Holds one up viewer configurations by identifier.
 */

public class AdobeOneUpViewerController {

    /**
     * Raw map; getConfiguration casts each value to AdobeOneUpViewerBaseConfiguration, so storing
     * any other type fails with ClassCastException on lookup.
     */
    public final HashMap configurations = new HashMap();

    /**
     *  Returns null for an empty identifier.
     */
    public final AdobeOneUpViewerBaseConfiguration getConfiguration(String identifier) {

        // A null identifier throws NullPointerException here rather than returning null.
        if(identifier.length() == 0)
            return null;
        else
            return (AdobeOneUpViewerBaseConfiguration) configurations.get(identifier);

    }

}
