package com.adobe.creativesdk.foundation.internal.auth;

/** A shared sign-in that arrived, queued until the sign-in screen can take it; null details when there was none. */
public class TrySSOQueuedData {
    public AdobeCSDKAdobeIdAuthenticatorHelper.TokenDetails tokenDetails;
}
