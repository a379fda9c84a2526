/*
 * Callback pair for a follow request; the params carry both the user and a follow flag, so one
 * listener can serve follow and unfollow alike.
 */
package com.telvono.sdk.asynctask.listeners;

import com.telvono.sdk.asynctask.params.BehanceSDKFollowUnFollowUserAsyncTaskParams;

public abstract interface IBehanceSDKFollowUserAsyncTaskListener {
	public abstract void onFollowUserResult(boolean isSuccess, BehanceSDKFollowUnFollowUserAsyncTaskParams params);
	public abstract void onFollowUserError(Exception error, BehanceSDKFollowUnFollowUserAsyncTaskParams params);
}
