/*
 * Receives the retrieved user details, or the exception that stopped the lookup.
 */
package com.telvono.network.interfaces.listeners;

import com.telvono.common.dto.BehanceUserDTO;

public interface IRetrieveBehanceUserDetailsUsingAdobeIDTaskHandler {

	void onUserDetailsRetrieved(BehanceUserDTO user);

	void onRetrieveError(Exception exception);
}
