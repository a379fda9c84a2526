/*
 * Fetches a user's statistics and delivers a parsed BehanceUserStatsDTO to a listener.
 * doInBackground delegates the request and parsing to getUserStats. That helper either returns the
 * DTO or returns null after writing a GetUserStatsAsyncTaskException into the shared result
 * wrapper. Thrown exceptions are caught in doInBackground, and onPostExecute picks the success or
 * failure callback from the wrapper's flag.
 */
package com.telvono.network.asynctasks;

import android.os.AsyncTask;

import com.telvono.network.asynctasks.AsyncTaskResultWrapper;
import com.telvono.network.exceptions.BAErrorCodes;
import com.telvono.network.exceptions.BAException;
import com.telvono.network.exceptions.HTTPStatusCodeNotOKException;
import com.telvono.network.utils.BAUrlUtil;
import com.telvono.common.dto.BehanceUserStatsDTO;
import com.telvono.common.dto.parser.BehanceUserStatsDTOParser;
import com.telvono.common.exception.BehanceUserStatsParserException;
import com.telvono.network.asynctasks.params.GetUserStatsAsyncTaskParams;
import com.telvono.network.exceptions.GetUserStatsAsyncTaskException;
import com.telvono.network.interfaces.listeners.IGetUserStatsAsyncTaskListener;
import com.telvono.sdk.logger.ILogger;
import com.telvono.sdk.logger.LoggerFactory;
import com.telvono.sdk.network.BehanceConnectionResponse;
import com.telvono.sdk.network.BehanceHttpsConnection;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * AsyncTask to fetch the user stats from server.
 */
public class GetUserStatsAsyncTask extends AsyncTask<GetUserStatsAsyncTaskParams, Void, AsyncTaskResultWrapper<BehanceUserStatsDTO>> {

	/**
	 * Listener called from onPostExecute with the outcome.
	 */
	private IGetUserStatsAsyncTaskListener taskHandler;

	/**
	 * Stored in doInBackground and read by getUserStats for the access token, and by onPostExecute
	 * for the callbacks.
	 */
	private GetUserStatsAsyncTaskParams userStatsAsyncTaskParams;

	private static final ILogger logger = LoggerFactory.getLogger(GetUserStatsAsyncTask.class);

	/**
	 * Holds the last parsed response body.
	 */
	private JSONObject jsonObject;

	public GetUserStatsAsyncTask(IGetUserStatsAsyncTaskListener taskHandler) {
		this.taskHandler = taskHandler;
	}

	@Override
	protected AsyncTaskResultWrapper<BehanceUserStatsDTO> doInBackground(GetUserStatsAsyncTaskParams... params) {
		AsyncTaskResultWrapper<BehanceUserStatsDTO> taskResult = new AsyncTaskResultWrapper<BehanceUserStatsDTO>();

		// This is outside the try, so a missing first parameter throws out of doInBackground
		// instead of being recorded.
		userStatsAsyncTaskParams = (GetUserStatsAsyncTaskParams) params[0];

		String userId = String.valueOf(userStatsAsyncTaskParams.getUserId());

		try {
			// When getUserStats reports an error through taskResult it returns null, so
			// setResult(null) is stored; the exception flag it set still routes the call to
			// failure.
			BehanceUserStatsDTO behanceUserStatsDTO = getUserStats(userId, taskResult);
			taskResult.setResult(behanceUserStatsDTO);
		}
		catch (Exception e) {
			logger.error(e, "Unknown problem fetching User stats [User ID - %s]", userId);
			taskResult.setExceptionOccurred(true);
			taskResult.setException(e);
		}
		catch (Throwable t) {
			logger.error(t, "Unknown problem fetching User stats [User ID - %s]", userId);
			taskResult.setException(new BAException(BAErrorCodes.RUNTIME_ERROR, t));
			taskResult.setExceptionOccurred(true);
		}
		return taskResult;
	}

	/**
	 * Get the User stats information from server and then parse User stats using {@link BehanceUserStatsDTOParser}
	 * @param userId - User Id of the User
	 * @param taskResult - Result container
	 * @return User stats
	 * @throws IOException
	 * @throws JSONException
	 * @throws HTTPStatusCodeNotOKException
	 * @throws BehanceUserStatsParserException
	 */
	private BehanceUserStatsDTO getUserStats(String userId, AsyncTaskResultWrapper<BehanceUserStatsDTO> taskResult) throws IOException, JSONException, HTTPStatusCodeNotOKException, BehanceUserStatsParserException {

		// Both placeholders filled from the map are substituted into the stats URL template below.
		Map<String, String> populations = new HashMap<String, String>();
		populations.put("clientId", "BehanceAndroid2");
		populations.put("user_id", userId);

		String url = BAUrlUtil.getUrlFromTemplate("{server_root_url}/v2/users/{user_id}/stats?{key_client_id_param}={clientId}", populations);

		logger.debug("Get user stats URL: %s", url);

		BehanceConnectionResponse<String> response = BehanceHttpsConnection.getInstance().invokeHttpGetRequest(url, userStatsAsyncTaskParams.getUserAccessToken());

		String jsonResponse = response.getResponseObject();
		logger.debug("Get user stats response: %s", jsonResponse);

		jsonObject = new JSONObject(jsonResponse);
		// The status comes from the "http_code" field of the JSON body; a body without it makes
		// getInt throw, and doInBackground catches that.
		int httpResponseCode = jsonObject.getInt("http_code");

		if (httpResponseCode == 200) {
			// An empty body goes to the else branch with error 15003.
			if (jsonResponse != null && jsonResponse.length() > 0) {
				BehanceUserStatsDTOParser userStatsDTOParser = new BehanceUserStatsDTOParser();
				// The parser receives the raw string, not the JSONObject already built above, so
				// the body is parsed twice.
				return userStatsDTOParser.parseUserStats(jsonResponse);
			} else {
				//Server returned a null response
				logger.error("Server returned a null response string when trying to fetch User stats. [User ID - %s]", userId);
				taskResult.setException(new GetUserStatsAsyncTaskException(15003, "User stats not found"));
				taskResult.setExceptionOccurred(true);
			}
		} else if (httpResponseCode == 404) {
			logger.error("HTTP Response code 404 when trying to fetch User stats. [User ID - %s]", userId);
			// Error codes here are 15001 for not found, 15002 for any other status and 15003 for
			// an empty body.
			taskResult.setException(new GetUserStatsAsyncTaskException(15001, "User stats not found"));
			taskResult.setExceptionOccurred(true);
		} else {
			logger.error("Unexpected HTTP Response code when trying to fetch User stats. [User ID - %s] [Response code - %d]", userId, httpResponseCode);
			taskResult.setException(new GetUserStatsAsyncTaskException(15002, "Invalid server response code "
					+ httpResponseCode));
			taskResult.setExceptionOccurred(true);
		}
		// Reached only after an error was written into taskResult; callers must check the flag
		// rather than treat null as "no stats".
		return null;
	}

	@Override
	protected void onPostExecute(AsyncTaskResultWrapper<BehanceUserStatsDTO> result) {

		// Runs on the UI thread after doInBackground returns.
		if (result.isExceptionOccurred()) {
			taskHandler.onGetUserStatsFailure(result.getException(), userStatsAsyncTaskParams);
		}
		else {
			taskHandler.onGetUserStatsSuccess(result.getResult(), userStatsAsyncTaskParams);
		}
	}
}
