/*
 * Routes posted notifications to observers grouped by id. addObserver creates one Observable per
 * id on first use, removeObserver detaches an observer from it, and postNotification finds the
 * id's Observable and has it pass the notification to its observers. The map is guarded by the
 * center's lock, while each Observable orders its own posts on a separate lock, so observers are
 * called outside the center's lock.
 */
package com.adobe.creativesdk.foundation.internal.notification;

import java.util.EnumMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

/**
 * Delivers notifications inside the app: each observer added for an id is updated, with the
 * notification as argument, whenever a notification with that id is posted.
 */
public class AdobeLocalNotificationCenter {
    private static final AdobeLocalNotificationCenter defaultNotificationCenter = new AdobeLocalNotificationCenter();

    private final Map<AdobeInternalNotificationID, NotificationObservable> observables =
            new EnumMap<>(AdobeInternalNotificationID.class);

    public static AdobeLocalNotificationCenter getDefaultNotificationCenter() {
        return defaultNotificationCenter;
    }

    public synchronized void addObserver(AdobeInternalNotificationID id, Observer observer) {
        NotificationObservable observable = observables.get(id);
        if (observable == null) {
            observable = new NotificationObservable();
            // Observables are never taken out of the map, even after their last observer leaves,
            // so later posts for that id notify nobody.
            observables.put(id, observable);
        }
        observable.addObserver(observer);
    }

    public synchronized void removeObserver(AdobeInternalNotificationID id, Observer observer) {
        NotificationObservable observable = observables.get(id);
        if (observable != null) {
            observable.deleteObserver(observer);
        }
    }

    /**
     * Posting an id that never had an observer does nothing; a null notification throws on getId.
     */
    public void postNotification(AdobeNotification notification) {
        NotificationObservable observable;
        // Only the lookup is locked, so an observer may add or remove observers during a post
        // without blocking on the center.
        synchronized (this) {
            observable = observables.get(notification.getId());
        }
        if (observable != null) {
            observable.post(notification);
        }
    }

    private static class NotificationObservable extends Observable {
        private final Object postLock = new Object();

        void post(AdobeNotification notification) {
            synchronized (postLock) {
                // notifyObservers calls observers only while the changed flag is set, and then
                // clears it; postLock keeps a concurrent post from clearing the flag between these
                // two steps and dropping a notification.
                setChanged();
                notifyObservers(notification);
            }
        }
    }
}
