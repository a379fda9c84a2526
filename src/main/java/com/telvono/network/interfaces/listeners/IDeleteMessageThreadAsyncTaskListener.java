/*
 * Callbacks for deleting one message thread: a boolean result on success or the exception on
 * failure, plus the task params.
 */
package com.telvono.network.interfaces.listeners;

import com.telvono.network.asynctasks.params.DeleteMessageThreadAsyncTaskParams;

public interface IDeleteMessageThreadAsyncTaskListener {

	public void onDeleteMessageThreadTaskSuccess(boolean result, DeleteMessageThreadAsyncTaskParams some);

	public void onDeleteMessageThreadTaskFailure(Exception exception, DeleteMessageThreadAsyncTaskParams some);

}
