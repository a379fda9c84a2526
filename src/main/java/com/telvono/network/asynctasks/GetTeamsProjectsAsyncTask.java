/*
 * Fetches the project lists of one or more teams concurrently and delivers them, keyed by team id,
 * to a listener on the UI thread. doInBackground submits one GetProjectsCallable per team to a
 * thread pool sized to the team count. It then waits on the futures in submission order and fills
 * the SparseArray. Each callable pages through its team's projects with its own offset and packs
 * its list, or the exception it caught, into a GetProjectsCallableResponse. The first response
 * carrying an exception is rethrown and turns the whole task into a failure, and onPostExecute
 * chooses the callback from the result wrapper.
 */
package com.telvono.network.asynctasks;

import android.os.AsyncTask;
import android.util.SparseArray;

import com.telvono.common.dto.ProjectDTO;
import com.telvono.common.dto.parser.ProjectDTOParser;
import com.telvono.common.exception.ProjectParseException;
import com.telvono.common.utils.log.ILogger;
import com.telvono.common.utils.log.LoggerFactory;
import com.telvono.network.asynctasks.params.GetTeamsProjectsAsyncTaskParams;
import com.telvono.network.exceptions.BAErrorCodes;
import com.telvono.network.exceptions.BAException;
import com.telvono.network.exceptions.HTTPStatusCodeNotOKException;
import com.telvono.network.interfaces.listeners.IGetTeamsProjectsAsyncTaskListener;
import com.telvono.network.utils.BAUrlUtil;
import com.telvono.sdk.network.BehanceConnectionResponse;
import com.telvono.sdk.network.BehanceHttpsConnection;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.json.JSONException;
import org.json.JSONObject;

public class GetTeamsProjectsAsyncTask extends AsyncTask<GetTeamsProjectsAsyncTaskParams, Void, AsyncTaskResultWrapper<SparseArray<List<ProjectDTO>>>> {
	
	private static final ILogger logger = LoggerFactory.getLogger(GetTeamsProjectsAsyncTask.class);
	
	private IGetTeamsProjectsAsyncTaskListener taskHandler;
	/**
	 * Assigned in doInBackground before any callable is submitted, then read by those callables
	 * for the access token and by onPostExecute.
	 */
	private GetTeamsProjectsAsyncTaskParams taskParams;
	
	public GetTeamsProjectsAsyncTask(IGetTeamsProjectsAsyncTaskListener taskHandler) {
		this.taskHandler = taskHandler;
	}
	
	@Override
	protected AsyncTaskResultWrapper<SparseArray<List<ProjectDTO>>> doInBackground(GetTeamsProjectsAsyncTaskParams... params) {
		
		AsyncTaskResultWrapper<SparseArray<List<ProjectDTO>>> result = new AsyncTaskResultWrapper<SparseArray<List<ProjectDTO>>>();
		try {
			taskParams = params[0];
			List<Integer> teamIdsList = taskParams.getTeamIdsList();

			// With a null or empty id list nothing is fetched and no exception is recorded, so the
			// success callback runs without a result having been set.
			if (teamIdsList != null && !teamIdsList.isEmpty()) {
				int projectsCount = taskParams.getNumberOfProjects();

				boolean getAllProjects = false;
				// A count of -1 means page through every project; any other value is the target
				// that stops a team's paging once reached.
				if (projectsCount == -1) {
					getAllProjects = true;
				}

				int teamsCount = teamIdsList.size();
				// One thread per team lets all teams' requests run at once; teamsCount is at least
				// one here because the empty case was excluded above.
				ExecutorService executorService = Executors.newFixedThreadPool(teamsCount);

				List<Future<GetProjectsCallableResponse>> responseFuturesList = new ArrayList<Future<GetProjectsCallableResponse>>();
				for (Integer teamId : teamIdsList) {
					GetProjectsCallable projectsCallable = new GetProjectsCallable(teamId, getAllProjects, projectsCount);
					Future<GetProjectsCallableResponse> responseFuture = executorService.submit(projectsCallable);
					responseFuturesList.add(responseFuture);
				}
				// Already submitted tasks still run; the pool threads end afterwards
				executorService.shutdown();

				SparseArray<List<ProjectDTO>> teamProjectsSparseArray = new SparseArray<List<ProjectDTO>>();

				for (Future<GetProjectsCallableResponse> responseFuture : responseFuturesList) {
					if (responseFuture != null) {
						// The callable catches its own exceptions, so get() normally returns. A
						// failed team's exception is rethrown, so the whole task reports failure.
						GetProjectsCallableResponse response = responseFuture.get();
						if (response.isExceptionOccurred()) {
							// Once an earlier team's exception is rethrown, the remaining futures
							// are not read, though their callables keep running on the pool.
							throw response.getException();
						}
						// Entries go in team-id list order; if an id appears twice, each copy runs
						// its own callable and the later put replaces the earlier list.
						teamProjectsSparseArray.put(response.getTeamId(), response.getTotalTeamProjectsList());
					}
				}
				result.setResult(teamProjectsSparseArray);
				
			}
			
		}
		catch (Exception e) {
			logger.error(e, "Problem getting Team Projects from server");
			result.setExceptionOccurred(true);
			result.setException(e);
		}
		catch (Throwable t) {
			logger.error(t, "Problem getting Team Projects from server");
			BAException ex = new BAException(BAErrorCodes.RUNTIME_ERROR, t);
			result.setException(ex);
			result.setExceptionOccurred(true);
		}

		return result;
	}
	
	@Override
	protected void onPostExecute(AsyncTaskResultWrapper<SparseArray<List<ProjectDTO>>> resultWrapper) {
		if (resultWrapper.isExceptionOccurred()) {
			taskHandler.onGetTeamsProjectsTaskFailure(resultWrapper.getException(), taskParams);
		}
		else {
			taskHandler.onGetTeamsProjectsTaskSuccess(resultWrapper.getResult(), taskParams);
		}
	}
	
	/**
	 * Carries one team's outcome back through its Future: the team id, the projects gathered so
	 * far, and any exception caught while paging.
	 */
	private class GetProjectsCallableResponse {
		
		private int teamId;
		
		private List<ProjectDTO> totalTeamProjectsList;
		
		private boolean exceptionOccurred;
		private Exception exception;

		public int getTeamId() {
			return teamId;
		}

		public void setTeamId(int teamId) {
			this.teamId = teamId;
		}

		public List<ProjectDTO> getTotalTeamProjectsList() {
			return totalTeamProjectsList;
		}

		public void setTotalTeamProjectsList(List<ProjectDTO> totalTeamProjectsList) {
			this.totalTeamProjectsList = totalTeamProjectsList;
		}

		public boolean isExceptionOccurred() {
			return exceptionOccurred;
		}

		public void setExceptionOccurred(boolean exceptionOccurred) {
			this.exceptionOccurred = exceptionOccurred;
		}

		public Exception getException() {
			return exception;
		}

		public void setException(Exception exception) {
			this.exception = exception;
		}
	}
	
	/**
	 * Pages through one team's projects; offset is an instance field, so concurrent callables
	 * never share a paging cursor.
	 */
	private class GetProjectsCallable implements Callable<GetProjectsCallableResponse> {
		private long offset = 0;
		
		private final Integer teamId;
		private final boolean getAllProjects;
		private final int projectsCount; 
		
		GetProjectsCallable(Integer teamId, boolean getAllProjects, int projectsCount) {
			this.teamId = teamId;
			this.getAllProjects = getAllProjects;
			this.projectsCount = projectsCount;
		}

		@Override
		public GetProjectsCallableResponse call() throws Exception {
			GetProjectsCallableResponse response = new GetProjectsCallableResponse();
			response.setTeamId(teamId);

			List<ProjectDTO> totalTeamProjectsList = new ArrayList<ProjectDTO>();

			try {
				List<ProjectDTO> projectsFromServer = null;

				// For a target of 20, a first page of 8 with offset 8 leaves 8 below 20, so
				// another request goes out with offset=8. A null page from a non-200 code ends the
				// loop without recording an error, so that team's list is simply partial and the
				// task can still succeed.
				do {
					projectsFromServer = getTeamProjects(teamId);
					if (projectsFromServer != null && !projectsFromServer.isEmpty()) {
						totalTeamProjectsList.addAll(projectsFromServer);
					}
				} while ((getAllProjects || totalTeamProjectsList.size() < projectsCount) && projectsFromServer != null && !projectsFromServer.isEmpty() && offset > 0);
			}
			
			catch (Exception e) {
				logger.error(e, "Problem getting Team Projects from server. [Team id - %s]", teamId);
				response.setExceptionOccurred(true);
				response.setException(e);
			}
			catch (Throwable t) {
				logger.error(t, "Problem getting Team Projects from server. [Team id - %s]", teamId);
				// Throwables that are not Exceptions are wrapped as a runtime-error BAException so
				// the response's Exception field can hold them.
				BAException ex = new BAException(BAErrorCodes.RUNTIME_ERROR, t);
				response.setException(ex);
				response.setExceptionOccurred(true);
			}
			
			response.setTotalTeamProjectsList(totalTeamProjectsList);
			return response;
		}
		
		/**
		 * Requests one page of the team's projects and returns them, or null for a non-200
		 * http_code. The callable's offset is updated only on success, so a failed page leaves the
		 * previous value in place.
		 */
		private List<ProjectDTO> getTeamProjects(Integer teamId) throws HTTPStatusCodeNotOKException, IOException, JSONException, ProjectParseException {
			List<ProjectDTO> projectsList = null;

			Map<String, String> urlParams = new HashMap<String, String>();
			urlParams.put("clientId", "BehanceAndroid2");
			urlParams.put("team_id", String.valueOf(teamId));
			String url = BAUrlUtil.getUrlFromTemplate("{server_root_url}/v2/teams/{team_id}/projects?{key_client_id_param}={clientId}", urlParams);

			if (offset > 0) {
				url = BAUrlUtil.appendQueryStringParam(url, "offset", offset);
			}
			
			logger.debug("Get Team Projects URL - %s", url);

			BehanceConnectionResponse<String> response = BehanceHttpsConnection.getInstance().invokeHttpGetRequest(url, taskParams.getUserAccessToken());
			String jsonResponseString = response.getResponseObject();

			logger.debug("Get Team Projects response: %s", jsonResponseString);

			int httpResponseCode = (new JSONObject(jsonResponseString)).getInt("http_code");
			if (httpResponseCode == HttpURLConnection.HTTP_OK) {
				ProjectDTOParser parser = new ProjectDTOParser();
				JSONObject offsetObj = new JSONObject(jsonResponseString);
				// A missing offset becomes -1, which stops call's loop after this page.
				offset = offsetObj.optLong("offset", -1);
				// The parser is given the whole response string rather than an extracted projects
				// array.
				projectsList = parser.parseProjects(jsonResponseString);
			}
			else {
				logger.error("Unexpected HTTP Response code when trying to fetch Team Projects. [Team ID - %s] [Response code - %d]", teamId, httpResponseCode);
			}

			return projectsList;
		}
	}

}
