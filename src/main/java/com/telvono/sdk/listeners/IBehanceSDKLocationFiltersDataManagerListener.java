package com.telvono.sdk.listeners;

/**
 * Told when the location data manager's country, state or city lists change or fail to load.
 */
public interface IBehanceSDKLocationFiltersDataManagerListener {
    void onCountriesUpdated();

    void onCountriesFailed();

    void onStatesUpdated();

    void onStatesFailed();

    void onCitiesUpdated();

    void onCitiesFailed();
}
