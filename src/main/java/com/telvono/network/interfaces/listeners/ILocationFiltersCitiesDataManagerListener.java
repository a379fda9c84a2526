/*
 * Data-manager callbacks for loaded cities, in the same argument order as the cities task
 * listener: params first, then the list or the exception.
 */
package com.telvono.network.interfaces.listeners;

import com.telvono.network.asynctasks.params.GetCitiesAsyncTaskParams;
import com.telvono.network.dto.CityDTO;

import java.util.List;

public interface ILocationFiltersCitiesDataManagerListener {

	public void onCitiesLoadingSuccess(GetCitiesAsyncTaskParams params, List<CityDTO> result);
	
	public void onCitiesLoadingFailure(GetCitiesAsyncTaskParams params, Exception exception);
	
}
