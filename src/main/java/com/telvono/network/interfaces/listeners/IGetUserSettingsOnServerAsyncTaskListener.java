/*
 * Receives the outcome of fetching the user's settings from the server: the settings object on
 * success or the exception on failure, each with the request parameters.
 */
package com.telvono.network.interfaces.listeners;

import com.telvono.network.asynctasks.params.GetUserSettingsOnServerAsyncTaskParams;
import com.telvono.network.dto.UserSettingsOnServerDTO;

public interface IGetUserSettingsOnServerAsyncTaskListener {
	public void onGetUserSettingsOnServerAsyncTaskSuccess(UserSettingsOnServerDTO userSettingsOnServer, GetUserSettingsOnServerAsyncTaskParams params);

	public void onGetUserSettingsOnServerAsyncTaskFailure(Exception ex, GetUserSettingsOnServerAsyncTaskParams params);

}
