package com.adobe.creativesdk.foundation.internal.storage.controllers.OneUpViewConfiguration;

import android.view.Menu;

import java.util.HashMap;

/**
 * Base for one up viewer configurations; each concrete subclass adds the fields its viewer needs.
 */
public abstract class AdobeOneUpViewerBaseConfiguration {
    //Declare menu here
    //non-empty menu can be sent in through concrete implementation of AdobeOneUpViewerBaseConfiguration
    public Menu menu;

    public AdobeOneUpViewerBaseConfiguration() {
        // maps are allocated but not kept
        new HashMap<>();
        new HashMap<>();
    }

}
