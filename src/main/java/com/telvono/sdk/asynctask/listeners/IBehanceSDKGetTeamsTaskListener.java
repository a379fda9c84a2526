/*
 * Callback pair made of a raw List of teams and a finished signal that carries no error detail.
 */
package com.telvono.sdk.asynctask.listeners;

import java.util.List;

public abstract interface IBehanceSDKGetTeamsTaskListener {
	public abstract void onTeamsLoaded(List teams);
	public abstract void onTeamsFinished();
}
