package com.adobe.creativesdk.foundation.internal.utils;

/**
 * A holder of data kept for the signed-in user (caches and the like), whose data is to be let go
 * when the user signs out.
 */
public interface ICleanupObserver {
}
