/*
 * A process-wide singleton that holds the application context for code with no context of its own,
 * such as AdobeCommonCache.
 */
package com.adobe.creativesdk.foundation.internal.common;

import android.content.Context;

/**
 * Holds the application context that the foundation's classes share.
 */
public class AdobeCommonApplicationContextHolder {
    private static final AdobeCommonApplicationContextHolder sharedInstance = new AdobeCommonApplicationContextHolder();

    public Context applicationContext;

    public static AdobeCommonApplicationContextHolder getSharedInstance() {
        return sharedInstance;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public void setApplicationContext(Context context) {
        // Keeps the application context rather than the one passed in, and context must be
        // non-null. Until this is called, the getter returns null.
        applicationContext = context.getApplicationContext();
    }
}
