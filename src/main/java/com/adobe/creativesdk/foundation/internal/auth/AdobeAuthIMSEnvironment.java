package com.adobe.creativesdk.foundation.internal.auth;

/** Which sign-in service the app talks to. */
public enum AdobeAuthIMSEnvironment {
    AdobeAuthIMSEnvironmentProductionUS,
    AdobeAuthIMSEnvironmentStageUS
}
