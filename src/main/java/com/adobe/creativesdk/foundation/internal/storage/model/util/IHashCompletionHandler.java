package com.adobe.creativesdk.foundation.internal.storage.model.util;

/**
 * Receives the MD5 of a file, or null when it could not be read. Implementers override one of the
 * two names; each forwards to the other.
 */
public interface IHashCompletionHandler {
    default void a(String hash) {
        onHashComputed(hash);
    }

    default void onHashComputed(String hash) {
        a(hash);
    }
}
