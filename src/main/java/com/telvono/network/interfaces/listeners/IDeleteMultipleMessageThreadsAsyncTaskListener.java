/*
 * Callbacks for deleting several message threads in one task: a boolean result on success or the
 * exception on failure, each with the task params.
 */
package com.telvono.network.interfaces.listeners;

import com.telvono.network.asynctasks.params.DeleteMultipleMessageThreadsAsyncTaskParams;

public interface IDeleteMultipleMessageThreadsAsyncTaskListener {

	public void onDeleteMultipleMessageThreadsTaskSuccess(boolean result, DeleteMultipleMessageThreadsAsyncTaskParams some);

	public void onDeleteMultipleMessageThreadsTaskFailure(Exception exception, DeleteMultipleMessageThreadsAsyncTaskParams some);

}
