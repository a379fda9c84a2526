package com.telvono.sdk.asynctask.params;

import com.telvono.sdk.BehanceSDKUserProfile;

/** The profile values the user saves; every field is sent, changed or not. */
public class BehanceSDKEditProfileTaskParams extends BehanceSDKAbstractTaskParams {
    public BehanceSDKUserProfile userProfile;
}
