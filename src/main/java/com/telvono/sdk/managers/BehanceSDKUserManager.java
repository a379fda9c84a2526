package com.telvono.sdk.managers;

import com.adobe.creativesdk.foundation.adobeinternal.auth.AdobeUXAuthManagerRestricted;
import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthIdentityManagementService;
import com.telvono.sdk.dto.search.BehanceSDKUserDTO;

/**
 * The SDK's view of the signed-in user: whether someone is signed in with an Adobe ID, the access
 * token for the SDK's requests, and the Behance user once it is loaded.
 */
public class BehanceSDKUserManager {

    /**
     * Told whether the signed-in user is entitled to the SDK's services.
     */
    public interface BehanceSDKEntitlementHelper {
        void checkEntitlement(boolean isEntitled);
    }

    private static final BehanceSDKUserManager instance = new BehanceSDKUserManager();

    /** The signed-in Behance user, once loaded. */
    public BehanceSDKUserDTO user;

    private BehanceSDKUserManager() {
    }

    public static BehanceSDKUserManager getInstance() {
        return instance;
    }

    public boolean isUserLoggedIn() {
        return AdobeUXAuthManagerRestricted.getSharedAuthManagerRestricted().isAuthenticated();
    }

    public boolean isLoggedIn() {
        return isUserLoggedIn();
    }

    public String getAccessToken() {
        return AdobeAuthIdentityManagementService.getSharedInstance().getAccessToken();
    }

    public static String getAuthToken() {
        return getInstance().getAccessToken();
    }
}
