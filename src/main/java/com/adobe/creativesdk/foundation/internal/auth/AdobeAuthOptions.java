package com.adobe.creativesdk.foundation.internal.auth;

/** Options a host app passes with its sign-in parameters. */
public enum AdobeAuthOptions {
    AdobeAuthOptionsUnset
}
