/*
 * Success carries only the team id; failure also carries GetTeamDetailsAsyncTaskParams.
 */
package com.telvono.network.interfaces.listeners;

import com.telvono.network.asynctasks.params.GetTeamDetailsAsyncTaskParams;

public interface IGetTeamIdFromTeamNameAsyncTaskListener {

	void onTeamIdLoaded(Integer teamId);

	void onTeamDetailsFailed(Exception exception, GetTeamDetailsAsyncTaskParams params);
}
