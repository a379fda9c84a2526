/*
 * Params whose includeAll is final and true, so every instance reports true and no caller can
 * change it.
 */
package com.telvono.sdk.asynctask.params;

public class BehanceSDKGetUserProjectsListAsyncTaskParams extends BehanceSDKAbstractTaskParams {
	
	public BehanceSDKGetUserProjectsListAsyncTaskParams() {}
	
	public final boolean includeAll = true;
}
