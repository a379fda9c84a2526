/*
 * Callbacks for deleting a project comment: success passes a boolean result, failure the
 * exception, and both pass the task params.
 */
package com.telvono.network.interfaces.listeners;

import com.telvono.network.asynctasks.params.DeleteProjectCommentAsyncTaskParams;

public interface IDeleteProjectCommentAsyncTaskListener {

	public void onDeleteProjectCommentAsyncTaskSuccess(boolean result, DeleteProjectCommentAsyncTaskParams params);

	public void onDeleteProjectCommentAsyncTaskFailure(Exception exception, DeleteProjectCommentAsyncTaskParams params);

}
