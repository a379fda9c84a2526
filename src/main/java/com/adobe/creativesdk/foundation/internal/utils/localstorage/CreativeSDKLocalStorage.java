package com.adobe.creativesdk.foundation.internal.utils.localstorage;

import android.content.Context;

import com.adobe.creativesdk.foundation.internal.common.AdobeCommonApplicationContextHolder;

/**
 * The foundation's local store: callers keep their entries in the private preferences of the
 * application context it holds; that context is null until the app has set it.
 */
public class CreativeSDKLocalStorage {
    private static CreativeSDKLocalStorage instance;
    public final Context context;

    private CreativeSDKLocalStorage(Context context) {
        this.context = context;
    }

    public static synchronized CreativeSDKLocalStorage getInstance() {
        if (instance == null || instance.context == null) {
            instance = new CreativeSDKLocalStorage(AdobeCommonApplicationContextHolder.getSharedInstance().getApplicationContext());
        }
        return instance;
    }
}
