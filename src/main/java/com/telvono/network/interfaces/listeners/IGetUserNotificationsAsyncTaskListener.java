/*
 * Success carries the notifications result and the task's params; failure carries only the
 * exception, without the params.
 */
package com.telvono.network.interfaces.listeners;

import com.telvono.network.asynctasks.params.GetUserNotificationsAsyncTaskParams;
import com.telvono.network.dto.UserNotificationsResultDTO;

public interface IGetUserNotificationsAsyncTaskListener {
	void onGetUserNotificationsFailure(Exception exception);
	void onGetUserNotificationsSuccess(UserNotificationsResultDTO userNotificationsResult, GetUserNotificationsAsyncTaskParams getUserNotificationsAsyncTaskParams);
}
