/*
 * Reports a job application's outcome: a Boolean result or an exception.
 */
package com.telvono.network.interfaces.listeners;

public interface IJobApplyAsyncTaskListener {
	public void onJobApplySuccess(Boolean oSuccess);

	public void onJobApplyFailure(Exception ex);
}
