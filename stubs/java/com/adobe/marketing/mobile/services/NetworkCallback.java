/*
 * Stand-in for the Adobe Experience Platform Mobile SDK, which no registry serves: only the
 * members this app calls, working in-process (events go to the listeners registered here; no
 * server is contacted).
 */
package com.adobe.marketing.mobile.services;

/** Told the answer of a request the SDK's network service made; null when none came. */
public interface NetworkCallback {
    void call(HttpConnecting connection);
}
