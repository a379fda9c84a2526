/*
 * Callbacks for a following listing at data-manager level, in two success/failure pairs. One pair
 * is tied to GetUserFollowingAsyncTaskParams and the other to GetUsersProjectsAsyncTaskParams.
 */
package com.telvono.network.interfaces.listeners;

import com.telvono.common.dto.BehanceUserDTO;
import com.telvono.network.asynctasks.params.GetUserFollowingAsyncTaskParams;
import com.telvono.network.asynctasks.params.GetUsersProjectsAsyncTaskParams;

import java.util.List;

public interface IPeopleDataManagerUserConnectionsFollowingListener {

	public void onPeopleDataManagerUserConnectionsSuccess(List<BehanceUserDTO> result, GetUserFollowingAsyncTaskParams params);

	public void onPeopleDataManagerUserConnectionsFailure(Exception exception, GetUserFollowingAsyncTaskParams params);
	

	/**
	 * This pair carries a BehanceUserDTO list as well, but it is identified by the users-projects
	 * params, so implementers can tell the two requests apart.
	 */
	public void onPeopleProjectsDataManagerUserConnectionsSuccess(List<BehanceUserDTO> result, GetUsersProjectsAsyncTaskParams params);

	public void onPeopleProjectsDataManagerUserConnectionsFailure(Exception exception, GetUsersProjectsAsyncTaskParams params);

}
