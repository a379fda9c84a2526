/*
 * Callback pair for posting a comment; success passes the int comment id along with the params,
 * while the error method passes only the Exception.
 */
package com.telvono.sdk.asynctask.listeners;

import com.telvono.sdk.asynctask.params.BehanceSDKPostProjectCommentAsyncTaskParams;

public abstract interface IBehanceSDKPostProjectCommentAsyncTaskListener {
	public abstract void onPostProjectCommentResult(int projectCommentId, BehanceSDKPostProjectCommentAsyncTaskParams params);
	public abstract void onPostProjectCommentError(Exception error);
}
