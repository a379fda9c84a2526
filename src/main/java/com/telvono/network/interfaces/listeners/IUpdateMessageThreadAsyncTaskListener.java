/*
 * Callbacks for updating one message thread: a boolean result on success or the exception on
 * failure, plus the task params.
 */
package com.telvono.network.interfaces.listeners;

import com.telvono.network.asynctasks.params.UpdateMessageThreadAsyncTaskParams;

public interface IUpdateMessageThreadAsyncTaskListener {

	public void onUpdateMessageThreadTaskSuccess(boolean result, UpdateMessageThreadAsyncTaskParams some);

	public void onUpdateMessageThreadTaskFailure(Exception exception, UpdateMessageThreadAsyncTaskParams some);

}
