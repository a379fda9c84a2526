/*
 * Callbacks for fetching a user's message threads: success with the UserMessageThreadsResultDTO,
 * failure with the exception, and a cancel callback that receives only the task params, with no
 * result or error.
 */
package com.telvono.network.interfaces.listeners;

import com.telvono.network.asynctasks.params.GetUserMessageThreadsAsyncTaskParams;
import com.telvono.network.dto.UserMessageThreadsResultDTO;

public interface IGetUserMessageThreadsAsyncTaskListener {

	public void onGetUserMessageThreadsAsyncTaskSuccess(UserMessageThreadsResultDTO result,
			GetUserMessageThreadsAsyncTaskParams params);

	public void onGetUserMessageThreadsAsyncTaskFailure(Exception exception, GetUserMessageThreadsAsyncTaskParams params);

	public void onGetUserMessageThreadsAsyncTaskCancel(GetUserMessageThreadsAsyncTaskParams params);

}
