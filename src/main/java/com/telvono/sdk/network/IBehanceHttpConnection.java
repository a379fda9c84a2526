package com.telvono.sdk.network;

/**
 * A connection that runs the SDK's HTTP requests.
 */
public interface IBehanceHttpConnection {
}
