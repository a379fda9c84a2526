package com.adobe.creativesdk.foundation.internal.storage.controllers.actionbar;

import com.adobe.creativesdk.foundation.internal.storage.controllers.AdobeUxAssetBrowserV2Activity;

import java.util.HashMap;

public class AdobeUxActionBarController {

    public AdobeUxAssetBrowserV2Activity activity; ///< Reference to the asset browser


    /**
     * Static slot for a shared instance; nothing in this class assigns it, so it stays null until
     * set.
     */
    public static AdobeUxActionBarController instance;

    public AdobeUxActionBarController() {
        // tag parameters are built but not kept
        new HashMap<String, String>() {{

            put("area", "browser");
            put("action", "view");

        }};
    }



}
