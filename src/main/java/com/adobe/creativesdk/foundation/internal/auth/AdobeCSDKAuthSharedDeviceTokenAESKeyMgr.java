package com.adobe.creativesdk.foundation.internal.auth;

/**
 * The key that would encrypt the device token shared with the other apps. Shared device tokens
 * are not encrypted here: the authenticators hand out no key, and this instance holds none.
 */
public class AdobeCSDKAuthSharedDeviceTokenAESKeyMgr {
    public static AdobeCSDKAuthSharedDeviceTokenAESKeyMgr sharedInstance;
}
