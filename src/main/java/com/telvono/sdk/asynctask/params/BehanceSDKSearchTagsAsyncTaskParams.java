/*
 * Params that hold a query and a sort order, both plain strings that are null until set.
 */
package com.telvono.sdk.asynctask.params;

public class BehanceSDKSearchTagsAsyncTaskParams extends BehanceSDKAbstractTaskParams{
	
	public String sortOrder;
	public String query;
}
