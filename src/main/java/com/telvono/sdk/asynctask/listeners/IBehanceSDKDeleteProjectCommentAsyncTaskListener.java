/*
 * Callback pair for deleting a project comment; both methods also receive the params object, so an
 * implementer can tell which delete request each outcome belongs to.
 */
package com.telvono.sdk.asynctask.listeners;

import com.telvono.sdk.asynctask.params.BehanceSDKDeleteProjectCommentAsyncTaskParams;

public abstract interface IBehanceSDKDeleteProjectCommentAsyncTaskListener {
	public abstract void onDeleteProjectCommentResult(boolean isSuccessfullyDeleted, BehanceSDKDeleteProjectCommentAsyncTaskParams params);
	public abstract void onDeleteProjectCommentError(Exception error, BehanceSDKDeleteProjectCommentAsyncTaskParams params);
}
