/*
 * Callbacks for the discover-people task: success passes the list of BehanceUserDTO found, failure
 * the exception, and each also gets the request's params.
 */
package com.telvono.network.interfaces.listeners;

import com.telvono.common.dto.BehanceUserDTO;
import com.telvono.network.asynctasks.params.DiscoverPeopleAsyncTaskParams;

import java.util.List;

public interface IDiscoverPeopleAsyncTaskListener {

	public void onDiscoverPeopleAsyncTaskSuccess(List<BehanceUserDTO> result, DiscoverPeopleAsyncTaskParams params);

	public void onDiscoverPeopleAsyncTaskFailure(Exception exception, DiscoverPeopleAsyncTaskParams params);

}
