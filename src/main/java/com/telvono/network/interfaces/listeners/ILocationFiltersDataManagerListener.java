package com.telvono.network.interfaces.listeners;

import com.telvono.network.asynctasks.params.GetCitiesAsyncTaskParams;
import com.telvono.network.dto.CityDTO;
import com.telvono.network.dto.CountryDTO;
import com.telvono.network.dto.StateDTO;
import java.util.List;

public interface ILocationFiltersDataManagerListener {
	void onCitiesLoadingFailure(GetCitiesAsyncTaskParams arg0, Exception arg1);
	void onCitiesLoadingSuccess(GetCitiesAsyncTaskParams arg0, List<CityDTO> arg1);
	void onCountriesLoadingFailure(Exception arg0);
	void onCountriesLoadingSuccess(List<CountryDTO> arg0);
	void onStatesLoadingFailure(String arg0, Exception arg1);
	void onStatesLoadingSuccess(String arg0, List<StateDTO> arg1);
}
