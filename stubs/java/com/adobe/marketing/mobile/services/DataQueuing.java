/*
 * Stand-in for the Adobe Experience Platform Mobile SDK, which no registry serves: only the
 * members this app calls, working in-process (events go to the listeners registered here; no
 * server is contacted).
 */
package com.adobe.marketing.mobile.services;

import java.util.HashMap;
import java.util.Map;

public final class DataQueuing {
    private final Map<String, DataQueue> queues = new HashMap<>();

    public synchronized DataQueue getDataQueue(String name) {
        DataQueue queue = queues.get(name);
        if (queue == null) {
            queue = new DataQueue();
            queues.put(name, queue);
        }
        return queue;
    }
}
