/*
 * Fetches a page of teams that match optional filters. When the caller supplied an access token,
 * it also fetches each team's details in parallel to fill in whether the current user follows that
 * team, then delivers the list to the listener. doInBackground builds the filtered URL and parses
 * the "teams" array into TeamDTOs. It submits one GetTeamDetailsCallable per parsed team to a
 * fixed pool sized to the array, then waits on every Future before setting the result. Each
 * callable writes into the very TeamDTO held in the list, so the list is updated in place. The
 * callables also read the outer taskParams field for the token. A per-team failure is logged and
 * stored in that callable's response, and the task still succeeds with the team's follow flag
 * unchanged.
 */
package com.telvono.network.asynctasks;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.telvono.common.dto.parser.BehanceTeamDTOParser;
import com.telvono.common.utils.log.ILogger;
import com.telvono.common.utils.log.LoggerFactory;
import com.telvono.network.asynctasks.params.DiscoverTeamsAsyncTaskParams;
import com.telvono.network.dto.TeamDTO;
import com.telvono.network.dto.enums.RefineSortOption;
import com.telvono.network.dto.enums.TimeSortOption;
import com.telvono.network.dto.parsers.TeamDTOParser;
import com.telvono.network.exceptions.BAErrorCodes;
import com.telvono.network.exceptions.BAException;
import com.telvono.network.interfaces.listeners.IDiscoverTeamsAsyncTaskListener;
import com.telvono.network.utils.BAUrlUtil;
import com.telvono.sdk.network.BehanceConnectionResponse;
import com.telvono.sdk.network.BehanceHttpsConnection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * This AsyncTask will discover Teams
 */
public class DiscoverTeamsAsyncTask extends
AsyncTask<DiscoverTeamsAsyncTaskParams, Void, AsyncTaskResultWrapper<List<TeamDTO>>> {
	private static final ILogger logger = LoggerFactory.getLogger(DiscoverTeamsAsyncTask.class);

	/**
	 * Listener called from onPostExecute; it is set once, in the constructor.
	 */
	private IDiscoverTeamsAsyncTaskListener taskHandler;
	/**
	 * Read by onPostExecute and also by the worker threads in GetTeamDetailsCallable, so it must
	 * be set before any callable is submitted.
	 */
	private DiscoverTeamsAsyncTaskParams taskParams;

	public DiscoverTeamsAsyncTask(IDiscoverTeamsAsyncTaskListener taskHandler) {
		this.taskHandler = taskHandler;
	}

	@Override
	protected AsyncTaskResultWrapper<List<TeamDTO>> doInBackground(	DiscoverTeamsAsyncTaskParams... params) {

		AsyncTaskResultWrapper<List<TeamDTO>> result = new AsyncTaskResultWrapper<List<TeamDTO>>();

		try {
			Map<String, String> urlParams = new HashMap<String, String>();
			urlParams.put("clientId", "YOUR_CLIENT_ID");
			String url = BAUrlUtil.getUrlFromTemplate(
					"{server_root_url}/v2/teams?{key_client_id_param}={clientId}", urlParams);

			// Stays null when no params are given, so the list request is then sent without a
			// token.
			String userAccessToken = null;
			// Filters are applied only for exactly one non-null params object; the rules for "All
			// States" and "All Cities" treat those values like empty ones.
			if (params.length == 1) {
				this.taskParams = params[0];
				if(this.taskParams != null) {

					url = BAUrlUtil.appendQueryStringParam(url, "page",
							taskParams.getPageNumber());
					url = BAUrlUtil.appendQueryStringParam(url, "per_page",
							taskParams.getPageSize());

					RefineSortOption sortOption = taskParams.getSortOption();
					if (sortOption != null) {
						url = BAUrlUtil.appendQueryStringParam(url,
								"sort", sortOption.toString());
					}

					TimeSortOption timeSpan = taskParams.getTimeSpan();
					if (timeSpan != null) {
						url = BAUrlUtil.appendQueryStringParam(url,
								"time", timeSpan.toString());
					}

					String field = taskParams.getField();
					if (!TextUtils.isEmpty(field)) {
						url = BAUrlUtil.appendQueryStringParam(url,
								"field", field);
					}

					String country = taskParams.getCountry();
					if (!TextUtils.isEmpty(country)) {
						url = BAUrlUtil.appendQueryStringParam(url,
								"country", country);
					}

					String state = taskParams.getState();
					if (!TextUtils.isEmpty(state) && !state.equals("All States")) {
						url = BAUrlUtil.appendQueryStringParam(url,
								"state", state);
					}

					String city = taskParams.getCity();
					if (!TextUtils.isEmpty(city) && !city.equals("All Cities")) {
						url = BAUrlUtil.appendQueryStringParam(url,
								"city", city);
					}

					String searchString = taskParams.getSearchString();
					if (!TextUtils.isEmpty(searchString)) {
						url = BAUrlUtil.appendQueryStringParam(url,
								"search", searchString);
					}
					userAccessToken = taskParams.getUserAccessToken();

				}
			}

			logger.debug("Discover teams async task request url - %s", url);

			BehanceConnectionResponse<String> response = BehanceHttpsConnection.getInstance()
					.invokeHttpGetRequest(url, userAccessToken);

			String jsonResponseString = response.getResponseObject();

			logger.debug("Discover teams async task response: %s", jsonResponseString);

			JSONObject rootJsonObject = new JSONObject(jsonResponseString);
			
			// optJSONArray gives null when "teams" is missing or is not an array. The result is
			// then an empty list and the success callback runs.
			JSONArray teamsJsonObjectsArray = rootJsonObject.optJSONArray("teams");
						
			List<TeamDTO> teamsList = new ArrayList<TeamDTO>();

			if (teamsJsonObjectsArray != null && teamsJsonObjectsArray.length() > 0) {

				int teamsCount = teamsJsonObjectsArray.length();
				
				// Create an executor service to manage concurrent threads while fetching team data using parallel threads
				ExecutorService executorService = Executors.newFixedThreadPool(teamsCount);

				List<Future<GetTeamDetailsCallableResponse>> responseFuturesList = new ArrayList<Future<GetTeamDetailsCallableResponse>>();
				
				JSONObject userJsonObject = null;
				
				BehanceTeamDTOParser teamParser = new BehanceTeamDTOParser();
				
				// Create a callable thread to fetch Team details
				for (int counter = 0; counter < teamsCount; counter++) {
					// A null from the parser skips the entry entirely: it is not listed and no
					// details are requested for it.
					userJsonObject = teamsJsonObjectsArray.getJSONObject(counter);
					TeamDTO teamDTO = teamParser.parse(userJsonObject);

					if(teamDTO != null) {

						// Details are fetched only for a signed-in caller; without a token, teams
						// are listed with whatever follow state the list parse gave them.
						if (taskParams.getUserAccessToken() != null) {
							// Create a callable to fetch the Team details
							GetTeamDetailsCallable teamDetailsCallable = new GetTeamDetailsCallable(teamDTO);

							// Submit a callable to the executor service
							Future<GetTeamDetailsCallableResponse> responseFuture = executorService.submit(teamDetailsCallable);
							responseFuturesList.add(responseFuture);
						}
						// Teams are added in array order, whether or not details are fetched for
						// them.
						teamsList.add(teamDTO);
					}
				}

				// Let the submitted requests finish, then release the pool threads
				executorService.shutdown();

				// Wait for all Team details requests to finish
				for(Future<GetTeamDetailsCallableResponse> responseFuture : responseFuturesList) {
					// get() blocks until each detail request ends. call() catches its own errors,
					// so the returned response is not examined, and a per-team failure does not
					// fail the task. Only an interrupted wait throws, and it lands in the outer
					// catch.
					if(responseFuture != null) {
						responseFuture.get();
					}
				}

			}

			// This is reached only after every Future has completed, so all follow flags are
			// already written into the list's DTOs.
			result.setResult(teamsList);

		} catch (Exception e) {
			// Any failure in the list request, the JSON parse or the wait discards the partially
			// built list and reports the exception instead.
			logger.error(e, "Problem getting discover teams data from server");
			result.setExceptionOccurred(true);
			result.setException(e);
		} catch (Throwable t) {
			logger.error(t, "Problem getting discover teams data from server");
			BAException ex = new BAException(BAErrorCodes.RUNTIME_ERROR, t);
			result.setException(ex);
			result.setExceptionOccurred(true);
		}

		return result;
	}

	@Override
	protected void onPostExecute(AsyncTaskResultWrapper<List<TeamDTO>> resultWrapper) {
		// Routes by the exception flag; the detail requests cannot set that flag.
		if (resultWrapper.isExceptionOccurred()) {
			taskHandler.onDiscoverTeamsAsyncTaskFailure(resultWrapper.getException(), taskParams);
		} else {
			taskHandler.onDiscoverTeamsAsyncTaskSuccess(resultWrapper.getResult(), taskParams);
		}

	}
	
	/**
	 *GetTeamDetailsCallableResponse is a wrapper to hold the response from the GetTeamDetailsCallable thread
	 */
	private class GetTeamDetailsCallableResponse {
		
		/**
		 * Set true by call() whenever the detail request did not end with a usable 200 response.
		 */
		private boolean exceptionOccurred;
		/**
		 * Holds either the caught exception or a BAException built for a 404 or an unexpected
		 * code.
		 */
		private Exception exception;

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
	 * The GetTeamDetailsCallable class makes calls to fetch team details from the server
	 * 
	 */
	private class GetTeamDetailsCallable implements Callable<GetTeamDetailsCallableResponse> {
		
		/**
		 * The same object stored in teamsList, so changes made by call() show up in the delivered
		 * result.
		 */
		private final TeamDTO teamDTO;		
		/**
		 * Computed once here because the constructor runs on the calling thread before submission.
		 */
		private final String teamId;
		
		GetTeamDetailsCallable(TeamDTO teamDTO) {
			this.teamDTO = teamDTO;			
			// Dereferences teamDTO, which the null check before submission keeps non-null.
			this.teamId = String.valueOf(teamDTO.getId());
		}

		/**
		 * Runs on a pool thread. It returns a response object rather than throwing, so
		 * Future.get() sees failures only as data.
		 */
		@Override
		public GetTeamDetailsCallableResponse call() throws Exception {

			GetTeamDetailsCallableResponse response = new GetTeamDetailsCallableResponse();

			try {

				Map<String, String> urlParams = new HashMap<String, String>();
				urlParams.put("clientId", "YOUR_CLIENT_ID");
				urlParams.put("team_id", teamId);


				String url = BAUrlUtil
						.getUrlFromTemplate(
								"{server_root_url}/v2/teams/{team_id}?{key_client_id_param}={clientId}",
								urlParams);

				logger.debug("Get Team details async task request url - %s", url);

				// Uses the outer task's token, which is the same one that allowed this callable to
				// be created.
				BehanceConnectionResponse<String> connectionResponse = BehanceHttpsConnection
						.getInstance().invokeHttpGetRequest(url, taskParams.getUserAccessToken());

				String jsonResponseString = connectionResponse.getResponseObject();

				logger.debug("Get Team details response: " + jsonResponseString);

				JSONObject jsonObject = new JSONObject(jsonResponseString);

				// The decision uses the "http_code" echoed in the JSON body, not the connection's
				// status. If that key is missing, a JSONException is thrown and recorded by the
				// catch below.
				int httpResponseCode = jsonObject.getInt("http_code");

				if (httpResponseCode == 200) {

					TeamDTOParser parser = new TeamDTOParser();

					JSONObject rootJsonObject = new JSONObject(jsonResponseString);

					JSONObject teamsJSONObject = rootJsonObject.optJSONObject("team");

					// Without a "team" object, a 200 response changes nothing and is not recorded
					// as a failure.
					if(teamsJSONObject != null) {
						TeamDTO teamDTOWithDetails = parser.parseTeamDetails(teamsJSONObject);
						// Only the following flag is copied over; every other field keeps the
						// value parsed from the list response.
						teamDTO.setCurrentUserFollowing(teamDTOWithDetails.isCurrentUserFollowing());
					}

				} else if (httpResponseCode == 404) {
					logger.error(
							"HTTP Response code 404 when trying to unfollow Team [Team ID - %s]",
							this.teamId);
					// A 404 is recorded with error code 20001 and the message "Team not found".
					response.setException(new BAException(20001,
							"Team not found"));
					response.setExceptionOccurred(true);
				} else {
					logger.error(
							"Unexpected HTTP Response code when trying to fetch Team details. [Team ID - %s] [Response code - %d]",
							this.teamId, httpResponseCode);
					// Any other code is recorded as UNEXPECTED_HTTP_RESPONSE_CODE, with the code
					// in the message.
					response.setException(new BAException(
							BAErrorCodes.UNEXPECTED_HTTP_RESPONSE_CODE, "Invalid server response code "
									+ httpResponseCode));
					response.setExceptionOccurred(true);
				}

			} catch (Exception e) {
				logger.error(e, "Unknown problem fetching Team details");
				response.setExceptionOccurred(true);
				response.setException(e);
			} catch (Throwable t) {
				logger.error(t, "Unknown problem fetching Team details");
				// Non-Exception throwables are wrapped as RUNTIME_ERROR so that the response's
				// Exception field can hold them.
				BAException ex = new BAException(BAErrorCodes.RUNTIME_ERROR, t);
				response.setException(ex);
				response.setExceptionOccurred(true);
			}

			return response;
		}

	}	
	
	
}
