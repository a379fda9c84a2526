/*
 * Timer task that watches a disconnected HTTP service. Each run stops the watch once the service
 * is connected again. The first unconnected run tries a single reconnect. A later unconnected run
 * posts AdobeStorageServiceDisconnectedNotification to the default local notification center and
 * stops.
 */
package com.adobe.creativesdk.foundation.internal.collaboration;

import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpService;
import com.adobe.creativesdk.foundation.internal.notification.AdobeInternalNotificationID;
import com.adobe.creativesdk.foundation.internal.notification.AdobeLocalNotificationCenter;
import com.adobe.creativesdk.foundation.internal.notification.AdobeNotification;

import java.util.Timer;
import java.util.TimerTask;

class AdobeCollaborationSessionModel$1 extends TimerTask {
    public final AdobeNetworkHttpService service;
    public final Timer timer;
    /**
     * This flag limits each task to one reconnect attempt. The connection is checked again only on
     * the next run, so with a 15-second period the notification comes at least 30 seconds after
     * scheduling.
     */
    public boolean reconnectAttempted = false;

    public AdobeCollaborationSessionModel$1(AdobeCollaborationSessionModel model, AdobeNetworkHttpService service, Timer timer) {
        super();
        this.service = service;
        this.timer = timer;
    }

    @Override
    public final void run() {
        if (this.service.isConnected()) {
            // Cancelling both the task and its timer ends all further runs, and Timer.cancel lets
            // the timer's thread finish.
            this.cancel();
            this.timer.cancel();
            return;
        }
        if (!this.reconnectAttempted) {
            this.service.reconnect();
            this.reconnectAttempted = true;
            return;
        }
        // The notification is posted with null data, and only after a reconnect attempt was made
        // and the service was still unconnected on the following run.
        AdobeLocalNotificationCenter.getDefaultNotificationCenter().postNotification(new AdobeNotification(AdobeInternalNotificationID.AdobeStorageServiceDisconnectedNotification, null));
        this.cancel();
        this.timer.cancel();
    }
}
