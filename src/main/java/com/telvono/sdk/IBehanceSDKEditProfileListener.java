package com.telvono.sdk;

/**
 * Told when the SDK's profile editor has saved the user's profile.
 */
public interface IBehanceSDKEditProfileListener {
    void onProfileEdited();
}
