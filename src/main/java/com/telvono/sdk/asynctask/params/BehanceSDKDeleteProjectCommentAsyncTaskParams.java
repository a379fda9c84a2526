package com.telvono.sdk.asynctask.params;

/**
 * Which comment of which project to delete.
 */
public class BehanceSDKDeleteProjectCommentAsyncTaskParams extends BehanceSDKAbstractTaskParams {
	public long commentId;
	public long projectId;
}
