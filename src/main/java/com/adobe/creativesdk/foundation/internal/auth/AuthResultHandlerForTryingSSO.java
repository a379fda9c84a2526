package com.adobe.creativesdk.foundation.internal.auth;

import com.adobe.creativesdk.foundation.AdobeCSDKFoundation;
import com.adobe.creativesdk.foundation.auth.AdobeAuthException;

/**
 * Also takes the sign-in shared by the other apps of the same signer. A result that comes while
 * no screen is attached waits in pendingData.
 */
public class AuthResultHandlerForTryingSSO extends AuthResultHandlerForSingleClient {
    public boolean hasPendingData;
    public TrySSOQueuedData pendingData;
    public TrySSOQueuedData lastData;
    public boolean hasToken;

    /** A shared access token signs in at once, once its profile is fetched; without one the page's sign-in goes on. */
    public void processData(TrySSOQueuedData data) {
        hasPendingData = false;
        pendingData = null;
        final AdobeCSDKAdobeIdAuthenticatorHelper.TokenDetails details = data.tokenDetails;
        if (details == null || details.accessToken == null) {
            return;
        }
        final AdobeAuthKeychain keychain = AdobeAuthKeychain.sharedKeychain;
        keychain.saveValue(details.accessToken, AdobeAuthKeychain.ACCESS_TOKEN);
        keychain.saveValue(String.valueOf(details.expiration), AdobeAuthKeychain.ACCESS_TOKEN_EXPIRATION);
        keychain.saveValue(details.deviceToken, AdobeAuthKeychain.DEVICE_TOKEN);
        AdobeCSDKFoundation.executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    AdobeAuthIdentityManagementService.getSharedInstance().fetchUserProfile();
                    finish(null);
                } catch (AdobeAuthException e) {
                    keychain.clearUserData();
                    finish(e);
                }
            }
        });
    }
}
