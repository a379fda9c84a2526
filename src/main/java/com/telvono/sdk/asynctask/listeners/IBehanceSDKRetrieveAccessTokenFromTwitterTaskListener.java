/*
 * Callback pair for retrieving an access token; the received and finished methods take the same
 * result type, so either one can inspect the outcome.
 */
package com.telvono.sdk.asynctask.listeners;

import com.telvono.sdk.asynctasks.result.BehanceSDKRetrieveAccessTokenFromTwitterTaskResult;

public abstract interface IBehanceSDKRetrieveAccessTokenFromTwitterTaskListener {
	public abstract void onAccessTokenReceived(BehanceSDKRetrieveAccessTokenFromTwitterTaskResult result);
	public abstract void onAccessTokenFinished(BehanceSDKRetrieveAccessTokenFromTwitterTaskResult result);
}
