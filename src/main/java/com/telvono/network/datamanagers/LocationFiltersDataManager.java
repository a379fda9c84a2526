/*
 * Caches three kinds of location data: the country list, the states of one country and the result
 * of one city search. Each kind is reported to a shared set of listeners. Every public load call
 * either replays what is already held or starts a background task. The task answers through the
 * matching success or failure callback, which updates the cache, notifies listeners and resets
 * that kind's task reference and in-progress flag. Only one countries task and one states task run
 * at a time, while a newer city search cancels the older one. The city part works the same way as
 * LocationFilterCitiesDataManager but reports to this class's listeners.
 */
package com.telvono.network.datamanagers;

import com.telvono.behancefoundation.analytics.AnalyticsErrorType;
import com.telvono.network.analytics.AnalyticsManager;
import com.telvono.network.asynctasks.GetCitiesAsyncTask;
import com.telvono.network.asynctasks.GetCountriesAsyncTask;
import com.telvono.network.asynctasks.GetStatesOfCountryAsyncTask;
import com.telvono.network.asynctasks.params.GetCitiesAsyncTaskParams;
import com.telvono.network.dto.CityDTO;
import com.telvono.network.dto.CountryDTO;
import com.telvono.network.dto.StateDTO;
import com.telvono.network.interfaces.listeners.IGetCitiesAsyncTaskListener;
import com.telvono.network.interfaces.listeners.IGetCountriesAsyncTaskListener;
import com.telvono.network.interfaces.listeners.IGetStatesOfCountryAsyncTaskListener;
import com.telvono.network.interfaces.listeners.ILocationFiltersDataManagerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public class LocationFiltersDataManager implements IGetCountriesAsyncTaskListener,
		IGetStatesOfCountryAsyncTaskListener, IGetCitiesAsyncTaskListener {

	private static LocationFiltersDataManager instance;
	/**
	 * The copy-on-write set lets a notification loop run over a snapshot while listeners register
	 * or unregister, even from inside a callback.
	 */
	private CopyOnWriteArraySet<ILocationFiltersDataManagerListener> listenersSet = new CopyOnWriteArraySet<ILocationFiltersDataManagerListener>();
	/**
	 * Assigned once and only cleared and refilled afterwards, so a list reference handed to
	 * listeners reflects later loads in place; statesList is kept the same way.
	 */
	private List<CountryDTO> countriesList = new ArrayList<CountryDTO>();
	private GetCountriesAsyncTask getCountriesAsyncTask;
	private boolean getCountriesTaskInProgress;
	private boolean getStatesAsyncTaskInProgress;
	private boolean getCitiesAsyncTaskInProgress;
	/**
	 * Country whose states were last requested. It can differ from the country of the running
	 * states task, which is how a newer request waits for the current one.
	 */
	private String activeCountryId;
	private List<StateDTO> statesList = new ArrayList<StateDTO>();
	private GetStatesOfCountryAsyncTask getStatesAsyncTask;
	private List<CityDTO> citiesList;
	private GetCitiesAsyncTask getCitiesAsyncTask;
	private GetCitiesAsyncTaskParams activeGetCitiesParams;

	private LocationFiltersDataManager() {

	}

	public static LocationFiltersDataManager getInstance() {
		if (instance == null) {
			instance = new LocationFiltersDataManager();
		}
		return instance;
	}

	public void loadCountries() {
		// An empty list counts as not loaded, so a server reply with no countries leads to a new
		// fetch on every call.
		if (countriesList == null || countriesList.isEmpty()) {
			loadCountriesFromServer();
		}
		else {
			notifyListenersOnGetCountriesSuccess();
		}
	}

	private void loadCountriesFromServer() {
		// A call made while a countries task exists starts nothing; that task's callback answers
		// all listeners, since results go to listeners rather than to callers.
		if (getCountriesAsyncTask == null) {
			setGetCountriesTaskInProgress(true);
			getCountriesAsyncTask = new GetCountriesAsyncTask(this);
			getCountriesAsyncTask.execute(new Void[0]);
		}
	}

	private void notifyListenersOnGetCountriesSuccess() {
		if (!listenersSet.isEmpty()) {
			for (ILocationFiltersDataManagerListener listener : listenersSet) {
				listener.onCountriesLoadingSuccess(countriesList);
			}
		}
	}

	@Override
	public void onGetCountriesSuccess(List<CountryDTO> countries) {
		countriesList.clear();
		countriesList.addAll(countries);
		notifyListenersOnGetCountriesSuccess();
		getCountriesAsyncTask = null;
		setGetCountriesTaskInProgress(false);
	}

	@Override
	public void onGetCountriesFailure(Exception exception) {
		HashMap<String, String> metaDataMap = new HashMap<String, String>();
		// No identifiers are attached for a countries failure; the metadata map is sent empty.
		AnalyticsManager.logError(AnalyticsErrorType.COUNTRIES_LOAD_ERROR, exception, metaDataMap);
		if (!listenersSet.isEmpty()) {
			for (ILocationFiltersDataManagerListener listener : listenersSet) {
				listener.onCountriesLoadingFailure(exception);
			}
		}
		getCountriesAsyncTask = null;
		setGetCountriesTaskInProgress(false);
	}

	public void addListener(ILocationFiltersDataManagerListener listener) {
		if (listener != null && !listenersSet.contains(listener)) {
			listenersSet.add(listener);
		}
	}

	public void removeListener(ILocationFiltersDataManagerListener listener) {
		if (listener != null) {
			listenersSet.remove(listener);
		}
	}

	public boolean isGetCountriesTaskInProgress() {
		return getCountriesTaskInProgress;
	}

	private void setGetCountriesTaskInProgress(boolean getCountriesTaskInProgress) {
		this.getCountriesTaskInProgress = getCountriesTaskInProgress;
	}

	public boolean isGetStatesAsyncTaskInProgress() {
		return getStatesAsyncTaskInProgress;
	}

	private void setGetStatesAsyncTaskInProgress(boolean getStatesAsyncTaskInProgress) {
		this.getStatesAsyncTaskInProgress = getStatesAsyncTaskInProgress;
	}

	public void loadStates(String countryId) {
		// A request for the active country replays statesList without a fetch. A different country
		// becomes active at once, even while a task for another country is still running.
		if (activeCountryId == null || !activeCountryId.equals(countryId) || statesList == null) {						
			this.activeCountryId = countryId;
			loadStatesFromServer(countryId);
		}
		else {
			notifyListenersOnGetStatesSuccess(this.activeCountryId, statesList);
		}
	}

	private void loadStatesFromServer(String countryId) {
		// At most one states task runs. If one is busy, nothing starts here, and the running
		// task's callback later loads activeCountryId.
		if (!isGetStatesAsyncTaskInProgress()) {
			if (getStatesAsyncTask == null) {
				setGetStatesAsyncTaskInProgress(true);
				getStatesAsyncTask = new GetStatesOfCountryAsyncTask(this);
				getStatesAsyncTask.execute(countryId);
			}
		}
	}

	private void notifyListenersOnGetStatesSuccess(String countryId, List<StateDTO> states) {
		if (!listenersSet.isEmpty()) {
			for (ILocationFiltersDataManagerListener listener : listenersSet) {
				listener.onStatesLoadingSuccess(countryId, states);
			}
		}
	}

	@Override
	public void onGetStatesSuccess(String countryId, List<StateDTO> states) {
		// The stored list is replaced only for the active country, but listeners receive the
		// task's list rather than the stored copy.
		if (countryId != null && countryId.equals(activeCountryId)) {
			statesList.clear();
			statesList.addAll(states);
		}
		notifyListenersOnGetStatesSuccess(countryId, states);
		getStatesAsyncTask = null;
		setGetStatesAsyncTaskInProgress(false);
		// Example: loadStates("A") starts a task, then loadStates("B") makes B active but starts
		// nothing. When A's result arrives, listeners get A's states, statesList is left
		// unchanged, and this check starts the task for B.
		if (activeCountryId != null && !activeCountryId.equals(countryId)) {
			loadStatesFromServer(activeCountryId);
		}
	}

	@Override
	public void onGetStatesFailure(String countryId, Exception exception) {
		HashMap<String, String> metaDataMap = new HashMap<String, String>();
		metaDataMap.put("country_id", countryId);
		AnalyticsManager.logError(AnalyticsErrorType.STATES_LOAD_ERROR, exception, metaDataMap);
		// Clearing the active country after its own load failed makes the next loadStates for it
		// fetch again instead of replaying.
		if (countryId != null && countryId.equals(activeCountryId)) {
			activeCountryId = null;
		}
		if (!listenersSet.isEmpty()) {
			for (ILocationFiltersDataManagerListener listener : listenersSet) {
				listener.onStatesLoadingFailure(countryId, exception);
			}
		}
		getStatesAsyncTask = null;
		setGetStatesAsyncTaskInProgress(false);
		// If another country became active during the failed load, its states are fetched now, as
		// in onGetStatesSuccess.
		if (activeCountryId != null) {
			loadStatesFromServer(activeCountryId);
		}
	}
	
	public boolean isGetCitiesAsyncTaskInProgress() {
		return getCitiesAsyncTaskInProgress;
	}
	
	private void setGetCitiesAsyncTaskInProgress(boolean getCitiesAsyncTaskInProgress) {
		this.getCitiesAsyncTaskInProgress = getCitiesAsyncTaskInProgress;
	}
	
	public void searchForCities(String countryId, String stateId, String citySearchStr) {
		GetCitiesAsyncTaskParams params = new GetCitiesAsyncTaskParams();
		params.setCountryId(countryId);
		params.setStateId(stateId);
		params.setCitySearchStr(citySearchStr);
		
		if (citiesList == null || activeGetCitiesParams == null || !activeGetCitiesParams.equals(params)) {			
			searchCitiesOnServer(params);
		}
		else {
			notifyOnGetCitiesSuccessListeners(activeGetCitiesParams, citiesList);
		}
	}
	
	private void searchCitiesOnServer(GetCitiesAsyncTaskParams params) {
		// The params are recorded and the old result dropped before the task starts, so only the
		// reply matching these params is accepted. A still-running older search is cancelled.
		activeGetCitiesParams = params;
		citiesList = null;
		setGetCitiesAsyncTaskInProgress(true);
		if (getCitiesAsyncTask != null) {
			getCitiesAsyncTask.cancel(true);
			getCitiesAsyncTask = null;
		}
		getCitiesAsyncTask = new GetCitiesAsyncTask(this);
		getCitiesAsyncTask.execute(params);		
	}

	@Override
	public void onGetCitiesSuccess(GetCitiesAsyncTaskParams params, List<CityDTO> cities) {
		// Replies to superseded params are ignored. The in-progress flag and task reference stay
		// with the newer search.
		if (params.equals(activeGetCitiesParams)) {
			citiesList = cities;
			notifyOnGetCitiesSuccessListeners(params, cities);
		}
	}
	
	private void notifyOnGetCitiesSuccessListeners(GetCitiesAsyncTaskParams params, List<CityDTO> cities) {
		if (!listenersSet.isEmpty()) {
			for (ILocationFiltersDataManagerListener listener:listenersSet) {
				listener.onCitiesLoadingSuccess(params, cities);
			}
		}
		getCitiesAsyncTask = null;
		setGetCitiesAsyncTaskInProgress(false);
	}	

	@Override
	public void onGetCitiesFailure(GetCitiesAsyncTaskParams params, Exception exception) {
		HashMap<String, String> metaDataMap = new HashMap<String, String>();
		// The country id is always logged; state_id only when the search named a state.
		metaDataMap.put("country_id", params.getCountryId());
		if (params.getStateId() != null) {
			metaDataMap.put("state_id", params.getStateId());
		}
		AnalyticsManager.logError(AnalyticsErrorType.CITIES_LOAD_ERROR, exception, metaDataMap);
		if (!listenersSet.isEmpty()) {
			for (ILocationFiltersDataManagerListener listener:listenersSet) {
				listener.onCitiesLoadingFailure(params, exception);
			}
		}
		getCitiesAsyncTask = null;
		setGetCitiesAsyncTaskInProgress(false);
	}
}
