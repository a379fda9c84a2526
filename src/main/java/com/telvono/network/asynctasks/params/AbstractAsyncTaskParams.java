package com.telvono.network.asynctasks.params;

import com.telvono.common.user.BehanceUserManager;
import com.telvono.network.exceptions.HTTPStatusCodeNotOKException;

public abstract class AbstractAsyncTaskParams {
    
    /**
     * Defaults to true; only setUserVerified changes it.
     */
    private boolean userVerified = true;
    
    /**
     * If user is not logged in, simply return null
     * 
     * @throws HTTPStatusCodeNotOKException
     */
    public String getUserAccessToken() throws HTTPStatusCodeNotOKException {
        // A caller who is not logged in gets null rather than an exception, so every caller must
        // handle a null token.
        BehanceUserManager userManager = BehanceUserManager.getInstance();
        if (userManager.isUserLoggedIn()) {
            return userManager.checkExpiryAndGetAccessToken();
        } else
            return null;
    }
    
    /**
     * The signed-in user's current access token, without a refresh; null when no one is signed
     * in.
     */
    public static String getAccessToken() {
        BehanceUserManager userManager = BehanceUserManager.getInstance();
        return userManager.isUserLoggedIn() ? userManager.getAccessToken() : null;
    }

    public boolean isUserVerified() {
        return userVerified;
    }
    
    public void setUserVerified(boolean userVerified) {
        this.userVerified = userVerified;
    }
}
