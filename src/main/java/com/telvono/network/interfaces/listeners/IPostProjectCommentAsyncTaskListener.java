/*
 * Callback contract for posting a project comment: success reports the numeric comment id, failure
 * the exception, each with the request params.
 */
package com.telvono.network.interfaces.listeners;

import com.telvono.network.asynctasks.params.PostProjectCommentAsyncTaskParams;

public interface IPostProjectCommentAsyncTaskListener {

	void onPostProjectCommentAsyncTaskSuccess(int commentId,	PostProjectCommentAsyncTaskParams params);

	void onPostProjectCommentAsyncTaskFailure(Exception exception, PostProjectCommentAsyncTaskParams params);
}
