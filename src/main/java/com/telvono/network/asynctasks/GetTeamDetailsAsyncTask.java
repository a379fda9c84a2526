/*
 * Fetches one team with its details for the listener, which gets the team params back with either
 * outcome. doInBackground asks for the team by id with the user's token. It accepts the body only
 * when "http_code" is 200 and a "team" object is present, and otherwise stores a BAException whose
 * message names the case. onPostExecute calls the success or failure callback on the main thread.
 */
package com.telvono.network.asynctasks;

import android.os.AsyncTask;

import com.telvono.network.asynctasks.params.GetTeamDetailsAsyncTaskParams;
import com.telvono.network.dto.TeamDTO;
import com.telvono.network.dto.parsers.TeamDTOParser;
import com.telvono.network.interfaces.listeners.IGetTeamDetailsAsyncTaskListener;
import com.telvono.network.exceptions.BAErrorCodes;
import com.telvono.network.exceptions.BAException;
import com.telvono.network.utils.BAUrlUtil;
import com.telvono.sdk.logger.ILogger;
import com.telvono.sdk.logger.LoggerFactory;
import com.telvono.sdk.network.BehanceConnectionResponse;
import com.telvono.sdk.network.BehanceHttpsConnection;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Fetches a team with its stats and members.
 */
public class GetTeamDetailsAsyncTask extends AsyncTask<GetTeamDetailsAsyncTaskParams, Void, AsyncTaskResultWrapper<TeamDTO>> {

	private static final ILogger logger = LoggerFactory.getLogger(GetTeamDetailsAsyncTask.class);

	private final IGetTeamDetailsAsyncTaskListener taskHandler;

	/**
	 * Set at the start of doInBackground, before the try, so the catch blocks can log the id and
	 * onPostExecute can return the params with either callback.
	 */
	private GetTeamDetailsAsyncTaskParams taskParams;

	public GetTeamDetailsAsyncTask(IGetTeamDetailsAsyncTaskListener taskHandler) {
		this.taskHandler = taskHandler;
	}

	@Override
	protected AsyncTaskResultWrapper<TeamDTO> doInBackground(GetTeamDetailsAsyncTaskParams... params) {
		AsyncTaskResultWrapper<TeamDTO> result = new AsyncTaskResultWrapper<TeamDTO>();
		taskParams = params[0];
		try {
			Map<String, String> urlParams = new HashMap<String, String>();
			urlParams.put("team_id", String.valueOf(taskParams.getTeamId()));
			urlParams.put(BAUrlUtil.KEY_CLIENT_ID, "YOUR_CLIENT_ID");
			String url = BAUrlUtil.getUrlFromTemplate(BAUrlUtil.GET_TEAM_DETAILS_API_URL, urlParams);
			logger.debug("Get team details URL: %s", url);

			BehanceConnectionResponse<String> response = BehanceHttpsConnection.getInstance().invokeHttpGetRequest(url, taskParams.getUserAccessToken());
			String responseBody = response.getResponseObject();
			logger.debug("Get team details response: %s", responseBody);

			JSONObject responseJSONObject = new JSONObject(responseBody);
			// Defaults to 0 when the body has no "http_code", which then lands in the last branch
			// as "Invalid server response code 0".
			int httpCode = responseJSONObject.optInt("http_code");
			JSONObject entityJSONObject = responseJSONObject.optJSONObject("team");
			// For example, {"http_code":200} with no "team" object is not 404, so it fails with
			// "Invalid server response code 200".
			if (httpCode == 200 && entityJSONObject != null) {
				// Only the inner "team" object is handed to the parser.
				result.setResult(new TeamDTOParser().parseTeamDetails(entityJSONObject));
			} else if (httpCode == 404) {
				result.setException(new BAException(BAErrorCodes.UNEXPECTED_HTTP_RESPONSE_CODE, "team not found"));
				result.setExceptionOccurred(true);
			} else {
				result.setException(new BAException(BAErrorCodes.UNEXPECTED_HTTP_RESPONSE_CODE, "Invalid server response code " + httpCode));
				result.setExceptionOccurred(true);
			}
		} catch (Exception e) {
			logger.error(e, "Problem getting team details [ID - %s]", taskParams.getTeamId());
			result.setException(e);
			result.setExceptionOccurred(true);
		} catch (Throwable t) {
			logger.error(t, "Problem getting team details [ID - %s]", taskParams.getTeamId());
			result.setException(new BAException(BAErrorCodes.RUNTIME_ERROR, t));
			result.setExceptionOccurred(true);
		}
		return result;
	}

	@Override
	protected void onPostExecute(AsyncTaskResultWrapper<TeamDTO> result) {
		if (result.isExceptionOccurred()) {
			taskHandler.onGetTeamDetailsTaskFailure(result.getException(), taskParams);
		} else {
			taskHandler.onGetTeamDetailsTaskSuccess(result.getResult(), taskParams);
		}
	}
}
