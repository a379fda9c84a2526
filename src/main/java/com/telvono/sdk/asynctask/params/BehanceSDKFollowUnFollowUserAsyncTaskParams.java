/*
 * Params naming the target user and whether to follow; because follow is a plain boolean it
 * defaults to false, meaning unfollow.
 */
package com.telvono.sdk.asynctask.params;

import com.telvono.sdk.dto.search.BehanceSDKUserDTO;

public class BehanceSDKFollowUnFollowUserAsyncTaskParams extends BehanceSDKAbstractTaskParams {
	public BehanceSDKUserDTO user;
	public boolean follow;
}
