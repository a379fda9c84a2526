package com.adobe.creativesdk.foundation.internal.cache;

/** A cache was configured with a missing name or no eviction policy. */
public class AdobeInvalidCacheSettingsException extends Exception {
    public AdobeInvalidCacheSettingsException(String message) {
        super(message);
    }
}
