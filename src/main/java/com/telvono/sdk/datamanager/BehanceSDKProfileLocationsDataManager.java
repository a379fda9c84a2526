/*
 * Caches country and state lists for profile locations and relays each loader outcome to
 * registered listeners. It is the callback for three loaders: a country or state result replaces
 * the matching list in place and then notifies, a city result only notifies and keeps no data, and
 * every error only notifies. Listeners live in a copy-on-write set, so each appears once and the
 * set may change while a notice is being sent.
 */
package com.telvono.sdk.datamanager;

import com.telvono.sdk.asynctask.listeners.IBehanceSDKGetCitiesAsyncTaskListener;
import com.telvono.sdk.asynctask.listeners.IBehanceSDKGetCountriesAsyncTaskListener;
import com.telvono.sdk.asynctask.listeners.IBehanceSDKGetStatesOfCountryAsyncTaskListener;
import com.telvono.sdk.asynctask.params.BehanceSDKGetCitiesAsyncTaskParams;
import com.telvono.sdk.listeners.IBehanceSDKLocationFiltersDataManagerListener;
import com.telvono.sdk.managers.BehanceSDKEditProfileManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;

public class BehanceSDKProfileLocationsDataManager implements IBehanceSDKGetCountriesAsyncTaskListener,
    IBehanceSDKGetStatesOfCountryAsyncTaskListener, IBehanceSDKGetCitiesAsyncTaskListener {

    /**
     * Final lists refilled in place on each load, so a caller holding either reference sees the
     * newest contents.
     */
    public final ArrayList<Object> countries = new ArrayList<>();
    public final ArrayList<Object> states = new ArrayList<>();

    public final CopyOnWriteArraySet<IBehanceSDKLocationFiltersDataManagerListener> listeners = new CopyOnWriteArraySet<>();

    private BehanceSDKProfileLocationsDataManager() {
        // Throws NullPointerException when the edit profile manager has no credentials, so no
        // instance exists without them.
        Objects.requireNonNull(BehanceSDKEditProfileManager.instance.credentials);
    }

    @Override
    public final void onGetCitiesError(BehanceSDKGetCitiesAsyncTaskParams params, Exception exception) {
        // The isEmpty check only skips the loop; notifying an empty set would reach no one anyway.
        if (!listeners.isEmpty()) {
            for (IBehanceSDKLocationFiltersDataManagerListener listener : listeners) {
                listener.onCitiesFailed();
            }
        }
    }

    @Override
    public final void onGetCitiesResult(BehanceSDKGetCitiesAsyncTaskParams params, List citiesList) {
        // With null params the result is dropped and no listener hears of it.
        if (params != null) {
            if (!listeners.isEmpty()) {
                for (IBehanceSDKLocationFiltersDataManagerListener listener : listeners) {
                    listener.onCitiesUpdated();
                }
            }
        }
    }

    @Override
    public final void onCountriesLoaded(List countryList) {
        // Clear before add replaces the whole list; a null countryList throws after the clear,
        // leaving the list empty.
        countries.clear();
        countries.addAll(countryList);
        if (!listeners.isEmpty()) {
            for (IBehanceSDKLocationFiltersDataManagerListener listener : listeners) {
                listener.onCountriesUpdated();
            }
        }
    }

    @Override
    public final void onCountriesError(Exception exception) {
        if (!listeners.isEmpty()) {
            for (IBehanceSDKLocationFiltersDataManagerListener listener : listeners) {
                listener.onCountriesFailed();
            }
        }
    }

    @Override
    public final void onStatesError(Exception exception) {
        if (!listeners.isEmpty()) {
            for (IBehanceSDKLocationFiltersDataManagerListener listener : listeners) {
                listener.onStatesFailed();
            }
        }
    }

    @Override
    public final void onStatesLoaded(List stateList) {
        this.states.clear();
        this.states.addAll(stateList);
        if (!listeners.isEmpty()) {
            for (IBehanceSDKLocationFiltersDataManagerListener listener : listeners) {
                listener.onStatesUpdated();
            }
        }
    }
}
