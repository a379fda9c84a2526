/*
 * Holds one process-wide mutable flag, false until some code sets it.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers.utils;

public class AdobeCSDKInternalClientsPreferences {

    public static boolean enabled = false;

}
