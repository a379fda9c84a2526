package com.telvono.sdk.managers;

import com.telvono.sdk.IBehanceSDKEditProfileListener;
import com.telvono.sdk.IBehanceSDKUserCredentials;

/**
 * Hands the profile editor what BehanceSDK.startEditProfile was given: the credentials of the
 * signed-in user and the screen to tell once the profile is saved.
 */
public class BehanceSDKEditProfileManager {

    public static final BehanceSDKEditProfileManager instance = new BehanceSDKEditProfileManager();

    public IBehanceSDKUserCredentials credentials;

    /** The profile screen that opened the editor; told when the profile is saved. */
    public IBehanceSDKEditProfileListener profileFragment;

    private BehanceSDKEditProfileManager() {
    }
}
