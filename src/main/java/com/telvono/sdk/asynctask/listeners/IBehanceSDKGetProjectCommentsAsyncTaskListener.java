/*
 * Callback pair for project comments; both methods pass back the params with either a raw comment
 * List or an Exception, so each outcome can be tied to its request.
 */
package com.telvono.sdk.asynctask.listeners;

import com.telvono.sdk.asynctask.params.BehanceSDKGetProjectCommentsAsyncTaskParams;

import java.util.List;

public abstract interface IBehanceSDKGetProjectCommentsAsyncTaskListener {
	public abstract void onProjectCommentsLoaded(List comments, BehanceSDKGetProjectCommentsAsyncTaskParams params);
	public abstract void onProjectCommentsError(Exception error, BehanceSDKGetProjectCommentsAsyncTaskParams params);
}
