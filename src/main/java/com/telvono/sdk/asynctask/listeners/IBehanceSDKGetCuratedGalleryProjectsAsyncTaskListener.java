/*
 * Callback pair for curated gallery projects; each method passes back the params alongside either
 * a raw project List or an Exception, so an implementer can match each outcome to its request.
 */
package com.telvono.sdk.asynctask.listeners;

import com.telvono.sdk.asynctask.params.BehanceSDKGetCuratedGalleryProjectsAsyncTaskParams;

import java.util.List;

public abstract interface IBehanceSDKGetCuratedGalleryProjectsAsyncTaskListener {
	public abstract void onCuratedGalleryProjectsLoaded(List projectList , BehanceSDKGetCuratedGalleryProjectsAsyncTaskParams params);
	public abstract void onCuratedGalleryProjectsError(Exception error , BehanceSDKGetCuratedGalleryProjectsAsyncTaskParams params);
}
