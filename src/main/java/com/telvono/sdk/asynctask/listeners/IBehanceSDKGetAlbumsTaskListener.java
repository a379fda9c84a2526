/*
 * Callback pair that delivers either a raw List of albums, whose elements implementers must cast,
 * or an Exception.
 */
package com.telvono.sdk.asynctask.listeners;

import java.util.List;

public abstract interface IBehanceSDKGetAlbumsTaskListener {
	public abstract void onAlbumsLoaded(List albums);
	public abstract void onAlbumsError(Exception error);
}
