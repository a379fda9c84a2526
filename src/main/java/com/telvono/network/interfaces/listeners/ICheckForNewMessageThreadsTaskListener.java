/*
 * Callbacks for a check for new message threads: success carries an Integer result, failure the
 * exception, and each also gets the task params.
 */
package com.telvono.network.interfaces.listeners;

import com.telvono.network.asynctasks.params.CheckForNewMessageThreadsTaskParams;

public interface ICheckForNewMessageThreadsTaskListener {

	public void onCheckForNewMessageThreadsTaskSuccess(Integer result, CheckForNewMessageThreadsTaskParams nothing);

	public void onCheckForNewMessageThreadsTaskFailure(Exception exception, CheckForNewMessageThreadsTaskParams nothing);

}
