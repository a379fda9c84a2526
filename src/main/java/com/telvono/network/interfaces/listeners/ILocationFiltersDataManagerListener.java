/*
 * Three success and failure pairs, for cities, countries and states. City callbacks carry the
 * task's params and state callbacks carry the country id, so a listener can match each result to
 * its request. Country callbacks carry neither.
 */
package com.telvono.network.interfaces.listeners;

import com.telvono.network.asynctasks.params.GetCitiesAsyncTaskParams;
import com.telvono.network.dto.CityDTO;
import com.telvono.network.dto.CountryDTO;
import com.telvono.network.dto.StateDTO;
import java.util.List;

public interface ILocationFiltersDataManagerListener {
	void onCitiesLoadingFailure(GetCitiesAsyncTaskParams getCitiesAsyncTaskParams, Exception exception);
	void onCitiesLoadingSuccess(GetCitiesAsyncTaskParams getCitiesAsyncTaskParams, List<CityDTO> cities);
	void onCountriesLoadingFailure(Exception exception);
	void onCountriesLoadingSuccess(List<CountryDTO> countries);
	void onStatesLoadingFailure(String countryId, Exception exception);
	void onStatesLoadingSuccess(String countryId, List<StateDTO> states);
}
