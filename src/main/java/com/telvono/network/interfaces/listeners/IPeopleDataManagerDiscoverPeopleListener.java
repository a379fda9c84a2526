/*
 * Callbacks a discover-people data manager reports through, in two success/failure pairs. The
 * first pair is tied to DiscoverPeopleAsyncTaskParams and the second to
 * GetUsersProjectsAsyncTaskParams.
 */
package com.telvono.network.interfaces.listeners;

import com.telvono.common.dto.BehanceUserDTO;
import com.telvono.network.asynctasks.params.DiscoverPeopleAsyncTaskParams;
import com.telvono.network.asynctasks.params.GetUsersProjectsAsyncTaskParams;

import java.util.List;

public interface IPeopleDataManagerDiscoverPeopleListener {

	public void onPeopleDataManagerDiscoverPeopleSuccess(List<BehanceUserDTO> result, DiscoverPeopleAsyncTaskParams params);

	public void onPeopleDataManagerDiscoverPeopleFailure(Exception exception, DiscoverPeopleAsyncTaskParams params);
	
	
	
	/**
	 * This pair also delivers a BehanceUserDTO list, but it is tied to the users-projects request
	 * params instead of the discover params.
	 */
	public void onPeopleProjectsDataManagerDiscoverPeopleSuccess(List<BehanceUserDTO> result, GetUsersProjectsAsyncTaskParams params);

	public void onPeopleProjectsDataManagerDiscoverPeopleFailure(Exception exception, GetUsersProjectsAsyncTaskParams params);
	
	
	

}
