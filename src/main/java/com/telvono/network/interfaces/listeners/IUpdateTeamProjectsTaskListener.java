/*
 * Reports whether a team projects update succeeded, or the exception, along with the update's
 * request parameters.
 */
package com.telvono.network.interfaces.listeners;

import com.telvono.network.asynctasks.params.UpdateTeamProjectsTaskParams;

public interface IUpdateTeamProjectsTaskListener {

	void onUpdateTeamProjectsTaskSuccess(boolean success, UpdateTeamProjectsTaskParams params);
	void onUpdateTeamProjectsTaskFailure(Exception ex, UpdateTeamProjectsTaskParams params);

}
