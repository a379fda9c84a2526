/*
 * Callbacks for fetching a user's followers: success passes the BehanceUserDTO list, failure the
 * exception, and each also gets the request params.
 */
package com.telvono.network.interfaces.listeners;

import com.telvono.common.dto.BehanceUserDTO;
import com.telvono.network.asynctasks.params.GetUserFollowersAsyncTaskParams;

import java.util.List;

public interface IGetUserFollowersAsyncTaskListener {

	public void onGetUserFollowersSuccess(List<BehanceUserDTO> result, GetUserFollowersAsyncTaskParams params);

	public void onGetUserFollowersFailure(Exception exception, GetUserFollowersAsyncTaskParams params);

}
