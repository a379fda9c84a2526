package com.telvono.sdk.asynctasks;

import android.os.AsyncTask;

import com.telvono.sdk.asynctasks.result.BehanceSDKRetrieveBehanceUserDetailsUsingAdobeIDTaskResponse;

/**
 * Loads the Behance user of the signed-in Adobe ID for the SDK. The files only hold it and cancel
 * it (BehanceSDKRetrieveUserDetailsFromBehanceHeadlessFragment); nothing in them starts one, so it
 * declares no loading of its own.
 */
public abstract class BehanceSDKRetrieveBehanceUserDetailsUsingAdobeIDTask
        extends AsyncTask<Void, Void, BehanceSDKRetrieveBehanceUserDetailsUsingAdobeIDTaskResponse> {
}
