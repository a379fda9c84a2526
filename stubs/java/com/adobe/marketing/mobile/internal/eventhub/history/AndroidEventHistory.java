/*
 * Stand-in for the event history of the Adobe Experience Platform Mobile SDK, which no registry
 * serves: only the member this app calls, keeping the recorded events in memory.
 */
package com.adobe.marketing.mobile.internal.eventhub.history;

import com.adobe.marketing.mobile.Event;
import com.adobe.marketing.mobile.EventHistoryResultHandler;

import java.util.ArrayList;
import java.util.List;

public final class AndroidEventHistory {
    private final List<Event> events = new ArrayList<>();

    /** Records the event; the handler, if any, hears whether it was recorded. */
    public void recordEvent(Event event, EventHistoryResultHandler<Boolean> handler) {
        boolean recorded;
        synchronized (events) {
            recorded = event != null && events.add(event);
        }
        if (handler != null) {
            handler.call(recorded);
        }
    }
}
