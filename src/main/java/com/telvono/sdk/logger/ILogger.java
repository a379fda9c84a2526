package com.telvono.sdk.logger;

/**
 * The SDK's logger: the same levels and forms as the common logger. Logger implements it.
 */
public interface ILogger extends com.telvono.common.utils.log.ILogger {
}
