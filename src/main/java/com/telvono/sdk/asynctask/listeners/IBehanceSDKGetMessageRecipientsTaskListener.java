/*
 * Callback trio: a raw List of recipients on load, a failure signal that carries no exception, and
 * a separate finished signal.
 */
package com.telvono.sdk.asynctask.listeners;

import java.util.List;

public abstract interface IBehanceSDKGetMessageRecipientsTaskListener {
	public abstract void onMessageRecipientsLoaded(List recipients);
	public abstract void onMessageRecipientsFailed();
	public abstract void onMessageRecipientsFinished();
}
