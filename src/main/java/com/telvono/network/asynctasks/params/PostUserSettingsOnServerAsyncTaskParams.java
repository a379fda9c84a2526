/*
 * Holds the user settings to post to the server, on top of the shared request parameters; settings
 * stays null until setSettings is called.
 */
package com.telvono.network.asynctasks.params;

import com.telvono.network.dto.UserSettingsOnServerDTO;

public class PostUserSettingsOnServerAsyncTaskParams extends AbstractAsyncTaskParams {

	private UserSettingsOnServerDTO settings;

	public UserSettingsOnServerDTO getSettings() {
		return settings;
	}

	public void setSettings(UserSettingsOnServerDTO settings) {
		this.settings = settings;
	}
}
