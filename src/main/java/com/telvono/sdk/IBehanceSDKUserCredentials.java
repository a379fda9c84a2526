package com.telvono.sdk;

/**
 * Supplies a username and a password as plain strings through two getters.
 */
public interface IBehanceSDKUserCredentials {

    String getUsername();

    String getPassword();
}
