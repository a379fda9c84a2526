/*
 * Stand-in for the Adobe Experience Platform Mobile SDK, which no registry serves: only the
 * members this app calls, working in-process (events go to the listeners registered here; no
 * server is contacted).
 */
package com.adobe.marketing.mobile.services;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/** A first-in first-out queue of entities, kept in memory; a closed queue refuses every call. */
public final class DataQueue {
    private final LinkedList<DataEntity> entities = new LinkedList<>();
    private boolean closed;

    public synchronized boolean add(DataEntity entity) {
        if (closed || entity == null) {
            return false;
        }
        return entities.add(entity);
    }

    public synchronized DataEntity peek() {
        return closed ? null : entities.peekFirst();
    }

    public synchronized List<DataEntity> peek(int n) {
        if (closed || n <= 0) {
            return null;
        }
        return new ArrayList<>(entities.subList(0, Math.min(n, entities.size())));
    }

    public synchronized boolean remove() {
        return remove(1);
    }

    public synchronized boolean remove(int n) {
        if (closed || n <= 0) {
            return false;
        }
        for (int i = 0; i < n && !entities.isEmpty(); i++) {
            entities.removeFirst();
        }
        return true;
    }

    public synchronized int count() {
        return closed ? 0 : entities.size();
    }

    public synchronized boolean clear() {
        if (closed) {
            return false;
        }
        entities.clear();
        return true;
    }

    public synchronized void close() {
        closed = true;
    }
}
