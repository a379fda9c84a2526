/*
 * Single callback that delivers a raw List of tags; it has no error method.
 */
package com.telvono.sdk.asynctask.listeners;

import java.util.List;

public abstract interface IBehanceSDKSearchTagsTaskListener {

	public abstract void onSearchTagsLoaded(List searchTagsList);
}
