/*
 * A single user setting kept on the server, the safe-browsing flag, false until set.
 */
package com.telvono.network.dto;

public class UserSettingsOnServerDTO {
	private boolean safeBrowsingOn;

	public boolean isSafeBrowsingOn() {
		return safeBrowsingOn;
	}

	public void setSafeBrowsingOn(boolean safeBrowsingOn) {
		this.safeBrowsingOn = safeBrowsingOn;
	}
}
