/*
 * Params with no fields of their own, whose equality ignores all inherited state.
 */
package com.telvono.sdk.asynctask.params;

public class BehanceSDKGetCitiesAsyncTaskParams extends
		BehanceSDKAbstractTaskParams {

	/**
	 * Any two instances compare equal, for example two with different authToken values; null fails
	 * instanceof and gives false, and final stops subclasses from overriding this.
	 */
	@Override
	public final boolean equals(Object other) {
		if (other instanceof BehanceSDKGetCitiesAsyncTaskParams) {
			return true;
		} else {
			return false;
		}
	}

}
