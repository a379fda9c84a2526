/*
 * Success and failure signals that carry no data or error detail.
 */
package com.telvono.sdk.asynctask.listeners;

public abstract interface IBehanceSDKGetUserProjectsListAsyncTaskListener {
	public abstract void onUserProjectsSuccess();
	public abstract void onUserProjectsFailure();
}
