/*
 * Base params type that gives every subclass an enabled flag, true by default, and an authToken
 * field.
 */
package com.telvono.sdk.asynctask.params;

import com.telvono.sdk.managers.BehanceSDKUserManager;

public class BehanceSDKAbstractTaskParams {
	public boolean enabled = true;
	public String authToken;

	/**
	 * Queries the user manager on each call and returns its token only while a user is logged in,
	 * otherwise null; it neither reads nor sets the instance authToken field.
	 */
	public static String getAuthToken() {
		if (BehanceSDKUserManager.getInstance().isUserLoggedIn()) {
			return BehanceSDKUserManager.getAuthToken();
		}
		return null;
	}

}
