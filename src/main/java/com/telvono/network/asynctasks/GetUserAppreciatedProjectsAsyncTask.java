/*
 * Fetches one page of the projects a user has appreciated off the main thread and hands the parsed
 * list to a listener on the main thread. doInBackground stores the params, and
 * getAppreciatedProjects builds the paged URL, issues an authenticated GET and parses each
 * appreciation's nested project. Any thrown problem is packed into the result wrapper instead of
 * propagating. onPostExecute then picks the success or failure callback from the wrapper's
 * exception flag, passing back the same params so the caller can tell which request answered.
 */
package com.telvono.network.asynctasks;

import android.os.AsyncTask;

import com.telvono.common.dto.ProjectDTO;
import com.telvono.common.dto.parser.ProjectDTOParser;
import com.telvono.common.exception.ProjectParseException;
import com.telvono.common.utils.log.ILogger;
import com.telvono.common.utils.log.LoggerFactory;
import com.telvono.network.asynctasks.params.GetUserAppreciatedProjectsAsyncTaskParams;
import com.telvono.network.exceptions.BAErrorCodes;
import com.telvono.network.exceptions.BAException;
import com.telvono.network.exceptions.HTTPStatusCodeNotOKException;
import com.telvono.network.interfaces.listeners.IGetUserAppreciatedProjectsAsyncTaskListener;
import com.telvono.network.utils.BAUrlUtil;
import com.telvono.sdk.network.BehanceConnectionResponse;
import com.telvono.sdk.network.BehanceHttpsConnection;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetUserAppreciatedProjectsAsyncTask
		extends
         AsyncTask<GetUserAppreciatedProjectsAsyncTaskParams, Void, AsyncTaskResultWrapper<List<ProjectDTO>>> {
	
	private static final ILogger                                        logger      = LoggerFactory
	                                                                                        .getLogger(GetUserAppreciatedProjectsAsyncTask.class);
	/**
	 * Receives exactly one callback per run, from onPostExecute.
	 */
	private IGetUserAppreciatedProjectsAsyncTaskListener                taskHandler;
	/**
	 * Set in doInBackground and read later by getAppreciatedProjects for the access token and by
	 * onPostExecute, so it must be assigned before either of them runs.
	 */
	private GetUserAppreciatedProjectsAsyncTaskParams                   taskParams;

	public GetUserAppreciatedProjectsAsyncTask(
	                                    IGetUserAppreciatedProjectsAsyncTaskListener taskHandler) {
		this.taskHandler = taskHandler;
	}

	@Override
	protected AsyncTaskResultWrapper<List<ProjectDTO>> doInBackground(
	                                                                  GetUserAppreciatedProjectsAsyncTaskParams... params) {
		AsyncTaskResultWrapper<List<ProjectDTO>> result =
		                                                new AsyncTaskResultWrapper<List<ProjectDTO>>();
		
		// Only the first params element is used; any extra ones are ignored.
		taskParams = params[0];
		String userId = String.valueOf(taskParams.getUserId());
		
		try {
			List<ProjectDTO> projectsFromServer = getAppreciatedProjects(userId,
					taskParams.getPageNumber(), taskParams.getPageSize());
			result.setResult(projectsFromServer);
			
		} catch (Exception e) {
			// Checked and runtime exceptions end up here, and the original exception is kept for
			// the listener.
			logger.error(e, "Unknown problem fetching user appreciated projects [User ID - %s]",
					userId);
			result.setExceptionOccurred(true);
			result.setException(e);
			
		} catch (Throwable t) {
			// Errors and other non-Exception throwables are wrapped in a BAException with
			// RUNTIME_ERROR, because the wrapper can only hold an Exception.
			logger.error(t, "Unknown problem fetching user appreciated projects [User ID - %s]",
					userId);
			BAException ex = new BAException(BAErrorCodes.RUNTIME_ERROR, t);
			result.setException(ex);
			result.setExceptionOccurred(true);
		}
		return result;
	}
	
	private List<ProjectDTO> getAppreciatedProjects(String userId, int pageNumber, int pageSize) throws IOException,
			JSONException, ProjectParseException, HTTPStatusCodeNotOKException {
		List<ProjectDTO> projectsList = new ArrayList<ProjectDTO>();
		
		Map<String, String> urlParams = new HashMap<String, String>();
		urlParams.put("clientId", "YOUR_CLIENT_ID");
		urlParams.put("user_id", userId);
		
		// BAUrlUtil fills the template's braces from urlParams, and paging is then added as query
		// parameters; for example, page 2 with size 12 adds per_page=12 and page=2.
		String url = BAUrlUtil.getUrlFromTemplate("{server_root_url}/v2/users/{user_id}/appreciations?{key_client_id_param}={clientId}", urlParams);
		url = BAUrlUtil.appendQueryStringParam(url, "per_page", pageSize);
		url = BAUrlUtil.appendQueryStringParam(url, "page", pageNumber);

		logger.debug("Get user appreciated projects url - %s", url);

		BehanceConnectionResponse<String> connectionResponse = BehanceHttpsConnection
				.getInstance().invokeHttpGetRequest(url, taskParams.getUserAccessToken());

		String jsonResponseString = connectionResponse.getResponseObject();
		logger.debug("Get user appreciated projects response: %s", jsonResponseString);

		JSONObject jsonObject = new JSONObject(jsonResponseString);
		// Success is read from the http_code field of the JSON body. optInt gives 0 when that
		// field is absent, so a missing or non-200 code returns an empty list rather than failing.
		if (jsonObject.optInt("http_code") == HttpURLConnection.HTTP_OK) {
			JSONArray appreciationsJSONArray = jsonObject.optJSONArray("appreciations");

			// A null or empty appreciations array also yields an empty list.
			if (appreciationsJSONArray != null && appreciationsJSONArray.length() > 0) {
				ProjectDTOParser projectParser = new ProjectDTOParser();

				for (int counter=0; counter < appreciationsJSONArray.length(); counter++) {
					JSONObject projectJSONObject = appreciationsJSONArray.optJSONObject(counter)
							.optJSONObject("project");

					// Each entry's "project" object is parsed, and entries the parser returns null
					// for are skipped, so the list can be shorter than the array.
					ProjectDTO projectDTO = projectParser.parseProjectWithDetails(projectJSONObject);
					if (projectDTO != null) {
						projectsList.add(projectDTO);
					}
				}
			}
		}
		return projectsList;
	}
	
	@Override
	protected void onPostExecute(AsyncTaskResultWrapper<List<ProjectDTO>> resultWrapper) {
		// Runs on the main thread after doInBackground; the flag, not a null result, decides which
		// callback fires.
		if (resultWrapper.isExceptionOccurred()) {
			taskHandler.onGetUserAppreciatedProjectsFailure(resultWrapper.getException(), taskParams);
			
		} else {
			taskHandler.onGetUserAppreciatedProjectsSuccess(resultWrapper.getResult(),
					taskParams);
		}
	}
}
