/*
 * Reacts to the platform's token refresh callback by starting the registration service. That
 * service fetches the current push token and registers it with the notification server again.
 */
package com.telvono.network.gcm;

import android.content.Intent;

import com.telvono.common.utils.log.ILogger;
import com.telvono.common.utils.log.LoggerFactory;
import com.google.android.gms.iid.InstanceIDListenerService;

public class BehanceGCMInstanceIdListenerService extends InstanceIDListenerService {

    private static final ILogger logger = LoggerFactory.getLogger(BehanceGCMInstanceIdListenerService.class);

    @Override
    public void onTokenRefresh() {
        logger.debug("Instance ID Token Refresh invoked. Sending request to refresh token.");
        Intent intent = new Intent(this, BehanceGCMRegistrationIntentService.class);
        startService(intent);
    }

}
