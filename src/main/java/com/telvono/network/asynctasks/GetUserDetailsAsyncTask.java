/*
 * Fetches a user's profile by id and returns it, with the request params, to the listener.
 * doInBackground requests the basic details URL with the user's token and parses the "user" object
 * only when "http_code" is 200 and the object exists. Otherwise it stores a
 * GetUserDetailsAsyncTaskException whose message tells a 404 from any other code. onPostExecute
 * runs on the main thread and picks the callback from the wrapper's flag.
 */
package com.telvono.network.asynctasks;

import android.os.AsyncTask;

import com.telvono.common.dto.BehanceUserDTO;
import com.telvono.common.dto.parser.BehanceUserDTOParser;
import com.telvono.network.asynctasks.params.GetUserDetailsAsyncTaskParams;
import com.telvono.network.exceptions.GetUserDetailsAsyncTaskException;
import com.telvono.network.interfaces.listeners.IGetUserDetailsAsyncTaskListener;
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
 * Fetches a user's full profile.
 */
public class GetUserDetailsAsyncTask extends AsyncTask<GetUserDetailsAsyncTaskParams, Void, AsyncTaskResultWrapper<BehanceUserDTO>> {

	private static final ILogger logger = LoggerFactory.getLogger(GetUserDetailsAsyncTask.class);

	private final IGetUserDetailsAsyncTaskListener taskHandler;

	/**
	 * Assigned before the try so it is set even when the request fails. This lets the catch blocks
	 * log the id and the failure callback return the params.
	 */
	private GetUserDetailsAsyncTaskParams taskParams;

	public GetUserDetailsAsyncTask(IGetUserDetailsAsyncTaskListener taskHandler) {
		this.taskHandler = taskHandler;
	}

	@Override
	protected AsyncTaskResultWrapper<BehanceUserDTO> doInBackground(GetUserDetailsAsyncTaskParams... params) {
		AsyncTaskResultWrapper<BehanceUserDTO> result = new AsyncTaskResultWrapper<BehanceUserDTO>();
		taskParams = params[0];
		try {
			Map<String, String> urlParams = new HashMap<String, String>();
			urlParams.put("user_id", String.valueOf(taskParams.getUserId()));
			urlParams.put(BAUrlUtil.KEY_CLIENT_ID, "YOUR_CLIENT_ID");
			String url = BAUrlUtil.getUrlFromTemplate(BAUrlUtil.GET_USER_BASIC_DETAILS_API_URL, urlParams);
			logger.debug("Get user details URL: %s", url);

			BehanceConnectionResponse<String> response = BehanceHttpsConnection.getInstance().invokeHttpGetRequest(url, taskParams.getUserAccessToken());
			String responseBody = response.getResponseObject();
			logger.debug("Get user details response: %s", responseBody);

			JSONObject responseJSONObject = new JSONObject(responseBody);
			// This is 0 when the body has no "http_code", and that value reaches the last branch.
			int httpCode = responseJSONObject.optInt("http_code");
			JSONObject entityJSONObject = responseJSONObject.optJSONObject("user");
			// A 200 body whose "user" is missing or not an object is not a 404, so it fails with
			// "Invalid server response code 200".
			if (httpCode == 200 && entityJSONObject != null) {
				result.setResult(new BehanceUserDTOParser().parse(entityJSONObject, true));
			} else if (httpCode == 404) {
				// Failures decided here use the GetUserDetailsAsyncTaskException type. An
				// exception thrown by the request or the parser is passed on unchanged by the
				// catch below.
				result.setException(new GetUserDetailsAsyncTaskException(BAErrorCodes.UNEXPECTED_HTTP_RESPONSE_CODE, "user not found"));
				result.setExceptionOccurred(true);
			} else {
				result.setException(new GetUserDetailsAsyncTaskException(BAErrorCodes.UNEXPECTED_HTTP_RESPONSE_CODE, "Invalid server response code " + httpCode));
				result.setExceptionOccurred(true);
			}
		} catch (Exception e) {
			logger.error(e, "Problem getting user details [ID - %s]", taskParams.getUserId());
			result.setException(e);
			result.setExceptionOccurred(true);
		} catch (Throwable t) {
			// A Throwable that is not an Exception is wrapped in a BAException with RUNTIME_ERROR.
			logger.error(t, "Problem getting user details [ID - %s]", taskParams.getUserId());
			result.setException(new BAException(BAErrorCodes.RUNTIME_ERROR, t));
			result.setExceptionOccurred(true);
		}
		return result;
	}

	@Override
	protected void onPostExecute(AsyncTaskResultWrapper<BehanceUserDTO> result) {
		if (result.isExceptionOccurred()) {
			taskHandler.onGetUserDetailsFailure(result.getException(), taskParams);
		} else {
			taskHandler.onGetUserDetailsSuccess(result.getResult(), taskParams);
		}
	}
}
