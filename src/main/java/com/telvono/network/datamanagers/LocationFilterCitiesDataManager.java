/*
 * Keeps one shared result of a city search and passes it to registered listeners. searchForCities
 * wraps its three arguments in a params object. If that object equals the last requested one and a
 * result is held, the cached list is replayed at once. Otherwise a new task is started and any
 * earlier one is cancelled. The task reports back through onGetCitiesSuccess or
 * onGetCitiesFailure, which notify every listener and reset the task reference and in-progress
 * flag.
 */
package com.telvono.network.datamanagers;

import com.telvono.behancefoundation.analytics.AnalyticsErrorType;
import com.telvono.network.analytics.AnalyticsManager;
import com.telvono.network.asynctasks.GetCitiesAsyncTask;
import com.telvono.network.asynctasks.params.GetCitiesAsyncTaskParams;
import com.telvono.network.dto.CityDTO;
import com.telvono.network.interfaces.listeners.IGetCitiesAsyncTaskListener;
import com.telvono.network.interfaces.listeners.ILocationFiltersCitiesDataManagerListener;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public class LocationFilterCitiesDataManager implements IGetCitiesAsyncTaskListener {
	
	private static LocationFilterCitiesDataManager instance;
	/**
	 * The copy-on-write set lets listeners be added or removed, even from inside a callback, while
	 * a notification loop iterates over a snapshot.
	 */
	private CopyOnWriteArraySet<ILocationFiltersCitiesDataManagerListener> listenersSet = new CopyOnWriteArraySet<ILocationFiltersCitiesDataManagerListener>();
	/**
	 * Result for activeGetCitiesParams; null before the first search and while a search is
	 * pending.
	 */
	private List<CityDTO> citiesList;
	private GetCitiesAsyncTask getCitiesAsyncTask;
	private boolean getCitiesAsyncTaskInProgress;
	private GetCitiesAsyncTaskParams activeGetCitiesParams;
	
	private LocationFilterCitiesDataManager() {
		
	}
	
	public static LocationFilterCitiesDataManager getInstance() {
		if (instance == null) {
			instance = new LocationFilterCitiesDataManager();
		}
		return instance;
	}
	
	public void addListener(ILocationFiltersCitiesDataManagerListener listener) {
		if (listener != null && !listenersSet.contains(listener)) {
			listenersSet.add(listener);
		}
	}
	
	public void removeListener(ILocationFiltersCitiesDataManagerListener listener) {
		if (listener != null) {
			listenersSet.remove(listener);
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
		
		// Example: repeating a search whose result has arrived takes the else branch and replays
		// the cached list with no server call. While that search is still pending, citiesList is
		// null, so the same call starts a fresh task instead.
		if (citiesList == null || activeGetCitiesParams == null || !activeGetCitiesParams.equals(params)) {
			searchCitiesOnServer(params);
		}
		else {
			notifyOnGetCitiesSuccessListeners(activeGetCitiesParams, citiesList);
		}
	}
	
	private void searchCitiesOnServer(GetCitiesAsyncTaskParams params) {
		// The params are recorded before the task starts so onGetCitiesSuccess can recognize the
		// reply. The list is cleared so a later identical call cannot replay the previous search's
		// results.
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
		// A reply for params that are no longer active is dropped without touching the cache, the
		// listeners or the in-progress flag, which stay with the newer task.
		if (params.equals(activeGetCitiesParams)) {
			citiesList = cities;
			notifyOnGetCitiesSuccessListeners(params, cities);
		}
	}
	
	private void notifyOnGetCitiesSuccessListeners(GetCitiesAsyncTaskParams params, List<CityDTO> cities) {
		if (!listenersSet.isEmpty()) {
			for (ILocationFiltersCitiesDataManagerListener listener:listenersSet) {
				listener.onCitiesLoadingSuccess(params, cities);
			}
		}
		getCitiesAsyncTask = null;
		setGetCitiesAsyncTaskInProgress(false);
	}	

	@Override
	public void onGetCitiesFailure(GetCitiesAsyncTaskParams params, Exception exception) {
		HashMap<String, String> metaDataMap = new HashMap<String, String>();
		// Failures are logged and forwarded for whatever params the task reports, without
		// comparing them to the active ones; state_id is added only when a state was given.
		metaDataMap.put("country_id", params.getCountryId());
		if (params.getStateId() != null) {
			metaDataMap.put("state_id", params.getStateId());
		}
		AnalyticsManager.logError(AnalyticsErrorType.CITIES_LOAD_ERROR, exception, metaDataMap);
		if (!listenersSet.isEmpty()) {
			for (ILocationFiltersCitiesDataManagerListener listener:listenersSet) {
				listener.onCitiesLoadingFailure(params, exception);
			}
		}
		getCitiesAsyncTask = null;
		setGetCitiesAsyncTaskInProgress(false);
	}
}
