/*
 * Reports a WIP comment post: a boolean result on success or the exception on failure, each with
 * the task's params.
 */
package com.telvono.network.interfaces.listeners;

import com.telvono.network.asynctasks.params.PostWIPCommentAsyncTaskParams;

public interface IPostWIPCommentAsyncTaskListener {
	void onPostWIPCommentAsyncTaskFailure(Exception exception, PostWIPCommentAsyncTaskParams postWIPCommentAsyncTaskParams);
	void onPostWIPCommentAsyncTaskSuccess(boolean result, PostWIPCommentAsyncTaskParams postWIPCommentAsyncTaskParams);
}
