/*
 * Callback pair that delivers either a raw List of countries or the Exception raised instead.
 */
package com.telvono.sdk.asynctask.listeners;

import java.util.List;

public abstract interface IBehanceSDKGetCountriesAsyncTaskListener {
	public abstract void onCountriesLoaded(List countries);
	public abstract void onCountriesError(Exception error);
}
