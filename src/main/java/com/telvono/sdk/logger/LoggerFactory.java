package com.telvono.sdk.logger;

/**
 * Makes the SDK's loggers: a new one on every call.
 */
public class LoggerFactory {

    public static ILogger getLogger(@SuppressWarnings("rawtypes") Class clazz) {
        return new Logger(clazz);
    }
}
