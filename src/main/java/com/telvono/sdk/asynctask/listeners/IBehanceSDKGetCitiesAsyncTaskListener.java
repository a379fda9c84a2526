/*
 * Callback pair for a city lookup, with the params first in both methods and a raw List of cities
 * on success.
 */
package com.telvono.sdk.asynctask.listeners;

import com.telvono.sdk.asynctask.params.BehanceSDKGetCitiesAsyncTaskParams;

import java.util.List;

public interface IBehanceSDKGetCitiesAsyncTaskListener {
	/**
	 * These params equal any other instance of their class, so comparing them cannot tell two city
	 * requests apart.
	 */
	public void onGetCitiesResult(BehanceSDKGetCitiesAsyncTaskParams params, List cities);
	public void onGetCitiesError(BehanceSDKGetCitiesAsyncTaskParams params, Exception error);
}
