package com.adobe.creativesdk.foundation.internal.auth;

/**
 * Declares the same two methods as IAuthSSOInitCallback but is a separate type.
 */
public interface IAuthCrossAppSSOInitCallback {
    // This is the same method present in IAuthSSOInitCallback
    void onInitSucceeded();
    void complete();
}
