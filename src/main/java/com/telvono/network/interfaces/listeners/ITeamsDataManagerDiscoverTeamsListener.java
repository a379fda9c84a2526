/*
 * Combines two callback pairs for a teams data manager. One pair delivers a discovered team list
 * or an exception. The other delivers project lists held in a SparseArray keyed by int, or an
 * exception. Every call carries the parameters of the request that produced it, so a host serving
 * several requests can tell the results apart.
 */
package com.telvono.network.interfaces.listeners;

import android.util.SparseArray;

import com.telvono.common.dto.ProjectDTO;
import com.telvono.network.asynctasks.params.DiscoverTeamsAsyncTaskParams;
import com.telvono.network.asynctasks.params.GetTeamsProjectsAsyncTaskParams;
import com.telvono.network.dto.TeamDTO;

import java.util.List;

public interface ITeamsDataManagerDiscoverTeamsListener {
	void onTeamsDataManagerDiscoverTeamsSuccess(List<TeamDTO> teamList, DiscoverTeamsAsyncTaskParams params);
	void onTeamsDataManagerDiscoverTeamsFailure(Exception e, DiscoverTeamsAsyncTaskParams params);
	//GetTeamsProjectsAsyncTask
	void onTeamsProjectsDataManagerDiscoverTeamsSuccess(SparseArray<List<ProjectDTO>> projectLists, GetTeamsProjectsAsyncTaskParams params);
	void onTeamsProjectsDataManagerDiscoverTeamsFailure(Exception ex, GetTeamsProjectsAsyncTaskParams params);
}
