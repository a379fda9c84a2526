/*
 * Callbacks for responding to an invitation: a boolean result on success or the exception on
 * failure, each with the task params.
 */
package com.telvono.network.interfaces.listeners;

import com.telvono.network.asynctasks.params.InvitationResponseAsyncTaskParams;

public interface IInvitationResponseAsyncTaskListener {

	public void onInvitationResponseAsyncTaskSuccess(boolean result, InvitationResponseAsyncTaskParams some);

	public void onInvitationResponseAsyncTaskFailure(Exception exception, InvitationResponseAsyncTaskParams some);

}
