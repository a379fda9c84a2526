/*
 * Stand-in for the Adobe Experience Platform Mobile SDK, which no registry serves: only the
 * members this app calls, working in-process (events go to the listeners registered here; no
 * server is contacted).
 */
package com.adobe.marketing.mobile.services;

/** An open answer of the SDK's network service; closing it frees the connection. */
public interface HttpConnecting {
    void close();
}
