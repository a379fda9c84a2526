/*
 * Holds team search results by running the team search and a follow-up project fetch itself rather
 * than through the data manager. A load records latestParams and cancels a running search. A
 * matching success replaces or extends teamsList, notifies the inherited handler, then requests
 * projects for each returned team with a count of 6. Arriving projects are attached to the
 * matching TeamDTO objects in teamsList before the inherited handler is told, and failures of
 * either step are logged to analytics.
 */
package com.telvono.network.ui.search.fragments.headless;

import android.os.AsyncTask;
import android.util.SparseArray;

import com.telvono.common.dto.ProjectDTO;
import com.telvono.network.analytics.AnalyticsAgent;
import com.telvono.network.analytics.AnalyticsErrorType;
import com.telvono.network.asynctasks.DiscoverTeamsAsyncTask;
import com.telvono.network.asynctasks.GetTeamsProjectsAsyncTask;
import com.telvono.network.asynctasks.params.DiscoverTeamsAsyncTaskParams;
import com.telvono.network.asynctasks.params.GetTeamsProjectsAsyncTaskParams;
import com.telvono.network.dto.TeamDTO;
import com.telvono.network.interfaces.listeners.IDiscoverTeamsAsyncTaskListener;
import com.telvono.network.interfaces.listeners.IGetTeamsProjectsAsyncTaskListener;
import com.telvono.network.ui.fragments.headless.DiscoverTeamsHeadlessFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DiscoverTeamsSearchResultHF extends DiscoverTeamsHeadlessFragment implements IDiscoverTeamsAsyncTaskListener,
				IGetTeamsProjectsAsyncTaskListener {

	private List<TeamDTO>		teamsList;
	private DiscoverTeamsAsyncTask	discoverTeamsAsyncTask;

	@Override
	protected void addTeamsDataManagerListener() {

		// No listeners required
	}

	@Override
	protected void removeTeamsDataManagerListener() {

		// No listeners required
	}

	@Override
	protected void clearTeamsDataManagerCache() {

		// Nothing to clear;

	}

	@Override
	public void loadTeamsFromServer(final DiscoverTeamsAsyncTaskParams params) {

		// Set before cancelling, so any later callback is checked against the newest request.
		this.latestParams = params;

		if (isDiscoverTeamsAsyncTaskInProgress()) {

			this.teamsList = null;

			if (this.discoverTeamsAsyncTask != null) {

				this.discoverTeamsAsyncTask.cancel(true);
				this.discoverTeamsAsyncTask = null;
			}
		}

		this.discoverTeamsAsyncTask = new DiscoverTeamsAsyncTask(this);
		this.discoverTeamsAsyncTask.execute(params);

	}

	public List<TeamDTO> getTeamsList() {

		if (this.teamsList == null) {

			this.teamsList = new ArrayList<TeamDTO>();
		}

		return teamsList;
	}

	private void setTeamsList(List<TeamDTO> teams) {

		// A null result yields an empty list rather than a failure.
		this.teamsList = new ArrayList<TeamDTO>();
		
		if (teams != null) {
			this.teamsList.addAll(teams);
		}
	}

	@Override
	public void onDiscoverTeamsAsyncTaskSuccess(List<TeamDTO> result, DiscoverTeamsAsyncTaskParams params) {

		if ((params != null) && params.compareSearchFilters(latestParams)) {

			if (params.getPageNumber() > 1) {
				// For example, page 1 with 10 teams holds 10, and page 2 with 10 more holds 20;
				// only those 10 new teams get a project fetch below.
				getTeamsList().addAll(result);
			}
			else {
				setTeamsList(result);
			}

			super.onTeamsDataManagerDiscoverTeamsSuccess(result, params);

			fetchTeamsProjects(result);
		}
	}

	@Override
	public void onDiscoverTeamsAsyncTaskFailure(Exception exception, DiscoverTeamsAsyncTaskParams params) {

		HashMap<String, String> details = new HashMap<String, String>();
		// Logged for every failure, whether or not it matches, with an empty details map.
		AnalyticsAgent.logError(AnalyticsErrorType.TEAMS_LOAD_ERROR, exception, details);

		if ((params != null) && params.compareSearchFilters(latestParams)) {

			super.onTeamsDataManagerDiscoverTeamsFailure(exception, params);
		}

	}

	private void fetchTeamsProjects(List<TeamDTO> teamDTOList) {

		if ((teamDTOList != null) && !teamDTOList.isEmpty()) {

			GetTeamsProjectsAsyncTaskParams asyncTaskParams = new GetTeamsProjectsAsyncTaskParams();

			List<Integer> teamIdsList = new ArrayList<Integer>();

			for (TeamDTO teamDTO : teamDTOList) {
				teamIdsList.add(teamDTO.getId());
			}

			asyncTaskParams.setTeamIdsList(teamIdsList);
			// Each request carries every team id from this page and a project count of 6.
			asyncTaskParams.setNumberOfProjects(6);

			GetTeamsProjectsAsyncTask discoverTeamsProjectAsyncTask = new GetTeamsProjectsAsyncTask(this);
			discoverTeamsProjectAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, asyncTaskParams);

		}
	}

	@Override
	public void onGetTeamsProjectsTaskSuccess(SparseArray<List<ProjectDTO>> result, GetTeamsProjectsAsyncTaskParams params) {

		// A null or empty array skips both the attachment and the success notification.
		if (result != null && result.size() > 0) {

			List<TeamDTO> teamsList = getTeamsList();
			if (teamsList != null) {
				for (TeamDTO teamDTO : teamsList) {

					int teamId = teamDTO.getId();
					// The SparseArray is keyed by team id. Teams absent from it keep their current
					// projects, so teams from earlier pages are left as they were.
					List<ProjectDTO> teamProjects = result.get(teamId);
					if (teamProjects != null) {

						teamDTO.setProjects(teamProjects);
					}

				}

				super.onTeamsProjectsDataManagerDiscoverTeamsSuccess(result, params);
			}
		}

	}

	@Override
	public void onGetTeamsProjectsTaskFailure(Exception exception, GetTeamsProjectsAsyncTaskParams params) {

		HashMap<String, String> details = new HashMap<String, String>();

		List<TeamDTO> teamsList = getTeamsList();
		if (teamsList != null) {

			for (TeamDTO teamDTO : teamsList) {
				String teamId = String.valueOf(teamDTO.getId());
				// One map is reused and team_id is overwritten for each team, so one error is
				// logged per held team.
				details.put("team_id", teamId);
				AnalyticsAgent.logError(AnalyticsErrorType.TEAM_PROJECTS_LOAD_ERROR, exception, details);
			}
		}

		// The inherited failure handler is called even when no teams are held.
		super.onTeamsProjectsDataManagerDiscoverTeamsFailure(exception, params);
	}

}
