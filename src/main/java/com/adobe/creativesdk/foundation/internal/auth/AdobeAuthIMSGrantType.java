package com.adobe.creativesdk.foundation.internal.auth;

/** What the sign-in page hands back: an authorization code, or a device token for this device. */
public enum AdobeAuthIMSGrantType {
    AdobeAuthIMSGrantTypeAuthorization,
    AdobeAuthIMSGrantTypeDevice
}
