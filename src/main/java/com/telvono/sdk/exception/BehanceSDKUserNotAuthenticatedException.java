package com.telvono.sdk.exception;

/**
 * No user is signed in, so the SDK cannot act for one.
 */
public class BehanceSDKUserNotAuthenticatedException extends BehanceSDKException {

    public BehanceSDKUserNotAuthenticatedException(String message) {
        super(message);
    }
}
