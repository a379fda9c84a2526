package com.telvono.sdk.network;

/**
 * The HTTP methods that the SDK's requests use.
 */
public enum BehanceHttpMethod {
    GET,
    POST,
    PUT,
    DELETE
}
