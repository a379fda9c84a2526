/*
 * Fetches one page of a user's projects, adding the private ones when the params ask for them, and
 * passes the list back with the params. doInBackground fills the projects URL template, then
 * appends the page size, page number and optional private flag as query parameters. It checks
 * "http_code" in the body and hands the whole body to the project parser. onPostExecute reports
 * the list or the exception on the main thread.
 */
package com.telvono.network.asynctasks;

import android.os.AsyncTask;

import com.telvono.common.dto.ProjectDTO;
import com.telvono.common.dto.parser.ProjectDTOParser;
import com.telvono.network.asynctasks.params.GetUserProjectsListAsyncTaskParams;
import com.telvono.network.exceptions.BAErrorCodes;
import com.telvono.network.exceptions.BAException;
import com.telvono.network.interfaces.listeners.IGetUserProjectsListAsyncTaskListener;
import com.telvono.network.utils.BAUrlUtil;
import com.telvono.sdk.logger.ILogger;
import com.telvono.sdk.logger.LoggerFactory;
import com.telvono.sdk.network.BehanceConnectionResponse;
import com.telvono.sdk.network.BehanceHttpsConnection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Fetches one page of a user's projects, the private ones too when the params ask for them.
 */
public class GetUserProjectsListAsyncTask extends AsyncTask<GetUserProjectsListAsyncTaskParams, Void, AsyncTaskResultWrapper<List<ProjectDTO>>> {

	private static final ILogger logger = LoggerFactory.getLogger(GetUserProjectsListAsyncTask.class);

	private final IGetUserProjectsListAsyncTaskListener taskHandler;

	private GetUserProjectsListAsyncTaskParams taskParams;

	public GetUserProjectsListAsyncTask(IGetUserProjectsListAsyncTaskListener taskHandler) {
		this.taskHandler = taskHandler;
	}

	@Override
	protected AsyncTaskResultWrapper<List<ProjectDTO>> doInBackground(GetUserProjectsListAsyncTaskParams... params) {
		AsyncTaskResultWrapper<List<ProjectDTO>> result = new AsyncTaskResultWrapper<List<ProjectDTO>>();
		taskParams = params[0];
		try {
			Map<String, String> urlParams = new HashMap<String, String>();
			urlParams.put("user_id", String.valueOf(taskParams.getUserId()));
			urlParams.put(BAUrlUtil.KEY_CLIENT_ID, "YOUR_CLIENT_ID");
			String url = BAUrlUtil.getUrlFromTemplate(BAUrlUtil.GET_USER_PROJECTS_API_URL, urlParams);
			// The page size comes from a constant on the params class; only the page number, taken
			// from the params as "page", varies between calls.
			url = BAUrlUtil.appendQueryStringParam(url, "per_page", GetUserProjectsListAsyncTaskParams.DEFAULT_REQUEST_PAGE_SIZE);
			url = BAUrlUtil.appendQueryStringParam(url, "page", taskParams.getPageNumber());
			// include_private is only added when asked for; otherwise the parameter is absent from
			// the URL rather than sent as 0.
			if (taskParams.isIncludePrivateProjects()) {
				url = BAUrlUtil.appendQueryStringParam(url, "include_private", 1);
			}
			logger.debug("Get user projects URL: %s", url);

			BehanceConnectionResponse<String> response = BehanceHttpsConnection.getInstance().invokeHttpGetRequest(url, taskParams.getUserAccessToken());
			String responseBody = response.getResponseObject();
			logger.debug("Get user projects response: %s", responseBody);

			// The body is parsed here only to read the code. optInt gives 0 if the code is
			// missing, so a body without "http_code" fails with "Invalid server response code 0".
			int httpCode = new JSONObject(responseBody).optInt("http_code");
			if (httpCode == 200) {
				// The parser receives the whole body string rather than an inner array or object.
				result.setResult(new ProjectDTOParser().parseProjects(responseBody));
			} else {
				result.setException(new BAException(BAErrorCodes.UNEXPECTED_HTTP_RESPONSE_CODE, "Invalid server response code " + httpCode));
				result.setExceptionOccurred(true);
			}
		} catch (Exception e) {
			logger.error(e, "Problem getting user projects [User ID - %s]", taskParams.getUserId());
			result.setException(e);
			result.setExceptionOccurred(true);
		} catch (Throwable t) {
			logger.error(t, "Problem getting user projects [User ID - %s]", taskParams.getUserId());
			result.setException(new BAException(BAErrorCodes.RUNTIME_ERROR, t));
			result.setExceptionOccurred(true);
		}
		return result;
	}

	@Override
	protected void onPostExecute(AsyncTaskResultWrapper<List<ProjectDTO>> result) {
		if (result.isExceptionOccurred()) {
			taskHandler.onGetUserProjectsListFailure(result.getException(), taskParams);
		} else {
			taskHandler.onGetUserProjectsListSuccess(result.getResult(), taskParams);
		}
	}
}
