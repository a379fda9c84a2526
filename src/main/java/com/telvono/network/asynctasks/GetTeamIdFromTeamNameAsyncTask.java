/*
 * Resolves a team name to its numeric id by asking the team details endpoint with the name in
 * place of the id. doInBackground sends the request, takes "id" from the "team" object when
 * "http_code" is 200, and otherwise records a "Team not found" exception. onPostExecute passes the
 * id, or the exception with the params, to the listener on the main thread. It reuses the team
 * details params type and reads only its name and token.
 */
package com.telvono.network.asynctasks;

import android.os.AsyncTask;

import com.telvono.network.asynctasks.params.GetTeamDetailsAsyncTaskParams;
import com.telvono.network.exceptions.BAErrorCodes;
import com.telvono.network.exceptions.BAException;
import com.telvono.network.interfaces.listeners.IGetTeamIdFromTeamNameAsyncTaskListener;
import com.telvono.network.utils.BAUrlUtil;
import com.telvono.sdk.logger.ILogger;
import com.telvono.sdk.logger.LoggerFactory;
import com.telvono.sdk.network.BehanceConnectionResponse;
import com.telvono.sdk.network.BehanceHttpsConnection;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Looks up the id of the team that a link names; the team API takes the name where it takes an
 * id.
 */
public class GetTeamIdFromTeamNameAsyncTask extends AsyncTask<GetTeamDetailsAsyncTaskParams, Void, AsyncTaskResultWrapper<Integer>> {

	private static final ILogger logger = LoggerFactory.getLogger(GetTeamIdFromTeamNameAsyncTask.class);

	private final IGetTeamIdFromTeamNameAsyncTaskListener taskHandler;

	private GetTeamDetailsAsyncTaskParams taskParams;

	public GetTeamIdFromTeamNameAsyncTask(IGetTeamIdFromTeamNameAsyncTaskListener taskHandler) {
		this.taskHandler = taskHandler;
	}

	@Override
	protected AsyncTaskResultWrapper<Integer> doInBackground(GetTeamDetailsAsyncTaskParams... params) {
		AsyncTaskResultWrapper<Integer> result = new AsyncTaskResultWrapper<Integer>();
		taskParams = params[0];
		try {
			Map<String, String> urlParams = new HashMap<String, String>();
			// The name fills the "team_id" slot of the details template, so the URL has the same
			// shape as a lookup by id.
			urlParams.put("team_id", taskParams.getTeamName());
			urlParams.put(BAUrlUtil.KEY_CLIENT_ID, "YOUR_CLIENT_ID");
			String url = BAUrlUtil.getUrlFromTemplate(BAUrlUtil.GET_TEAM_DETAILS_API_URL, urlParams);

			BehanceConnectionResponse<String> response = BehanceHttpsConnection.getInstance().invokeHttpGetRequest(url, taskParams.getUserAccessToken());
			String responseBody = response.getResponseObject();
			logger.debug("Get team id from name response: %s", responseBody);

			JSONObject responseJSONObject = new JSONObject(responseBody);
			JSONObject teamJSONObject = responseJSONObject.optJSONObject("team");
			if (responseJSONObject.optInt("http_code") == 200 && teamJSONObject != null) {
				// optInt yields 0 when the team object has no usable "id", so such a body still
				// succeeds, with id 0.
				result.setResult(teamJSONObject.optInt("id"));
			} else {
				// Any code other than 200, and a 200 without a "team" object, gets this one
				// message naming the team.
				result.setException(new BAException(BAErrorCodes.UNEXPECTED_HTTP_RESPONSE_CODE, "Team not found: " + taskParams.getTeamName()));
				result.setExceptionOccurred(true);
			}
		} catch (Exception e) {
			logger.error(e, "Problem getting team id [Team name - %s]", taskParams.getTeamName());
			result.setException(e);
			result.setExceptionOccurred(true);
		} catch (Throwable t) {
			logger.error(t, "Problem getting team id [Team name - %s]", taskParams.getTeamName());
			result.setException(new BAException(BAErrorCodes.RUNTIME_ERROR, t));
			result.setExceptionOccurred(true);
		}
		return result;
	}

	@Override
	protected void onPostExecute(AsyncTaskResultWrapper<Integer> result) {
		if (result.isExceptionOccurred()) {
			taskHandler.onTeamDetailsFailed(result.getException(), taskParams);
		} else {
			// Only the failure callback receives the params; success passes the id alone.
			taskHandler.onTeamIdLoaded(result.getResult());
		}
	}
}
