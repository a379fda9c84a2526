package com.telvono.sdk.exception;

/**
 * The SDK's file storage could not be set up.
 */
public class BehanceSDKFileUtilsInitializationException extends BehanceSDKException {

    public BehanceSDKFileUtilsInitializationException(String message) {
        super(message);
    }
}
