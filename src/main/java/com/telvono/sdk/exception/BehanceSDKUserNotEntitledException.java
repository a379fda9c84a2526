package com.telvono.sdk.exception;

/**
 * The signed-in user is not entitled to the SDK's services.
 */
public class BehanceSDKUserNotEntitledException extends BehanceSDKException {

    public BehanceSDKUserNotEntitledException(String message) {
        super(message);
    }
}
