package com.telvono.sdk.asynctask.listeners;

import com.telvono.sdk.asynctask.params.BehanceSDKGetProjectsAsyncTaskParams;

import java.util.List;

/*
* This class is used as a listener for events of the GetProjects Async task
*/
public abstract interface IBehanceSDKGetProjectsAsyncTaskListener {
	/**
	 * Params come back with both outcomes, so one listener can tell apart the results of several
	 * project queries.
	 */
	public abstract void onProjectsLoaded(List projectList , BehanceSDKGetProjectsAsyncTaskParams params);
	public abstract void onProjectsError(Exception error , BehanceSDKGetProjectsAsyncTaskParams params);
}
