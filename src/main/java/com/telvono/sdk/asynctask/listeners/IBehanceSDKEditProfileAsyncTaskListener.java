/*
 * Callback pair that passes the same result type to both a success method and a finished method.
 */
package com.telvono.sdk.asynctask.listeners;

import com.telvono.sdk.asynctasks.result.BehanceSDKEditProfileTaskResult;

public abstract interface IBehanceSDKEditProfileAsyncTaskListener{
	public abstract void onEditProfileSuccess(BehanceSDKEditProfileTaskResult result);
	public abstract void onEditProfileFinished(BehanceSDKEditProfileTaskResult result);
}
