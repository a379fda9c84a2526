/*
 * Callback pair for posting user settings; success passes a boxed Boolean, which unlike a boolean
 * can be null, plus the params, while errors pass only the Exception.
 */
package com.telvono.sdk.asynctask.listeners;

import com.telvono.sdk.asynctask.params.BehanceSDKPostUserSettingsOnServerAsyncTaskParams;

public abstract interface IBehanceSDKPostUserSettingsOnServerAsyncTaskListener {
	public abstract void onUserSettingsPosted(Boolean isSuccess, BehanceSDKPostUserSettingsOnServerAsyncTaskParams params);
	public abstract void onUserSettingsError(Exception error);
}
