/*
 * Stand-in for the Adobe Experience Platform Mobile SDK, which no registry serves: only the
 * members this app calls, working in-process (events go to the listeners registered here; no
 * server is contacted).
 */
package com.adobe.marketing.mobile.edge.identity;

public final class IdentityItem {
    private final String id;

    public IdentityItem(String id) {
        this.id = id;
    }
}
