/*
 * Callbacks for fetching the users someone follows: success passes the BehanceUserDTO list,
 * failure the exception, and each also gets the request params.
 */
package com.telvono.network.interfaces.listeners;

import com.telvono.common.dto.BehanceUserDTO;
import com.telvono.network.asynctasks.params.GetUserFollowingAsyncTaskParams;

import java.util.List;

public interface IGetUserFollowingAsyncTaskListener {

	public void onGetUserFollowingSuccess(List<BehanceUserDTO> result, GetUserFollowingAsyncTaskParams params);

	public void onGetUserFollowingFailure(Exception exception, GetUserFollowingAsyncTaskParams params);

}
