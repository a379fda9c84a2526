/*
 * Callbacks for loading cities. Unlike most listeners here, the params object comes first,
 * followed by the CityDTO list or the exception.
 */
package com.telvono.network.interfaces.listeners;

import com.telvono.network.asynctasks.params.GetCitiesAsyncTaskParams;
import com.telvono.network.dto.CityDTO;

import java.util.List;

public interface IGetCitiesAsyncTaskListener {

	public void onGetCitiesSuccess(GetCitiesAsyncTaskParams params, List<CityDTO> result);
	
	public void onGetCitiesFailure(GetCitiesAsyncTaskParams params, Exception exception);
	
}
