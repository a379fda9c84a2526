package com.telvono.network.auth;

import com.telvono.behancefoundation.BehanceUserManager;
import com.telvono.behancefoundation.data.dto.BehanceUserDTO;
import com.telvono.sdk.IBehanceSDKUserCredentials;

/**
 * Implementation of the IBehanceSDKUserCredentials used by Behance SDK UI components.
 * 
 */

public class BehanceSDKUserCredentialsImpl implements IBehanceSDKUserCredentials
{

    public BehanceSDKUserCredentialsImpl()
    {
        
    }

    /**
     * Returns a constant string that does not depend on the signed-in user.
     */
    @Override
    public String getClientId()
    {
        return "YOUR_CLIENT_ID";
    }

    /**
     * Requires a current user, because the DTO from the user manager is dereferenced directly. The
     * numeric id is returned as its decimal string.
     */
    @Override
    public String getUserBehanceAccountId()
    {
        BehanceUserManager bum = BehanceUserManager.getInstance();
        BehanceUserDTO currentBehanceUser = bum.getUserDTO();
        return String.valueOf(currentBehanceUser.getId());
    }

    @Override
    public String getUserAdobeAccountId()
    {
        BehanceUserManager bum = BehanceUserManager.getInstance();
        return bum.getAdobeUserId();
    }

    /**
     * The signed-in user's Behance user name, or null when no one is signed in.
     */
    @Override
    public String getUsername()
    {
        BehanceUserDTO currentBehanceUser = BehanceUserManager.getInstance().getUserDTO();
        return currentBehanceUser != null ? currentBehanceUser.getUserName() : null;
    }

    /**
     * Sign-in goes through an Adobe ID token, so the app never holds a password.
     */
    @Override
    public String getPassword()
    {
        return null;
    }

}
