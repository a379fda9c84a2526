/*
 * Reports a team details load: the team or the exception, each with the params the task ran with.
 */
package com.telvono.network.interfaces.listeners;

import com.telvono.network.asynctasks.params.GetTeamDetailsAsyncTaskParams;
import com.telvono.network.dto.TeamDTO;

public interface IGetTeamDetailsAsyncTaskListener {

	void onGetTeamDetailsTaskSuccess(TeamDTO team, GetTeamDetailsAsyncTaskParams params);

	void onGetTeamDetailsTaskFailure(Exception exception, GetTeamDetailsAsyncTaskParams params);
}
