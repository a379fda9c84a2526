/*
 * Callbacks for loading a country's states, identified by the country code string rather than by a
 * params object.
 */
package com.telvono.network.interfaces.listeners;

import com.telvono.network.dto.StateDTO;

import java.util.List;

public interface IGetStatesOfCountryAsyncTaskListener {

	public void onGetStatesSuccess(String countryCode, List<StateDTO> result);

	public void onGetStatesFailure(String countryCode, Exception exception);

}
