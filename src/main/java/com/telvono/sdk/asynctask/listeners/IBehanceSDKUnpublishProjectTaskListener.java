/*
 * Success and failure signals for unpublishing that carry no data or error detail.
 */
package com.telvono.sdk.asynctask.listeners;

public abstract interface IBehanceSDKUnpublishProjectTaskListener {

	public abstract void onUnpublishSuccess();
	public abstract void onUnpublishFailure();
}
