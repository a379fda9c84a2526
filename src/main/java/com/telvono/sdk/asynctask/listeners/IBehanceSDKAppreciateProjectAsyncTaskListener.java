/*
 * Callback pair that reports either a boolean appreciation outcome or the Exception that stopped
 * the operation.
 */
package com.telvono.sdk.asynctask.listeners;

public abstract interface IBehanceSDKAppreciateProjectAsyncTaskListener {
	public abstract void onAppreciateProjectResult(boolean isAppreciated);
	public abstract void onAppreciateProjectError(Exception error);
}
