/*
 * Lazily created singleton that serves as an HTTP service delegate. It ignores service
 * notifications and reacts to a disconnection by starting a timer-driven watcher, which reconnects
 * or reports the loss.
 */
package com.adobe.creativesdk.foundation.internal.collaboration;

import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpService;
import com.adobe.creativesdk.foundation.internal.net.IAdobeNetworkHttpServiceDelegate;

import java.util.Timer;

public class AdobeCollaborationSessionModel implements IAdobeNetworkHttpServiceDelegate {
    public static AdobeCollaborationSessionModel instance;

    private AdobeCollaborationSessionModel() {
    }

    /**
     * The instance is created on the first call, and later calls return that same stored instance.
     */
    public static AdobeCollaborationSessionModel getInstance() {
        if (AdobeCollaborationSessionModel.instance == null) {
            AdobeCollaborationSessionModel.instance = new AdobeCollaborationSessionModel();
        }
        return AdobeCollaborationSessionModel.instance;
    }

    @Override
    public final void onServiceNotification() {
    }

    // Checks the service every 15 seconds until it is connected again or a reconnect has failed.
    @Override
    public final void onServiceDisconnected(AdobeNetworkHttpService service) {
        Timer timer = new Timer();
        // Each disconnection gets its own Timer and task, and the task holds the timer so it can
        // cancel it. The first run happens 15000 ms after scheduling.
        timer.schedule(new AdobeCollaborationSessionModel$1(this, service, timer), 15000L, 15000L);
    }
}
