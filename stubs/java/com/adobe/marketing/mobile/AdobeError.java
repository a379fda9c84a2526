/*
 * Stand-in for the Adobe Experience Platform Mobile SDK, which no registry serves: only the
 * members this app calls, working in-process (events go to the listeners registered here; no
 * server is contacted).
 */
package com.adobe.marketing.mobile;

public enum AdobeError {
    UNEXPECTED_ERROR,
    CALLBACK_TIMEOUT,
    EXTENSION_NOT_INITIALIZED;

    public String getErrorName() {
        return name();
    }

    public int getErrorCode() {
        return ordinal();
    }
}
