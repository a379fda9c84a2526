package com.telvono.sdk.logger;

/**
 * Marker type with no methods; Logger implements it.
 */
public interface ILogger {
}
