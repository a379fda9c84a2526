/*
 * Loads one page of the user's project activity feed on a background thread and delivers it to a
 * listener on the UI thread. doInBackground stores the params and calls getUserActivity.
 * getUserActivity builds the request URL, performs the GET with the user's token, parses the body
 * into a UserActivityDTO and copies it into the result wrapper. Failures are recorded on that
 * wrapper, either by the catch blocks or by getUserActivity on a 401, and onPostExecute uses it to
 * pick the failure or success callback.
 */
package com.telvono.network.asynctasks;

import android.os.AsyncTask;

import com.telvono.common.utils.log.ILogger;
import com.telvono.common.utils.log.LoggerFactory;
import com.telvono.network.asynctasks.params.GetUserActivityAsyncTaskParams;
import com.telvono.network.dto.UserActivityDTO;
import com.telvono.network.dto.parsers.UserActivityFeedParser;
import com.telvono.network.exceptions.BAErrorCodes;
import com.telvono.network.exceptions.BAException;
import com.telvono.network.exceptions.HTTPStatusCodeNotOKException;
import com.telvono.network.interfaces.listeners.IGetUserActivityAsyncTaskListener;
import com.telvono.network.utils.BAUrlUtil;
import com.telvono.sdk.network.BehanceConnectionResponse;
import com.telvono.sdk.network.BehanceHttpsConnection;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import org.json.JSONException;
import org.json.JSONObject;

public class GetUserActivityAsyncTask extends AsyncTask<GetUserActivityAsyncTaskParams, Void, AsyncTaskResultWrapper<UserActivityDTO>> {
	
	private static final ILogger logger = LoggerFactory.getLogger(GetUserActivityAsyncTask.class);
	
	private IGetUserActivityAsyncTaskListener taskHandler;
	/**
	 * Kept so the same params object is handed back to the listener with either outcome.
	 */
	private GetUserActivityAsyncTaskParams getActivityParams;
	
	public GetUserActivityAsyncTask(IGetUserActivityAsyncTaskListener taskHandler) {
		this.taskHandler = taskHandler;
	}
	
	@Override
	protected AsyncTaskResultWrapper<UserActivityDTO> doInBackground(GetUserActivityAsyncTaskParams... params) {
		AsyncTaskResultWrapper<UserActivityDTO> result = new AsyncTaskResultWrapper<UserActivityDTO>();
		
		try {
			// Only a call with exactly one params object assigns the field, while getUserActivity
			// reads it unconditionally; any exception that follows is reported through the catch
			// blocks below.
			if (params.length == 1) {
				getActivityParams = params[0];
			}
			getUserActivity(result);
		}
		catch (Exception e) {
			logger.error(e, "Problem getting user activity data from server");
			result.setExceptionOccurred(true);
			result.setException(e);
		}
		catch (Throwable t) {
			logger.error(t, "Problem getting user activity data from server");
			BAException ex = new BAException(BAErrorCodes.RUNTIME_ERROR, t);
			result.setException(ex);
			result.setExceptionOccurred(true);
		}
		return result;
	}
	
	/**
	 * Unlike the team tasks, this checks the connection's response code rather than an http_code
	 * field. The body is parsed before that check, so a body that is not JSON fails with a
	 * JSONException whatever the status.
	 */
	private void getUserActivity(AsyncTaskResultWrapper<UserActivityDTO> result) throws HTTPStatusCodeNotOKException, IOException, JSONException, ExecutionException, InterruptedException {
		
		UserActivityDTO resultActivityDTO = new UserActivityDTO();
		
		Map<String, String> urlParams = new HashMap<String, String>();
		urlParams.put("clientId", "BehanceAndroid2");

		String getProjectsActivityUrl = BAUrlUtil.getUrlFromTemplate("{server_root_url}/v2/activity/projects?{key_client_id_param}={clientId}", urlParams);

		// A timestamp of zero or less requests the newest activity; a positive one is sent as
		// offset_ts.
		if (getActivityParams.getEarliestTimestamp() > 0) {
			getProjectsActivityUrl = BAUrlUtil.appendQueryStringParam(getProjectsActivityUrl, "offset_ts",  getActivityParams.getEarliestTimestamp());
		}

		logger.debug("Get user Projects activity async task request url - %s", getProjectsActivityUrl);

		BehanceConnectionResponse<String> response = BehanceHttpsConnection.getInstance().invokeHttpGetRequest(getProjectsActivityUrl, getActivityParams.getUserAccessToken());
		String projectActivityResponseString = response.getResponseObject();

		logger.debug("Get user Projects activity async task response: %s", projectActivityResponseString);

		JSONObject rootJsonObject = new JSONObject(projectActivityResponseString);

		UserActivityFeedParser parser = new UserActivityFeedParser();
		UserActivityDTO projectsActivity = parser.parseActivity(rootJsonObject);
		
		// On 401 the wrapper is marked failed, with the server's error_code as the exception
		// message (0 when the field is absent). Execution continues and a result is still set, but
		// onPostExecute checks the failure flag first.
		if (response.getResponseCode() == HttpURLConnection.HTTP_UNAUTHORIZED) {
			result.setExceptionOccurred(true);
			result.setException(new Exception(String.valueOf(rootJsonObject.optInt("error_code"))));
		}
		
		// The parsed timestamps, hasMore flag and items are copied into a fresh DTO, which becomes
		// the task's result.
		resultActivityDTO.setEarliestTimestamp(projectsActivity.getEarliestTimestamp());
		resultActivityDTO.setHasMore(projectsActivity.isHasMore());
		resultActivityDTO.setLatestTimestamp(projectsActivity.getLatestTimestamp());
		
		resultActivityDTO.addActivityItems(projectsActivity.getActivityItemsList());
		
		result.setResult(resultActivityDTO);
	}
	
	@Override
	protected void onPostExecute(AsyncTaskResultWrapper<UserActivityDTO> resultWrapper) {
		// Runs on the UI thread and passes the same params object to whichever callback it picks.
		if (resultWrapper.isExceptionOccurred()) {
			taskHandler.onGetUserActivityAsyncTaskFailure(resultWrapper.getException(), getActivityParams);
		}
		else {
			taskHandler.onGetUserActivityAsyncTaskSuccess(resultWrapper.getResult(), getActivityParams);
		}
	}

}
