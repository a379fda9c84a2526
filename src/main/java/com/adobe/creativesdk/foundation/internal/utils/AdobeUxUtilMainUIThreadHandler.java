/*
 * Lazily creates one Handler bound to the main looper and hands that same instance to every
 * caller; synchronization keeps two concurrent first calls from creating two.
 */
package com.adobe.creativesdk.foundation.internal.utils;

import android.os.Handler;
import android.os.Looper;

/** The one Handler on the main (UI) thread's looper. */
public class AdobeUxUtilMainUIThreadHandler {
    private static Handler handler;

    public static synchronized Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    public static Handler a() {
        return getHandler();
    }
}
