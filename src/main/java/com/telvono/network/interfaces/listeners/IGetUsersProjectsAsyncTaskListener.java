/*
 * Success carries a list of user DTOs with the task's params; failure carries the exception and
 * those params.
 */
package com.telvono.network.interfaces.listeners;

import com.telvono.common.dto.BehanceUserDTO;
import com.telvono.network.asynctasks.params.GetUsersProjectsAsyncTaskParams;
import java.util.List;

public interface IGetUsersProjectsAsyncTaskListener {

	void onGetUsersProjectsAsyncTaskSuccess(List<BehanceUserDTO> users, GetUsersProjectsAsyncTaskParams params);

	void onGetUsersProjectsAsyncTaskFailure(Exception exception, GetUsersProjectsAsyncTaskParams params);
}
