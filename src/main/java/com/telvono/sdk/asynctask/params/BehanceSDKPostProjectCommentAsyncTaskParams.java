/*
 * Params that carry the target project id and the comment text to post, both null until set.
 */
package com.telvono.sdk.asynctask.params;

public class BehanceSDKPostProjectCommentAsyncTaskParams extends BehanceSDKAbstractTaskParams {
	
	public String projectId;
	public String commentText;
}
