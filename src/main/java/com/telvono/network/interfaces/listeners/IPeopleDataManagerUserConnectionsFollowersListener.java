/*
 * Callbacks for a followers listing at data-manager level, in two success/failure pairs. One pair
 * is tied to GetUserFollowersAsyncTaskParams and the other to GetUsersProjectsAsyncTaskParams.
 */
package com.telvono.network.interfaces.listeners;

import com.telvono.common.dto.BehanceUserDTO;
import com.telvono.network.asynctasks.params.GetUserFollowersAsyncTaskParams;
import com.telvono.network.asynctasks.params.GetUsersProjectsAsyncTaskParams;

import java.util.List;

public interface IPeopleDataManagerUserConnectionsFollowersListener {

	public void onPeopleDataManagerUserConnectionsSuccess(List<BehanceUserDTO> result, GetUserFollowersAsyncTaskParams params);

	public void onPeopleDataManagerUserConnectionsFailure(Exception exception, GetUserFollowersAsyncTaskParams params);
	
	

	/**
	 * This pair carries a BehanceUserDTO list as well, but it is identified by the users-projects
	 * params, so implementers can tell the two requests apart.
	 */
	public void onPeopleProjectsDataManagerUserConnectionsSuccess(List<BehanceUserDTO> result, GetUsersProjectsAsyncTaskParams params);

	public void onPeopleProjectsDataManagerUserConnectionsFailure(Exception exception, GetUsersProjectsAsyncTaskParams params);

}
