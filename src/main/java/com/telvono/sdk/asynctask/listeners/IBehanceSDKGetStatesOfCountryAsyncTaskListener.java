/*
 * Callback pair that delivers either a raw List of states or an Exception.
 */
package com.telvono.sdk.asynctask.listeners;

import java.util.List;

public abstract interface IBehanceSDKGetStatesOfCountryAsyncTaskListener {
	public abstract void onStatesLoaded(List states);
	public abstract void onStatesError(Exception error);
}
