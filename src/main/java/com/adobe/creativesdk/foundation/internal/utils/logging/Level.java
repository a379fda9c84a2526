package com.adobe.creativesdk.foundation.internal.utils.logging;

/**
 * Severity of an {@link AdobeLogger} message.
 */
public enum Level {
    DEBUG,
    INFO,
    WARN,
    ERROR
}
