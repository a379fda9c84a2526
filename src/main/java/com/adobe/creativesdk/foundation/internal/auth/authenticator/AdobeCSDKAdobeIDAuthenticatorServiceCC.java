package com.adobe.creativesdk.foundation.internal.auth.authenticator;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/// The Service which will be bound by the AdobeID-CC Authenticator
public class AdobeCSDKAdobeIDAuthenticatorServiceCC extends Service {
    /**
     * Each bind creates a new authenticator. It holds only the context and a main-thread handler,
     * so no state is lost.
     */
    @Override
    public IBinder onBind(Intent intent) {
        final AdobeCSDKAdobeIDAuthenticatorCC authenticator = new AdobeCSDKAdobeIDAuthenticatorCC(this);
        return authenticator.getIBinder();
    }
}
