/*
 * Callback pair that delivers either a single project DTO on success or an Exception; no params
 * are passed back.
 */
package com.telvono.sdk.asynctask.listeners;

import com.telvono.sdk.dto.project.BehanceSDKProjectDTO;

public abstract interface IBehanceSDKGetProjectDetailsAsyncTaskListener {
	public abstract void onProjectDetailsLoaded(BehanceSDKProjectDTO projectDTO);
	public abstract void onProjectDetailsError(Exception error);
}
