package com.telvono.sdk.asynctasks.result;

import com.telvono.sdk.BehanceSDKUserProfile;

/** The profile that BehanceSDKGetUserProfileAsyncTask loaded. */
public class BehanceSDKGetUserProfileTaskResult {
    public BehanceSDKUserProfile userProfile;
}
