/*
 * Callback pair for obtaining an authorization URL; the success and finished methods both receive
 * the same result type.
 */
package com.telvono.sdk.asynctask.listeners;

import com.telvono.sdk.asynctasks.result.BehanceSDKGetAuthUrlFromTwitterTaskResult;

public abstract interface IBehanceSDKGetAuthURLFromTwitterTaskListener{
	public abstract void onTwitterAuthUrlSuccess(BehanceSDKGetAuthUrlFromTwitterTaskResult result);
	public abstract void onTwitterAuthUrlFinished(BehanceSDKGetAuthUrlFromTwitterTaskResult result);
}
