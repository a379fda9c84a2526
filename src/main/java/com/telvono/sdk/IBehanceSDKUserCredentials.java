package com.telvono.sdk;

/**
 * Supplies the signed-in user's credentials: the client id, the Behance and Adobe account ids,
 * and a username and a password as plain strings.
 */
public interface IBehanceSDKUserCredentials {

    String getClientId();

    String getUserBehanceAccountId();

    String getUserAdobeAccountId();

    String getUsername();

    String getPassword();
}
