/*
 * Callback pair for loading a user profile; success receives a result object, while the error
 * method receives the Exception together with the request params instead of a result.
 */
package com.telvono.sdk.asynctask.listeners;

import com.telvono.sdk.asynctask.params.BehanceSDKGetUserProfileTaskParams;
import com.telvono.sdk.asynctasks.result.BehanceSDKGetUserProfileTaskResult;

public abstract interface IBehanceSDKGetUserProfileAsyncTaskListener {
	public abstract void onUserProfileLoaded(BehanceSDKGetUserProfileTaskResult result);
	public abstract void onUserProfileError(Exception error, BehanceSDKGetUserProfileTaskParams params);
}
