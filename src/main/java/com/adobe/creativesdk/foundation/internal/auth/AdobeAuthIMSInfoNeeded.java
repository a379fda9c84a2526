package com.adobe.creativesdk.foundation.internal.auth;

/** What the sign-in service asks the user for before it hands out a token. */
public enum AdobeAuthIMSInfoNeeded {
    AdobeAuthIMSInfoNeededUpdatedTOU,
    AdobeAuthIMSInfoNeededEmailVerification,
    AdobeAuthIMSInfoNeededAgeVerification
}
