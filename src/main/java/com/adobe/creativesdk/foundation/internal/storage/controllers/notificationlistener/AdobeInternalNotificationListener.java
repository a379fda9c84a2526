package com.adobe.creativesdk.foundation.internal.storage.controllers.notificationlistener;

import com.adobe.creativesdk.foundation.internal.notification.AdobeInternalNotificationID;
import com.adobe.creativesdk.foundation.internal.notification.AdobeLocalNotificationCenter;
import com.adobe.creativesdk.foundation.internal.notification.AdobeNotification;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Observable;
import java.util.Observer;

/**
 * Routes each notification id to at most one observer. Notifications for an id with no observer
 * are queued in pendingNotifications, keyed by that id.
 */
public class AdobeInternalNotificationListener {

    //region Public API

    /**
     * Removes all pending notifications posted by the provided adobe internal notification id.
     *
     * @param notificationId - The notification id whose pending notifications will be removed.
     */
    public final void removePendingNotifications(final AdobeInternalNotificationID notificationId) {
        if (pendingNotifications != null) {
            pendingNotifications.remove(notificationId);
        }
    }

    /**
     * Add an observer to observe the notifications posted by the provided internal notification
     * id.
     *
     * @param notificationId - The notification id for which the listener registers for notifications.
     * @param observer       - The observer object which will be sent an update when a
     *                       notification will be posted by the notification id.
     */
    public final void addObserver(final AdobeInternalNotificationID notificationId, final Observer observer) {
        // put replaces any observer already held for this id. Notifications already queued for the
        // id are neither delivered nor cleared here.
        observers.put(notificationId, observer);
        AdobeLocalNotificationCenter.getDefaultNotificationCenter().addObserver(notificationId, notificationObserver);
    }

    /**
     * Removes the observer observing notification posted by the provided internal notification id.
     *
     * @param notificationId - The notification id whose observing object will be removed.
     */
    public final void removeObserver(final AdobeInternalNotificationID notificationId) {
        // After removal, later notifications for this id are queued in pendingNotifications again.
        observers.remove(notificationId);
    }

    //endregion

    //region Internal objects

    /*
     * Observer object registered with the notification id. Whenever the observers get notifications they
     * are either sent to the observer object if present or they are saved for later delivery if no
     * observer object has been registered.
     */
    public final Observer notificationObserver = new Observer() {

        @Override
        public final void update(final Observable observable, final Object data) {

            // Both casts throw ClassCastException if data is not an AdobeNotification or its field
            // a is not an AdobeInternalNotificationID.
            final AdobeNotification notification = (AdobeNotification) data;
            final AdobeInternalNotificationID notificationId = notification.getId();

            final HashMap
                    localObservers = observers;
            final HashMap<AdobeInternalNotificationID, ArrayList<AdobeNotification>>
                    localPendingNotifications = pendingNotifications;

            final Observer
                    localObserver = (Observer) localObservers.get(notificationId);
            // A registered observer gets the notification directly, and nothing is queued for it.
            if (localObserver != null) {
                localObserver.update(observable, data);
            } else {
                // The list is created on the first notification queued for an id. ArrayList.add
                // keeps arrival order, and the put is harmless when the list already existed.
                final ArrayList<AdobeNotification>
                        pendingNotificationList = (localPendingNotifications.get(notificationId) != null) ?
                        localPendingNotifications.get(notificationId) :
                        new ArrayList<AdobeNotification>();
                pendingNotificationList.add(notification);
                localPendingNotifications.put(notificationId, pendingNotificationList);
            }
        }
    };

    /*
     * Hash map holding pending notifications posted before any observer was registered.
     */
    public final HashMap
            pendingNotifications = new HashMap();

    /*
     * Hash map holding observers registered for a notification id.
     */
    public final HashMap
            observers = new HashMap();

    //endregion
}
