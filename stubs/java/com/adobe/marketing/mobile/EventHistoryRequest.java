/*
 * Stand-in for the Adobe Experience Platform Mobile SDK, which no registry serves: only the
 * members this app calls, working in-process (events go to the listeners registered here; no
 * server is contacted).
 */
package com.adobe.marketing.mobile;

import java.util.Map;

/** Asks how many dispatched events between two times carry the given data. */
public final class EventHistoryRequest {
    final Map<String, Object> mask;
    final long fromDate;
    final long toDate;

    public EventHistoryRequest(Map<String, Object> mask, long fromDate, long toDate) {
        this.mask = mask;
        this.fromDate = fromDate;
        this.toDate = toDate;
    }
}
