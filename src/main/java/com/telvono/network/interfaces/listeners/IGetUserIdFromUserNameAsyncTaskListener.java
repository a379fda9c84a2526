/*
 * Success carries the user id as a boxed Long with the task's params; failure carries the
 * exception and those params.
 */
package com.telvono.network.interfaces.listeners;

import com.telvono.network.asynctasks.params.GetUserIdFromUserNameAsyncTaskParams;

public interface IGetUserIdFromUserNameAsyncTaskListener {

	void onUserIdLoaded(Long userId, GetUserIdFromUserNameAsyncTaskParams params);

	void onUserIdFailed(Exception exception, GetUserIdFromUserNameAsyncTaskParams params);
}
