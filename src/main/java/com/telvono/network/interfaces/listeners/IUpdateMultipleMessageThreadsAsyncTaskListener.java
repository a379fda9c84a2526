/*
 * Callbacks for updating several message threads in one task: a boolean result on success or the
 * exception on failure, each with the task params.
 */
package com.telvono.network.interfaces.listeners;

import com.telvono.network.asynctasks.params.UpdateMultipleMessageThreadsAsyncTaskParams;

public interface IUpdateMultipleMessageThreadsAsyncTaskListener {

	public void onUpdateMultipleMessageThreadsTaskSuccess(boolean result, UpdateMultipleMessageThreadsAsyncTaskParams some);

	public void onUpdateMultipleMessageThreadsTaskFailure(Exception exception, UpdateMultipleMessageThreadsAsyncTaskParams some);

}
