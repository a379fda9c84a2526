/*
 * Handler pair that delivers either one user DTO once it is loaded or the Exception raised during
 * retrieval.
 */
package com.telvono.sdk.asynctask.listeners;

import com.telvono.sdk.dto.search.BehanceSDKUserDTO;

public abstract interface IBehanceSDKRetrieveBehanceUserDetailsUsingAdobeIDTaskHandler {

	public abstract void onBehanceUserLoaded(BehanceSDKUserDTO behanceUserDTO);
	public abstract void onBehanceUserError(Exception error);
}
