/*
 * Params that identify a project by its string id, plus a forceRefresh flag that defaults to
 * false.
 */
package com.telvono.sdk.asynctask.params;

public class BehanceSDKGetProjectDetailsAsyncTaskParams extends BehanceSDKAbstractTaskParams {
	
	public String projectId;
	public boolean forceRefresh;
}
